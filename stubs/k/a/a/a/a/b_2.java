// Obfuscated name of commons-io's LastModifiedFileComparator holder: l hands on to the real
// LASTMODIFIED_COMPARATOR (oldest first).
package k.a.a.a.a;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.Comparator;

public class b_2 {
    public static final Comparator<File> l = LastModifiedFileComparator.LASTMODIFIED_COMPARATOR;
}
