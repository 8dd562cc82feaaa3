// Stand-in for the obfuscated Play Core app-update module (c.j.b.d.a.a.i), holding the context.
package c.j.b.d.a.a;

import android.content.Context;

public class i_2 {
    public final Context a;

    public i_2(Context context) {
        this.a = context;
    }
}
