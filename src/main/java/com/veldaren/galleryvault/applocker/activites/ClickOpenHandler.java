/*
 * Click listener for the first header of SelectDialogVideos that decides whether a tap passes
 * through an ad before the video picker opens. On an ad tap it loads the activity's Facebook
 * interstitial with an InterstitialDismissListener and, one second later, runs a ShowAdRunnable
 * that shows the ad or falls back. On any other tap it sets the picker options and opens the
 * picker at once with request code 101.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.os.Build;
import android.os.Handler;
import android.view.View;

import l.a.a.d_2;

public class ClickOpenHandler implements View.OnClickListener {

    final SelectDialogVideos activity;
    final l.a.a.d_2 picker;

    public ClickOpenHandler(SelectDialogVideos activity, d_2 picker) {
        this.activity = activity;
        this.picker = picker;
    }

    
    public void onClick(View v) {
        // Every third tap shows an interstitial first, otherwise the picker opens directly
        if (SplashScreen.launchCount == 2) {
            SplashScreen.launchCount = 0;
            InterstitialDismissListener listener = new InterstitialDismissListener(this);
            activity.interstitialAd.loadAd(activity.interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
            new Handler().postDelayed(new ShowAdRunnable(this), 1000);
        } else {
            SplashScreen.launchCount = SplashScreen.launchCount + 1;
            // Both branches set the same picker options, so a change to the options has to be made
            // in each.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                l.a.a.f.d_2 options = new l.a.a.f.d_2();
                options.e = 1;
                options.b = false;
                options.a = 0;
                options.c_4 = true;
                options.d = 20;
                picker.g = options;
                picker.b(activity, 101);
            } else {
                l.a.a.f.d_2 options = new l.a.a.f.d_2();
                options.e = 1;
                options.b = false;
                options.a = 0;
                options.c_4 = true;
                options.d = 20;
                picker.g = options;
                picker.b(activity, 101);
            }
        }
    }
}
