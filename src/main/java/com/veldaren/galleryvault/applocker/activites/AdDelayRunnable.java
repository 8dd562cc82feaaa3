/*
 * Runs on the main thread one second after the ad-path click in AdGateClickListener and decides
 * what comes before the image picker: the com.facebook.ads interstitial if it has loaded, else the
 * rewarded object with an AdShowCallback, else the picker at once.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.os.Build;

import l.a.a.f.d_2;

public class AdDelayRunnable implements Runnable {
    public final AdGateClickListener gate;

    public AdDelayRunnable(AdGateClickListener gate) {
        this.gate = gate;
    }

    @Override
    public void run() {
        // The interstitial has only that one-second delay to finish loading; once shown, its
        // dismissal opens the picker through InterstitialAdListener.
        if (gate.dialog.interstitialAd.isAdLoaded()) {
            gate.dialog.interstitialAd.show();

        } else if (gate.dialog.rewardedAd != null) {
            // AdShowCallback opens the picker when the ad is dismissed, so the picker is not
            // opened here.
            gate.dialog.rewardedAd.b(new AdShowCallback(this));
            gate.dialog.rewardedAd.d(gate.dialog);
        }
        else {
            // no ad ready: open the image picker directly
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
            gate.router.g = config;
            gate.router.b(gate.dialog, 101);
        }
    }

}
