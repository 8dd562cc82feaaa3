package com.veldaren.galleryvault.applocker.activites;

import android.content.Intent;

import com.veldaren.galleryvault.applocker.config.AppConfig;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AbstractAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Listener of the Facebook interstitial that SplashScreen loads with the terms dialog. A failed
 * load requests the AdMob splash interstitial instead; closing the ad leads to the PIN setup.
 */
public final class SplashInterstitialListener extends AbstractAdListener {
    public final SplashScreen activity;

    public SplashInterstitialListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The loaded AdMob ad is kept in admobInterstitialAd, which TermsAcceptClickListener shows.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, AppConfig.admobSplashInterstitialAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                activity.admobInterstitialAd = interstitialAd;
            }
        });
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // First run: no PIN is saved yet, so the PIN setup screen opens.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
