/*
 * Full-screen ad callback that ShowAdRunnable registers on the activity's adLoader. It raises
 * SplashScreen.isLaunchPending while the ad is on screen. Once the ad is dismissed, it clears the
 * flag and opens the video picker with request code 101, whose result
 * SelectDialogVideos.onActivityResult handles.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.os.Build;

import com.google.android.gms.ads.FullScreenContentCallback;

import l.a.a.f.d_2;

public class AdCallback extends FullScreenContentCallback {
    /**
     * Gives access to the tapped ClickOpenHandler, and through it to the activity and the picker.
     */
    final ShowAdRunnable runnable;

    public AdCallback(ShowAdRunnable runnable) {
        this.runnable = runnable;
    }

    
    public void onAdDismissedFullScreenContent() {
        SplashScreen.isLaunchPending = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            d_2 options = new d_2();
            options.e = 1;
            options.b = false;
            options.a = 0;
            options.c_4 = true;
            options.d = 20;
            runnable.handler.picker.g = options;
            runnable.handler.picker.b(runnable.handler.activity, 101);
        } else {
            d_2 options = new d_2();
            options.e = 1;
            options.b = false;
            options.a = 0;
            options.c_4 = true;
            options.d = 20;
            runnable.handler.picker.g = options;
            runnable.handler.picker.b(runnable.handler.activity, 101);
        }
    }

    
    public void onAdShowedFullScreenContent() {
        SplashScreen.isLaunchPending = true;
    }
}
