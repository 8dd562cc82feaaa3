// Stand-in for the obfuscated FirebaseApp (c.j.d.i): g(Context) = initializeApp; keeps the application context.
package c.j.d;

import android.content.Context;

public class i_2 {
    public static i_2 b;

    public final Context a;

    public i_2(Context context) {
        this.a = context;
    }

    public static synchronized i_2 g(Context context) {
        if (b == null) {
            Context applicationContext = context.getApplicationContext();
            b = new i_2(applicationContext != null ? applicationContext : context);
        }
        return b;
    }
}
