package com.veldaren.galleryvault.applocker.activites;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Accept button of the terms dialog. It records the acceptance, then shows a loaded splash
 * interstitial (Facebook first, then AdMob) and opens the PIN setup when it closes, or opens the
 * PIN setup at once when no ad is loaded.
 */
public final class TermsAcceptClickListener implements View.OnClickListener {
    public final SplashScreen activity;

    public TermsAcceptClickListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getSharedPreferences("mycustomdialog", Context.MODE_PRIVATE).edit().putBoolean("mycustomdialog", true).apply();
        activity.dialog.dismiss();
        if (activity.interstitialAd.isAdLoaded()) {
            // SplashInterstitialListener.onInterstitialDismissed moves on.
            activity.interstitialAd.show();
        } else if (activity.admobInterstitialAd != null) {
            activity.admobInterstitialAd.b(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    SplashScreen.isLaunchPending = false;
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    SplashScreen.isLaunchPending = true;
                }
            });
            activity.admobInterstitialAd.d(activity);
        } else {
            // First run: no PIN is saved yet, so the PIN setup screen opens.
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
