package app.applock.ui;

import com.veldaren.galleryvault.applocker.applicationlocker.PinActivityOpen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

/**
 * Holds the PinActivityOpen it was made for; a failed load does nothing, a loaded ad
 * only checks the reference.
 */
public class PinOpenAdListener extends InterstitialAdLoadCallback {
    public final PinActivityOpen activity;

    public PinOpenAdListener(PinActivityOpen activity) {
        super();
        this.activity = activity;

    }



    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Throws NullPointerException if built with a null activity.
        Objects.requireNonNull(activity);
    }

}
