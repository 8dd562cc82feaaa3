/*
 * Settings screen that wires each row to an action: changing the PIN, going back, showing a
 * privacy dialog, opening store pages and sharing a store link. onCreate also sets up banner ads.
 * It initializes MobileAds, applies a test-device request configuration and adds an AdMob AdView
 * sized to the screen width. After two seconds it hands that view and a Facebook native banner to
 * ShowSettingsBannerTask. Back, from the button or the system key, starts the applicationlocker
 * MainActivity without finishing this one.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.common.AdManager;
import app.ads.exit.PrivacyPolicyDialog;
import app.ads.exit.ShowSettingsBannerTask;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import c.j.b.b.a.p;

import com.veldaren.galleryvault.applocker.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.sdsmdg.harjot.materialshadows.MaterialShadowViewWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class ApplicationSettings extends AppCompatActivity {

    public ConstraintLayout changePinButton;
    public ConstraintLayout shareButton,privacyPolicyButton,rateUsButton;

    /**
     * Static so the started MainActivity can read it without an intent extra; it is set to 1 on
     * the change-PIN tap and never reset in this class.
     */
    public static int changePinMode = 0;
    public MaterialShadowViewWrapper backButton;

    public FrameLayout adContainer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);

        changePinButton = findViewById(R.id.changepinn);
       shareButton = findViewById(R.id.share_app);
        backButton = findViewById(R.id.back);

        changePinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePinMode = 1;
                // The unqualified MainActivity here is the one in this activites package, unlike
                // the applicationlocker MainActivity used by the back button.
                startActivity(new Intent(ApplicationSettings.this,MainActivity.class));

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new instance starts on each tap, and this activity stays on the back stack.
                startActivity(new Intent(ApplicationSettings.this,com.veldaren.galleryvault.applocker.applicationlocker.MainActivity.class));

            }
        });

        // The completion listener is empty, so the ad setup below does not wait for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        RelativeLayout bannerAdContainer = findViewById(R.id.adlinarlayout);
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        List<String> testDeviceList = new ArrayList<>();
        testDeviceList.clear();
        if (testDeviceIds != null) testDeviceList.addAll(testDeviceIds);
        // The request configuration applies to every ad request made after it, including the
        // banner loaded by the delayed task.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceList).build());

        adContainer = findViewById(R.id.ad_view_container);

        ///Admob code
        AdManager adManager = new AdManager(this);
        NativeAdLayout nativeBannerAdView = findViewById(R.id.native_banner_ad_container);
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, AppConfig.fbMainAdaptiveBannerId);
        AdView adView = new AdView(this);
        // Width in dp comes from AdManager and height is a fixed 80 dp, so on a 360 dp-wide screen
        // the banner is 360 × 80 dp.
        AdSize adSize = new AdSize(adManager.getScreenWidthDp(), 80);
        // An AdView's unit id and size can each be set only once, so both are set before the view
        // is added.
        adView.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);
        adView.setAdSize(adSize);
        adContainer.addView(adView);
        // 2 * 1000L is a 2,000 ms delay. The Handler is tied to this thread's looper, so the task
        // runs on the main thread.
        new Handler().postDelayed(new ShowSettingsBannerTask(this,adManager,nativeBannerAd,nativeBannerAdView,adView), 2 * 1000L);
        ConstraintLayout pPolicy;
        pPolicy =findViewById(R.id.privacyy);
        pPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog=new PrivacyPolicyDialog(ApplicationSettings.this);
                // setLayout is repeated after show() so the full-screen size holds once the dialog
                // window is attached.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.show();
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            }
        });


        privacyPolicyButton = findViewById(R.id.privacy_policy);
        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url1 = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url1)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + url1)));
                }
            }
        });

        rateUsButton = findViewById(R.id.rate_us);
        // Searches the store by publisher name; the web fallback writes the space in the name as
        // '+' for the URL.
        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + "Sample Studio")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store" + "/apps/developer?id=" + "Sample+Studio")));

                }
            }
        });




        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares plain text with a fixed subject and a body that ends in a store link. The
                // link's package id is written into the string, not read from getPackageName().
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Calculator Lock";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                String shareSub = "\nLet me recommend you a Calculator Lock to protect your privacy. Try it now!\n\n";
                shareSub = shareSub + "https://play.google.com/store/apps/details?id=" + "com.veldaren.galleryvault.applocker";
                shareSub = shareSub + "\n\n";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareSub);
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
            }
        });
    }

    @Override
    public void onBackPressed() {
       // Back starts the applicationlocker MainActivity after the p.a() call instead of finishing
       // this activity.
       p.a();
        startActivity(new Intent(ApplicationSettings.this, com.veldaren.galleryvault.applocker.applicationlocker.MainActivity.class));
    }


}
