// Stand-in for TastyToast (com.sdsmdg.tastytoast): makeText(context, message, length, type) shows a toast
// coloured by type (SUCCESS green, ERROR red, the others orange) and returns it.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Builds a rounded white-text label, sized in dp times screen density (16 dp padding is 48 px at
 * density 3), and shows it as the toast's view.
 */
public class TastyToast {
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    public static final int SUCCESS = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;
    public static final int INFO = 4;
    public static final int DEFAULT = 5;
    public static final int CONFUSING = 6;

    public static Toast makeText(Context context, String msg, int length, int type) {
        int color;
        if (type == SUCCESS) {
            color = Color.rgb(0x2E, 0x7D, 0x32);
        } else if (type == ERROR) {
            color = Color.rgb(0xD5, 0x00, 0x00);
        } else {
            color = Color.rgb(0xF5, 0x7C, 0x00);
        }
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(24 * density);
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        text.setBackground(background);
        text.setPadding((int) (16 * density), (int) (10 * density), (int) (16 * density), (int) (10 * density));
        Toast toast = new Toast(context);
        toast.setDuration(length);
        toast.setView(text);
        toast.show();
        return toast;
    }
}
