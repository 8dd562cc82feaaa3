/*
 * Handles taps on the gallery option of SelectDialog and opens the image picker with request code
 * 101, either at once or after an ad. On the ad path it starts loading the dialog's interstitial
 * with an InterstitialAdListener and posts an AdDelayRunnable one second later. Both of those hold
 * this listener and reach the dialog and router through its fields. The click count lives in the
 * static SplashScreen.launchCount, so it is kept across instances of this listener.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.os.Build;
import android.os.Handler;
import android.view.View;

import l.a.a.d_2;

public class AdGateClickListener implements View.OnClickListener {
    public final SelectDialog dialog;
    public final d_2 router;

    public AdGateClickListener(SelectDialog dialog, d_2 router) {
        this.dialog = dialog;
        this.router = router;
    }

    @Override
    public void onClick(View v) {
        // every third click goes through an ad before the picker opens
        if (SplashScreen.launchCount == 2) {
            SplashScreen.launchCount = 0;
            dialog.interstitialAd.loadAd(
                    dialog.interstitialAd.buildLoadAdConfig()
                            .withAdListener(new InterstitialAdListener(this))
                            .build());
            AdDelayRunnable delayAction = new AdDelayRunnable(this);
            // new Handler() binds to the current thread's looper, which is the UI thread because
            // onClick runs there.
            Handler delayHandler = new Handler();
            delayHandler.postDelayed(delayAction, 1000);
        } else {
            SplashScreen.launchCount += 1;
            // image picker settings, the same on every API level
            l.a.a.f.d_2 config;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                config = new l.a.a.f.d_2();
                config.e = 2;
                config.b = false;
                config.a = 0;
                config.c_4 = true;
                config.d = 20;
            } else {
                config = new l.a.a.f.d_2();
                config.e = 2;
                config.b = false;
                config.a = 0;
                config.c_4 = true;
                config.d = 20;
            }
            // The result comes back to SelectDialog.onActivityResult, which acts only on code 101.
            router.g = config;
            router.b(dialog, 101);
        }
    }
}
