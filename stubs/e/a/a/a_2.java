// Stand-in for the obfuscated Toasty (e.a.a.a): b(context, message, duration, withIcon) = Toasty.error; the toast is
// returned unshown.
package e.a.a;

import android.content.Context;
import android.widget.Toast;

public class a_2 {

    public static Toast b(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
