// Stand-in for the obfuscated Play Core review service wrapper (c.j.b.d.a.d.l). The Play Store is reported absent:
// b (the service connection) is always null. a = logger, c_4 = package name.
package c.j.b.d.a.d;

import android.content.Context;

import c.j.b.d.a.d.c.h_2;
import c.j.b.d.a.d.c.r;

public class l_2 {
    public static final h_2 a = new h_2("ReviewService");
    public final r b = null;
    public final String c_4;

    public l_2(Context context) {
        this.c_4 = context.getPackageName();
    }
}
