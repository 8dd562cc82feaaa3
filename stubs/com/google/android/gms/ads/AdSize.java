// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.AdSize.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public AdSize(int width, int height) {
    }

    /**
     * Anchored adaptive banner size for the given width in dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
