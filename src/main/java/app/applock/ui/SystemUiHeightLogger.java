/*
 * Logs the watched view's current height under the PinLockView tag each time system UI visibility
 * changes; the visibility flags passed in are ignored.
 */
package app.applock.ui;

import android.util.Log;
import android.view.View;

public final class SystemUiHeightLogger implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public SystemUiHeightLogger(View view) {
        this.view = view;
    }

    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public final void onSystemUiVisibilityChange(int visibility) {
        Log.i("PinLockView", "Current height: " + view.getHeight());
    }
}
