/*
 * Full-screen dialog that shows a privacy-policy link, a native ad and an accept button. onCreate
 * inflates the layout, creates a Facebook interstitial and native ad, and starts the native load
 * through OwnerAdListener, which falls back to an AdMob native ad. Accepting either closes the
 * dialog at once or, on every third accept counted in the static SplashScreen.launchCount, tries
 * an interstitial first. In that case the Facebook interstitial is tried first, and an AdMob
 * interstitial is stored in loadedAd through OwnerLoadCallback if the Facebook one errors. The
 * public fields are shared with those listener classes.
 */
package app.ads.exit;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veldaren.galleryvault.applocker.config.AppConfig;
import es.dmoral.toasty.Toasty;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.activites.SplashScreen;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class PrivacyPolicyDialog extends Dialog {

    public static final int INITIAL_COUNT = 0;
    /**
     * The constructor argument, used as context for the ads, to launch the browser and to show the
     * AdMob interstitial.
     */
    public Activity activity;
    /**
     * Facebook native ad loaded into the dialog.
     */
    public NativeAd nativeAd;
    /**
     * Created in onCreate but loaded only on the accept path that tries an ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * Hidden by the ad listeners when the Facebook native ad loads or when the AdMob fallback
     * fails.
     */
    public RelativeLayout adContainer;
    /**
     * Layout holding the Facebook native ad.
     */
    public NativeAdLayout nativeAdLayout;
    /**
     * AdMob interstitial shown when the Facebook interstitial is not loaded.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd loadedAd;

    public PrivacyPolicyDialog(Activity startup) {
        super(startup);
        activity = startup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android throws once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.privacypolicy);

        adContainer = findViewById(R.id.adlinarlayout);
        interstitialAd = new InterstitialAd(activity, AppConfig.fbMainInterstitialAdId);
        nativeAd = new NativeAd(activity, AppConfig.fbMainNativeAdId);
        // nativeAd is assigned before loading because OwnerAdListener compares the loaded ad
        // against this field.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new OwnerAdListener(this))
                        .build());

        ImageView privacy = findViewById(R.id.imagevieww);
        TextView privacyPolicy = findViewById(R.id.accepttt);


        privacyPolicy.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW on an http Uri opens whatever app handles web links; with none
                // installed startActivity throws ActivityNotFoundException.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.example/privacy-policy.html"));
                try {
                    activity.startActivity(browserIntent);
                } catch (android.content.ActivityNotFoundException ex) {
                    // A second attempt with an identical intent; if it also finds no handler, an
                    // error toast replaces the crash.
                    try {
                        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.example/privacy-policy.html"));
                        activity.startActivity(browser);
                    } catch (android.content.ActivityNotFoundException e) {
                        Toasty.error(activity, "Sorry There is no application for open the privacy link", Toast.LENGTH_SHORT, true).show();
                    }
                }
            }
        });

        Button button = (Button) findViewById(R.id.accept);
        button.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // launchCount is static and shared with SplashScreen. Starting from 0, the first
                // accept sets it to 1 and the second to 2, both closing at once; the third resets
                // it to 0 and tries an ad, giving one ad attempt per three accepts.
                if (SplashScreen.launchCount == 2) {
                    SplashScreen.launchCount = 0;
                    // A Facebook error starts the AdMob fallback load, and dismissing a Facebook
                    // interstitial closes the dialog.
                    AbstractAdListener abstractAdListener = new AbstractAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            super.onError(ad, adError);
                            loadOwnerInterstitial();
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            super.onInterstitialDismissed(ad);
                            dismiss();
                        }
                    };
                    // The dialog stays open while the interstitial loads.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(abstractAdListener).build());
                    // After one second, if the Facebook interstitial is still not loaded, the
                    // AdMob one is shown if already stored; otherwise the dialog closes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!interstitialAd.isAdLoaded()) {
                                // Filled only after the Facebook error and the AdMob load both
                                // complete; if that takes longer than the one-second wait, this is
                                // still null.
                                if (loadedAd != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The callback is set before show so that closing the
                                            // full-screen ad also closes the dialog.
                                            loadedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    dismiss();
                                                }
                                            });
                                            loadedAd.show(activity);
                                        }
                                    }, 1000);
                                } else {
                                    // No ad is available, so the dialog simply closes.
                                    dismiss();
                                }
                            }
                        }
                    }, 1000);
                } else {
                    // Accepts that do not try an ad move the counter toward 2.
                    SplashScreen.launchCount++;
                    dismiss();
                }
            }
        });
    }

    /**
     * Loads the AdMob interstitial used when the Facebook interstitial
     * fails to load.
     */
    private void loadOwnerInterstitial() {
        // A plain request with no test device, unlike the native fallback request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The result arrives asynchronously in OwnerLoadCallback, which stores a loaded ad in
        // loadedAd and ignores failures.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, AppConfig.admobMainInterstitialAdId, adRequest, new OwnerLoadCallback(PrivacyPolicyDialog.this));
    }
}
