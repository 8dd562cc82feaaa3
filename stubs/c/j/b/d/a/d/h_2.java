// Stand-in for the obfuscated Play Core ReviewManager implementation (c.j.b.d.a.d.h): a = service wrapper,
// b = main-thread handler.
package c.j.b.d.a.d;

import android.os.Handler;
import android.os.Looper;

public class h_2 {
    public final l_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public h_2(l_2 service) {
        this.a = service;
    }
}
