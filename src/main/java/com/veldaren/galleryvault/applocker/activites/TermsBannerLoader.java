/*
 * Loads the terms dialog's ad as a Facebook NativeAd, with this object as both the posted task and
 * the ad's listener. A successful load wraps a fresh NativeAdLayout into activity.adLinearLayout
 * and fills it via NativeAdLoadListener.bind. A failed load starts an AdMob native load instead,
 * whose success replaces the container's content with the inflated nativeadd view and whose
 * failure hides the container.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.view.View;

import c.f.a.a.e.NativeAdLoadListener;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Task posted by SplashScreen to fill the ad area of the terms dialog: a Facebook native ad, with
 * an AdMob native ad as fallback. The area is hidden when both fail.
 */
public final class TermsBannerLoader implements Runnable, NativeAdListener {
    public final SplashScreen activity;

    public TermsBannerLoader(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stored on the activity before loading, because onAdLoaded accepts only callbacks for the
        // ad held in this field.
        activity.nativeAd = new NativeAd(activity, AppConfig.fbSplashNativeAdId);
        // Passing this as the listener routes both the success and the failure of this load back
        // into this class.
        activity.nativeAd.loadAd(activity.nativeAd.buildLoadAdConfig().withAdListener(this).build());
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only reached after the Facebook load fails, so the AdMob request is made at most once
        // per failed attempt.
        AdLoader adLoader = new AdLoader.Builder(activity, AppConfig.admobSplashNativeAdId)
                .forUnifiedNativeAd(unifiedNativeAd -> {
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.nativeadd, null);
                    // Replaces anything already in the area so only the AdMob view remains.
                    activity.adLinearLayout.removeAllViews();
                    activity.adLinearLayout.addView(adView);
                    activity.adLinearLayout.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // GONE removes the empty area from the dialog layout when neither network
                        // delivered an ad.
                        activity.adLinearLayout.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad other than the current one.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            // A callback for an ad that is no longer activity.nativeAd, for example after run
            // posted a newer one, is ignored.
            return;
        }
        activity.nativeAd.unregisterView();
        // A new layout each time means bind always adds into an empty NativeAdLayout, and clearing
        // adLinearLayout below keeps a single ad in the dialog.
        activity.nativeAdLayout = new NativeAdLayout(activity);
        activity.adLinearLayout.removeAllViews();
        activity.adLinearLayout.addView(activity.nativeAdLayout);
        NativeAdLoadListener.bind(activity, activity.nativeAd, activity.nativeAdLayout);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
