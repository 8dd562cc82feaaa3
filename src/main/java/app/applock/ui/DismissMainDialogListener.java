/*
 * Closes the activity's permission dialog on click without recording any choice, unlike
 * PermissionGrantListener; permissionDialog must be non-null when the click arrives.
 */
package app.applock.ui;

import android.view.View;

import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;

public class DismissMainDialogListener implements View.OnClickListener {
    public final MainActivity activity;

    public DismissMainDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.permissionDialog.dismiss();
    }
}
