// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.formats.UnifiedNativeAd
// and its loaded-listener. Ads never fill, so no instance is ever created or delivered.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
