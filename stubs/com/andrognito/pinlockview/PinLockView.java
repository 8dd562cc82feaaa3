// Stand-in for com.andrognito.pinlockview.PinLockView (pinlockview, not served): a 0-9 + backspace keypad. When 4
// digits are entered the listener's onComplete(pin) is called.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;

public class PinLockView extends GridLayout {
    /**
     * The PIN length is fixed and no XML attributes are read, while the library's view takes
     * pinLength and keypad styling from attributes.
     */
    private static final int PIN_LENGTH = 4;
    private IndicatorDots indicatorDots;
    private PinLockListener listener;
    private String pin = "";

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setColumnCount(3);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "\u232b"};
        for (final String key : keys) {
            Button button = new Button(context);
            button.setText(key);
            button.setBackground(null);
            button.setTextSize(24);
            if (key.isEmpty()) {
                button.setEnabled(false);
            }
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onKey(key);
                }
            });
            LayoutParams params = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(button, params);
        }
    }

    private void onKey(String key) {
        // Backspace removes one digit. A long press does nothing extra here, while the library
        // clears the whole PIN.
        if ("\u232b".equals(key)) {
            if (pin.length() > 0) {
                pin = pin.substring(0, pin.length() - 1);
            }
        } else if (pin.length() < PIN_LENGTH) {
            pin = pin + key;
        } else {
            return;
        }
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length());
        }
        if (pin.length() == PIN_LENGTH && listener != null) {
            listener.onComplete(pin);
        }
    }

    public void resetPinLockView() {
        pin = "";
        if (indicatorDots != null) {
            indicatorDots.updateDot(0);
        }
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
    }

    public void setTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            ((Button) getChildAt(i)).setTextColor(color);
        }
    }
}
