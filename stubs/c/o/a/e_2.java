// Stand-in for the obfuscated KProgressHUD (c.o.a.e): a small dialog with a spinner and an optional label.
// e(style) = setStyle, b = setCancellable, f (field) = animateSpeed, c = setDimAmount, d = setLabel,
// f() = show, a() = dismiss (safe when never shown).
package c.o.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class e_2 {
    /**
     * The animation speed is stored but never read; KProgressHUD uses it to pace its spinner.
     */
    public int f = 1;
    private final Context context;
    private Dialog dialog;
    private boolean cancellable = true;
    private float dimAmount;
    private String label;

    public e_2(Context context) {
        this.context = context;
    }

    /**
     * The style is ignored and a plain ProgressBar is always shown, whereas KProgressHUD draws the
     * chosen spinner style.
     */
    public e_2 e(int style) {
        return this;
    }

    public e_2 b(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    public e_2 c(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public e_2 d(String label) {
        this.label = label;
        return this;
    }

    public e_2 f() {
        if (dialog == null) {
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (20 * density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.argb(0xB0, 0, 0, 0));
            background.setCornerRadius(10 * density);
            box.setBackground(background);
            box.addView(new ProgressBar(context));
            if (label != null) {
                TextView text = new TextView(context);
                text.setText(label);
                text.setTextColor(Color.WHITE);
                box.addView(text);
            }
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(box);
            dialog.setCancelable(cancellable);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(dimAmount);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void a() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
