// Stand-in for com.devzone.checkabletextview.CheckableTextView (not served); used only as a TextView.
package com.devzone.checkabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * It has no checked state or check icon, unlike the library's view.
 */
public class CheckableTextView extends TextView {

    public CheckableTextView(Context context) {
        super(context);
    }

    public CheckableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
