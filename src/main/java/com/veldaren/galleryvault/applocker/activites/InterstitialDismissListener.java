/*
 * Listener for the Facebook interstitial that ClickOpenHandler loads. If that ad fails to load, it
 * requests an AdMob interstitial for the same activity instead. When the ad is dismissed, it opens
 * the video picker with request code 101.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.os.Build;

import app.ads.exit.SelectDialogVideosCallback;
import com.veldaren.galleryvault.applocker.config.AppConfig;

import l.a.a.f.d_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialDismissListener extends com.facebook.ads.AbstractAdListener {
    final ClickOpenHandler handler;

    public InterstitialDismissListener(ClickOpenHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
        super.onError(ad, adError);
        // The AdMob request uses default settings, and what happens once it loads is handled by
        // SelectDialogVideosCallback.
        AdRequest build = new AdRequest.Builder().build();
        InterstitialAd.load(handler.activity, AppConfig.admobMainInterstitialAdId, build, new SelectDialogVideosCallback(handler.activity));
    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        super.onInterstitialDismissed(ad);
        // Opening the picker here, after the ad closes, keeps the ad in front of the picker. The
        // options match those that ClickOpenHandler sets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            d_2 options = new d_2();
            options.e = 1;
            options.b = false;
            options.a = 0;
            options.c_4 = true;
            options.d = 20;
            handler.picker.g = options;
            handler.picker.b(handler.activity, 101);
        } else {
            d_2 options = new d_2();
            options.e = 1;
            options.b = false;
            options.a = 0;
            options.c_4 = true;
            options.d = 20;
            handler.picker.g = options;
            handler.picker.b(handler.activity, 101);
        }
    }
}
