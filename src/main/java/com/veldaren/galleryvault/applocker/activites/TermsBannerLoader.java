package com.veldaren.galleryvault.applocker.activites;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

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
        activity.nativeAd = new NativeAd(activity, AppConfig.fbSplashNativeAdId);
        activity.nativeAd.loadAd(activity.nativeAd.buildLoadAdConfig().withAdListener(this).build());
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdLoader adLoader = new AdLoader.Builder(activity, AppConfig.admobSplashNativeAdId)
                .forUnifiedNativeAd(unifiedNativeAd -> {
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.nativeadd, null);
                    activity.adLinearLayout.removeAllViews();
                    activity.adLinearLayout.addView(adView);
                    activity.adLinearLayout.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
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
            return;
        }
        activity.nativeAd.unregisterView();
        activity.nativeAdLayout = new NativeAdLayout(activity);
        activity.adLinearLayout.removeAllViews();
        activity.adLinearLayout.addView(activity.nativeAdLayout);
        View adView = LayoutInflater.from(activity).inflate(R.layout.native_fb, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        activity.nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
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
