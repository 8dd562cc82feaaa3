/*
 * Interstitial load callback for the single-image screen. On success it stores the loaded ad in
 * the screen's adLoader field; on failure it does nothing.
 */
package app.gallery.display;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery.DisplaySingleImage;

public class SingleImageAdListener extends InterstitialAdLoadCallback {
    public final DisplaySingleImage image;

    public SingleImageAdListener(DisplaySingleImage image) {
        this.image = image;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        // Each successful load overwrites the field, so it holds only the most recent ad.
        this.image.adLoader = loadedAd;
    }
}
