package com.veldaren.galleryvault.applocker.activites;

import com.veldaren.galleryvault.applocker.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;

/**
 * Task posted by SplashScreen to load the splash banner: the Facebook native banner, with the
 * AdMob view as fallback.
 */
public final class SplashAdChecker implements Runnable {
    public final SplashScreen activity;
    public final NativeBannerAd nativeBannerAd;
    public final AdView adView;

    public SplashAdChecker(SplashScreen activity, NativeBannerAd nativeBannerAd, AdView adView) {
        this.activity = activity;
        this.nativeBannerAd = nativeBannerAd;
        this.adView = adView;
    }

    @Override
    public void run() {
        // Looked up here, because nativeBannerAdLayout is only assigned for Play installs.
        NativeAdLayout adLayout = activity.findViewById(R.id.native_banner_ad_container);
        activity.adConfig.loadNativeBannerAd(nativeBannerAd, adLayout, adView, activity.adViewContainer);
    }
}
