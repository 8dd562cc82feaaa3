// Stand-in for Toasty (es.dmoral.toasty): error(context, message, duration, withIcon) returns a plain toast, unshown.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
