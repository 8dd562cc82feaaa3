package com.veldaren.galleryvault.applocker.appopenadd;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;


import com.veldaren.galleryvault.applocker.activites.OverLayActivity;
import com.veldaren.galleryvault.applocker.activites.SplashScreen;
import com.veldaren.galleryvault.applocker.applicationlocker.PinActivityOpen;
import com.veldaren.galleryvault.applocker.config.AppConfig;

import app.ads.open.AdLoadDialogCallback;
import app.ads.open.ShowAdRunnable;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Loads the AdMob app-open ad and shows it when the app comes to the foreground. It tracks the
 * current activity through the activity lifecycle callbacks.
 */
public class AddOpenManager implements Application.ActivityLifecycleCallbacks {
    public c.j.b.b.a.z.a_2 appOpenAd;
    public boolean showingAd = false;
    public Activity currentActivity;
    public int startedActivities = 0;
    public boolean changingConfigurations = false;

    public AddOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Requests an app-open ad unless ads are off or one is already held.
     */
    public void loadAd(Activity activity) {
        if (!AppConfig.adsShow || appOpenAd != null) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, AppConfig.admobAppOpenAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                appOpenAd = interstitialAd;
            }
        });
    }

    /**
     * Runs when the app comes to the foreground. A held ad is shown behind a short loading dialog,
     * but never while another full-screen ad is up, nor over the splash, the lock screen or the
     * permission guide; without an ad a new one is requested.
     */
    public void showAdIfAvailable() {
        Activity activity = currentActivity;
        if (showingAd || SplashScreen.isLaunchPending || activity == null
                || activity instanceof SplashScreen || activity instanceof PinActivityOpen
                || activity instanceof OverLayActivity) {
            return;
        }
        if (appOpenAd == null) {
            loadAd(activity);
            return;
        }
        Dialog dialog = new Dialog(activity);
        TextView messageView = new TextView(activity);
        messageView.setText("Loading Ad...");
        messageView.setPadding(48, 48, 48, 48);
        dialog.setContentView(messageView);
        dialog.setCancelable(false);
        dialog.show();
        appOpenAd.b(new AdLoadDialogCallback(this, messageView, dialog));
        new Handler(Looper.getMainLooper()).postDelayed(new ShowAdRunnable(this), 1000);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is up, its own activity is not tracked.
        if (!showingAd) {
            currentActivity = activity;
        }
        // The first started activity means the app came to the foreground; a restart for a
        // configuration change does not count.
        if (++startedActivities == 1 && !changingConfigurations) {
            showAdIfAvailable();
        }
        changingConfigurations = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!showingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        changingConfigurations = activity.isChangingConfigurations();
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
