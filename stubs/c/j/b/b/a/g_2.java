// Stand-in for the obfuscated Google Mobile Ads SDK class AdSize (c.j.b.b.a.g_2).
package c.j.b.b.a;

import android.content.Context;

public class g_2 {

    public g_2(int width, int height) {
    }

    /**
     * Anchored adaptive banner size for the given width in dp.
     */
    public static g_2 a(Context context, int width) {
        return new g_2(width, 50);
    }
}
