/*
 * Listens to the com.facebook.ads interstitial that AdGateClickListener loads. When that ad is
 * dismissed, it opens the image picker with request code 101 and so continues the flow that the ad
 * interrupted. When loading or showing fails, it starts loading an AdMob interstitial for the same
 * dialog and does not open the picker itself. In that case AdDelayRunnable's own fallback covers
 * the gallery tap.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.os.Build;


import app.ads.exit.SelectDialogCallback;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import l.a.a.f.d_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdListener extends AbstractAdListener {
    public final AdGateClickListener gate;

    public InterstitialAdListener(AdGateClickListener gate) {
        this.gate = gate;
    }


    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad,adError);

        AdRequest.Builder aBuilder2 = new AdRequest.Builder();
        AdRequest adRequest2 = aBuilder2.build();
        // The new SelectDialogCallback is bound to the same dialog, so any rewarded ad it loads can
        // still be used from there.
        InterstitialAd.load(gate.dialog, AppConfig.admobMainInterstitialAdId, adRequest2, new SelectDialogCallback(gate.dialog));


    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        // image picker settings, the same on every API level
        d_2 config;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            config = new d_2();
            config.e = 2;
            config.b = false;
            config.a = 0;
            config.c_4 = true;
            config.d = 20;
        } else {
            config = new d_2();
            config.e = 2;
            config.b = false;
            config.a = 0;
            config.c_4 = true;
            config.d = 20;
        }
        // This matches the direct path in AdGateClickListener, so after the ad the user lands
        // where a plain click would have taken them.
        gate.router.g = config;
        gate.router.b(gate.dialog, 101);
    }


}
