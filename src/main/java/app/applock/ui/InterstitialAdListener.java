/*
 * Listens to a com.facebook.ads interstitial. A load error falls back to requesting a Google
 * Mobile Ads interstitial with AppConfig's main unit ID, which AdLoadCallback stores on the
 * activity. On dismissal it resumes the step the activity recorded in pendingAction: 1 opens
 * DisplayPictureActivity, 2 opens ApplicationSettings with a slide-up animation, 3 opens
 * FilesShowwww, 4 opens HiddenVideoActivity and 5 builds and shows an exit dialog. Any other value
 * does nothing. pendingAction must be set before the ad is shown, because it is read only when the
 * ad closes.
 */
package app.applock.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.activites.ApplicationSettings;
import com.veldaren.galleryvault.applocker.activites.SplashScreen;
import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.DisplayPictureActivity;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.HiddenVideoActivity;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.fileshide.FilesShowwww;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;


import app.ads.exit.ExitDialog;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdListener extends AbstractAdListener {
    public final MainActivity activity;

    public InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The base handler runs before the fallback load, and the replacement ad arrives later and
        // asynchronously through AdLoadCallback.
        super.onError(ad, adError);
        // On failure, load a replacement interstitial
        InterstitialAd.load(activity, AppConfig.admobMainInterstitialAdId, new AdRequest.Builder().build(), new AdLoadCallback(activity));
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        // Continue with the action that was pending when the ad was shown
        int action = activity.pendingAction;
        // Cases 1, 3 and 4 clear SplashScreen's launch-pending flag before navigating; case 2
        // leaves the flag unchanged.
        if (action == 1) {
            SplashScreen.isLaunchPending = false;
            activity.startActivity(new Intent(activity, DisplayPictureActivity.class));
        } else if (action == 2) {
            activity.startActivity(new Intent(activity, ApplicationSettings.class));
            // Called right after startActivity so the slide-up animation applies to this
            // transition.
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        } else if (action == 3) {
            SplashScreen.isLaunchPending = false;
            activity.startActivity(new Intent(activity, FilesShowwww.class));
        } else if (action == 4) {
            SplashScreen.isLaunchPending = false;
            activity.startActivity(new Intent(activity, HiddenVideoActivity.class));
        } else if (action != 5) {
        } else {
            // A new ExitDialog is built each time. Its layout is reapplied after show.
            activity.exitDialog = new ExitDialog(activity);
            activity.exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Dialog dialog = activity.exitDialog;
            if (dialog == null || dialog.isShowing()) {
                return;
            }
            activity.exitDialog.show();
            activity.exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
