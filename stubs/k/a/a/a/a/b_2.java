// Stand-in for the obfuscated commons-io LastModifiedFileComparator (k.a.a.a.a.b): l = LASTMODIFIED_COMPARATOR,
// oldest first.
package k.a.a.a.a;

import java.io.File;
import java.util.Comparator;

public class b_2 {
    public static final Comparator<File> l = new Comparator<File>() {
        @Override
        public int compare(File file1, File file2) {
            return Long.compare(file1.lastModified(), file2.lastModified());
        }
    };
}
