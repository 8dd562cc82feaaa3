// Stand-in for the obfuscated androidx ContextCompat (b.h.c.a) with its nested Api*Impl helpers; delegates to the real core class.
package b.h.c;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class a_2 extends ContextCompat {

    public static class c_2 {
        // getDrawable
        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    public static class d_2 {
        // getColor
        public static int a(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
