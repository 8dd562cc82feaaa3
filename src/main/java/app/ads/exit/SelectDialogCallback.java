/*
 * AdMob interstitial load callback that hands a loaded ad to SelectDialog through its rewardedAd
 * field; a failed load leaves the field unchanged.
 */
package app.ads.exit;

import com.veldaren.galleryvault.applocker.activites.SelectDialog;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback that stores the loaded AdMob interstitial in SelectDialog.
 */
public class SelectDialogCallback extends InterstitialAdLoadCallback {

    public final SelectDialog dialog;

    public SelectDialogCallback(SelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Do nothing
    }

    @Override
    public void onAdLoaded(final InterstitialAd rewardedAd) {
        // Overwrites any ad the dialog already held.
        dialog.rewardedAd = rewardedAd;
    }
}
