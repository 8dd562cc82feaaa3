package app.ads.exit;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback that stores the AdMob interstitial of PrivacyPolicyDialog,
 * loaded after the Facebook interstitial failed.
 */
public class OwnerLoadCallback extends InterstitialAdLoadCallback {

    public final PrivacyPolicyDialog owner;

    public OwnerLoadCallback(PrivacyPolicyDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Do nothing
    }

    @Override
    public void onAdLoaded(final InterstitialAd interstitialAd) {
        // The accept button shows this only if it is already stored when the one-second check
        // runs.
        owner.loadedAd = interstitialAd;
    }
}
