// Stand-in for the Google Mobile Ads SDK type
// com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback. It extends the obfuscated
// load callback and forwards its a (failed) and b (loaded) here, so c.j.b.b.a.z.a_2.a accepts it.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback extends c.j.b.b.a.z.b_2 {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public void a(c.j.b.b.a.m error) {
        onAdFailedToLoad(new LoadAdError(error.a, error.b, error.c_4));
    }

    @Override
    public void b(Object ad) {
        onAdLoaded((InterstitialAd) ad);
    }
}
