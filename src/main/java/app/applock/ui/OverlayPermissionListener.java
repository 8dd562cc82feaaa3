/*
 * Sends the user to the system screen for drawing over other apps, scoped to this package by a
 * "package:" URI, and sets MainActivity.overlayRequest to 1. About 500 ms later it opens
 * OverLayActivity as a guide on top of that screen.
 */
package app.applock.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.veldaren.galleryvault.applocker.activites.OverLayActivity;
import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;


import app.util.StringUtils;

public class OverlayPermissionListener implements View.OnClickListener {
    public final MainActivity activity;

    public OverlayPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.overlayRequest = 1;
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
            Uri.parse(StringUtils.builderOf("package:").append(activity.getPackageName()).toString()));
        // Request code 1234 lets the activity's result callback tell this return apart from the
        // usage-access request, which uses 12345.
        activity.startActivityForResult(intent, 1234);
        // Show the guide overlay on top of the settings screen once it has opened
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, OverLayActivity.class));
            }
        }, 500);
    }
}
