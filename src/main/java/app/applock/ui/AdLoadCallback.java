/*
 * Receives the outcome of an interstitial load. A loaded ad is stored in the activity's
 * interstitialAd field for later display, and a failed load leaves that field as it was.
 */
package app.applock.ui;

import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
