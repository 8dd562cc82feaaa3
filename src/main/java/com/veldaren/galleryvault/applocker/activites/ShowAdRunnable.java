/*
 * Delayed step, run one second after an ad tap, that decides what happens next. It shows the
 * Facebook interstitial if that ad has finished loading. Otherwise it gives an AdCallback to the
 * activity's adLoader and starts the loader, or, failing that, opens the video picker directly so
 * the tap still reaches it.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.os.Build;

import l.a.a.f.d_2;

public class ShowAdRunnable implements Runnable {
    final ClickOpenHandler handler;

    public ShowAdRunnable(ClickOpenHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        if (handler.activity.interstitialAd.isAdLoaded()) {
            handler.activity.interstitialAd.show();
        } else if (handler.activity.adLoader != null) {
            handler.activity.adLoader.b(new AdCallback(this));
            handler.activity.adLoader.d(handler.activity);
        } else {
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
}
