/*
 * Reacts to a full-screen AdMob ad that AdDelayRunnable starts. SplashScreen.isLaunchPending stays
 * true while the ad is on screen. When the ad is dismissed, the flag is cleared and the image
 * picker opens with request code 101 through the gate's router.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.os.Build;

import com.google.android.gms.ads.FullScreenContentCallback;

import l.a.a.f.d_2;

public class AdShowCallback extends FullScreenContentCallback {
    public final AdDelayRunnable delay;

    public AdShowCallback(AdDelayRunnable delay) {
        this.delay = delay;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        // Reset first, so the flag is already false by the time the picker is requested.
        SplashScreen.isLaunchPending = false;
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
        delay.gate.router.g = config;
        delay.gate.router.b(delay.gate.dialog, 101);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        SplashScreen.isLaunchPending = true;
    }


}
