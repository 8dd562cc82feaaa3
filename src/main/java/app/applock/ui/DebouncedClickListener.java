package app.applock.ui;

import android.os.SystemClock;
import android.view.View;

/**
 * Drops any click 600 ms or less after the previous one. lastClickTime moves on dropped clicks
 * too, so taps every 500 ms are all ignored.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime;

    @Override
    public final void onClick(View view) {
        // Uptime does not jump when the wall clock is changed.
        long clickTime = SystemClock.uptimeMillis();
        long timeSinceLastClick = clickTime - lastClickTime;
        lastClickTime = clickTime;

        if (timeSinceLastClick <= 600L) {
            return; // Prevent responding to the click
        }

        // Call the onDebouncedClick method in the subclass
        onDebouncedClick(view);
    }

    // You need to override this method in the subclass
    public abstract void onDebouncedClick(View view);
}
