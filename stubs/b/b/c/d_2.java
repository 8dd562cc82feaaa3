// Stand-in for the obfuscated androidx AlertDialog (b.b.c.d) and its Builder (d.a); delegates to the real appcompat AlertDialog.
package b.b.c;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class d_2 extends AlertDialog implements o {

    public d_2(Context context) {
        super(context);
    }

    // setMessage
    public void e(CharSequence message) {
        setMessage(message);
    }

    // setButton
    public void d(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(whichButton, text, listener);
    }

    // AlertDialog.Builder
    public static class a_2 {
        public final Context a;

        public a_2(Context context) {
            this.a = context;
        }

        // create
        public d_2 a() {
            return new d_2(a);
        }
    }
}
