/*
 * Receives the result of an interstitial ad load started for MainActivity and, on success, stores
 * the ad in the activity's public adManager field.
 */
package app.ads.exit;

import com.veldaren.galleryvault.applocker.activites.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * A failed load is ignored and leaves activity.adManager unchanged.
 */
public  class MainAppOpenAdCallback extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    public MainAppOpenAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError m) {




    }

    @Override
    public void onAdLoaded(InterstitialAd appOpenAd) {
        // Each successful load replaces any ad adManager held before.
        activity.adManager = appOpenAd;

    }
}
