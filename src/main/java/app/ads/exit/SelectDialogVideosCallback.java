/*
 * AdMob interstitial load callback that hands a loaded ad to SelectDialogVideos through its
 * adLoader field; a failed load leaves that field as it was.
 */
package app.ads.exit;

import com.veldaren.galleryvault.applocker.activites.SelectDialogVideos;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback that stores the loaded AdMob interstitial in SelectDialogVideos.
 */
public class SelectDialogVideosCallback extends InterstitialAdLoadCallback {

    public final SelectDialogVideos videosDialog;

    public SelectDialogVideosCallback(SelectDialogVideos videosDialog) {
        this.videosDialog = videosDialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Do nothing
    }

    @Override
    public void onAdLoaded(final InterstitialAd rewardedAd) {
        // Replaces any ad stored by an earlier load.
        videosDialog.adLoader = rewardedAd;
    }
}
