// Stand-in for the obfuscated Play Core ReviewInfo (c.j.b.d.a.d.b): a() = the confirmation PendingIntent,
// b() = isNoOp. Never created here, because every review request fails.
package c.j.b.d.a.d;

import android.app.PendingIntent;

public abstract class b_2 {

    public abstract PendingIntent a();

    public abstract boolean b();
}
