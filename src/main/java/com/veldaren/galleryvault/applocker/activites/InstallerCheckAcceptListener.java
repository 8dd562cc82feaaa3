/*
 * Runs when the accept button is pressed. It opens the app's own store page, built from
 * getPackageName, through the market scheme, and falls back to the web store page when no app can
 * handle that scheme. The splash activity is then finished in both cases.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Accept button of the "not installed from Play" dialog: opens the app's store listing and closes
 * the splash.
 */
public final class InstallerCheckAcceptListener implements View.OnClickListener {
    public final SplashScreen activity;

    public InstallerCheckAcceptListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String packageName = activity.getPackageName();
        try {
            // Throws ActivityNotFoundException when no installed app resolves the market scheme,
            // which is what selects the browser fallback below.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        // Reached after either branch, so the splash closes whichever page opened.
        activity.finish();
    }
}
