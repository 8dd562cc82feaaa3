/*
 * Moves the user to the files vault around a full-screen ad. While the ad shows, SplashScreen's
 * launch-pending flag is raised. When the ad is dismissed, the flag is cleared, the launch counter
 * is reset to zero and FilesShowwww starts, so the vault screen opens only after the ad has
 * closed.
 */
package app.applock.ui;

import android.content.Intent;

import com.veldaren.galleryvault.applocker.activites.SplashScreen;
import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.fileshide.FilesShowwww;

public class FilesVaultNavigator extends com.google.android.gms.ads.FullScreenContentCallback {
    public final MainActivity activity;

    public FilesVaultNavigator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        SplashScreen.isLaunchPending = false;
        SplashScreen.launchCount = 0;
        activity.startActivity(new Intent(activity, FilesShowwww.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        SplashScreen.isLaunchPending = true;
    }
}
