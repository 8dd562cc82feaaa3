// Stand-in for the obfuscated Play Core logger (c.j.b.d.a.d.c.h): a = tag, b = info log, c = message formatter.
package c.j.b.d.a.d.c;

import android.util.Log;

import java.util.Locale;

public class h_2 {
    public final String a;

    public h_2(String tag) {
        this.a = tag;
    }

    public void b(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", c(a, format, args));
        }
    }

    public static String c(String tag, String format, Object[] args) {
        if (args.length > 0) {
            format = String.format(Locale.US, format, args);
        }
        return tag + " : " + format;
    }
}
