// Stand-in for the obfuscated Play Core AppUpdateManager (c.j.b.d.a.a.b). The Play Store is reported absent:
// b() = getAppUpdateInfo returns a failed task; e(listener) = unregisterListener has nothing to remove.
package c.j.b.d.a.a;

import android.content.Context;

import c.j.b.b.k.i_2;

public class b_2 {
    public final Context a;

    public b_2(Context context) {
        this.a = context;
    }

    public i_2 b() {
        return c.j.b.b.d.q.a_2.d(new Exception("Play Store app is either not installed or not the official version"));
    }

    public void e(c.j.b.d.a.b.b_2 listener) {
    }
}
