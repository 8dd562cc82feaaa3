package app.util;

import android.widget.TextView;

/**
 * Small string-building helpers shared by the calculator and permission screens.
 */
public class StringUtils {

    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }

    /**
     * Appends s to the text shown in tv and returns an empty builder for the expression.
     */
    public static StringBuilder startExpression(TextView tv, String s) {
        tv.setText(tv.getText() + s);
        return new StringBuilder();
    }

    public static String concat(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
