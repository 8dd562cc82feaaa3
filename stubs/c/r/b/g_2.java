// Stand-in for the obfuscated styled-toast helper (c.r.b.g): a(context, message, duration, type) shows a toast
// coloured by type (1 = success, 3 = error, others = info/warning).
package c.r.b;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

public class g_2 {

    public static void a(Context context, String message, int duration, int type) {
        int color;
        if (type == 1) {
            color = Color.rgb(0x2E, 0x7D, 0x32);
        } else if (type == 3) {
            color = Color.rgb(0xD5, 0x00, 0x00);
        } else {
            color = Color.rgb(0xF5, 0x7C, 0x00);
        }
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(24 * density);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackground(background);
        text.setPadding((int) (16 * density), (int) (10 * density), (int) (16 * density), (int) (10 * density));
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(text);
        toast.show();
    }
}
