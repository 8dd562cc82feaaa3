// Stand-in for the obfuscated status/message dialog (i.a.a.a): a = message, b = its TextView, a() = dismiss.
package i.a.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class a_2 extends Dialog {
    public String a;
    public TextView b;

    public a_2(Context context) {
        super(context);
        b = new TextView(context);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        b.setPadding(padding, padding, padding, padding);
        setContentView(b);
    }

    public void a() {
        dismiss();
    }
}
