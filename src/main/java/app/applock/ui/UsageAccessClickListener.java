/*
 * Opens the system usage-access settings only when the activity reports no usage access. In that
 * case it sets MainActivity.usageAccessRequest to 1 and immediately starts OverLayActivity over
 * the settings screen. When access is already granted, a click does nothing.
 */
package app.applock.ui;

import android.content.Intent;
import android.view.View;

import com.veldaren.galleryvault.applocker.activites.OverLayActivity;
import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;


public class UsageAccessClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public UsageAccessClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.hasUsageAccess()) {
            MainActivity.usageAccessRequest = 1;
            activity.startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 12345);
            activity.startActivity(new Intent(activity, OverLayActivity.class));
        }
    }
}
