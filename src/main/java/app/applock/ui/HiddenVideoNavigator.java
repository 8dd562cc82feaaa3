/*
 * Raises SplashScreen's launch-pending flag while a full-screen ad shows. After the ad is
 * dismissed, it resets the launch counter to zero, clears the flag and opens HiddenVideoActivity.
 * It matches FilesVaultNavigator except for the destination screen.
 */
package app.applock.ui;

import android.content.Intent;

import com.veldaren.galleryvault.applocker.activites.SplashScreen;
import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.HiddenVideoActivity;

public class HiddenVideoNavigator extends com.google.android.gms.ads.FullScreenContentCallback {
    public final MainActivity activity;

    public HiddenVideoNavigator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        SplashScreen.launchCount = 0;
        SplashScreen.isLaunchPending = false;
        activity.startActivity(new Intent(activity, HiddenVideoActivity.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        SplashScreen.isLaunchPending = true;
    }
}
