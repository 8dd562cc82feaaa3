/*
 * Closes the permission dialog and records acceptance by writing true under "permissionss" in the
 * private preferences file of the same name. apply() saves asynchronously, so the click does not
 * wait on disk.
 */
package app.applock.ui;

import android.content.Context;
import android.view.View;

import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;

public class PermissionGrantListener implements View.OnClickListener {
    public final MainActivity activity;

    public PermissionGrantListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.permissionDialog.dismiss();
        activity.getSharedPreferences("permissionss", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("permissionss", true)
            .apply();
    }
}
