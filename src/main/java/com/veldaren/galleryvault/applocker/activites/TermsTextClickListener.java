/*
 * Opens the privacy-policy web page in whatever app handles ACTION_VIEW for it. When no app can,
 * it shows an error toast instead.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import es.dmoral.toasty.Toasty;

/**
 * Privacy-policy link in the terms dialog.
 */
public final class TermsTextClickListener implements View.OnClickListener {
    public final SplashScreen activity;

    public TermsTextClickListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // startActivity throws ActivityNotFoundException when nothing resolves the intent, for
            // example on a device with no browser.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.example/privacy-policy.html")));
        } catch (ActivityNotFoundException ex) {
            // The 0 is Toast.LENGTH_SHORT, so the message stays up briefly.
            Toasty.error(activity, "Sorry There is no application for open the privacy link", 0, true).show();
        }
    }
}
