/*
 * Plays a video whose path arrives in the launching intent's "name" extra, in a VideoView with a
 * MediaController, and shares that file through a chooser. Alongside, it loads an AdMob
 * interstitial and builds a banner AdView whose width comes from AdManager, then posts a
 * VideoAdRunnable two seconds later with the Facebook native banner and that AdView. The adView
 * field is created in onCreate and then used by onResume, onPause and onDestroy, so it relies on
 * onCreate running first. The loadingDialog field is shared by the interstitial callbacks and
 * onDestroy: each one calls a() on it if it is set, then nulls it.
 */
package com.veldaren.galleryvault.applocker.secretgalleryvault.showallvideos;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.ui.common.AdManager;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import app.prefs.PreferencesHelper;
import app.prefs.LanguagePrefs;
import app.gallery.video2.VideoAdRunnable;
import com.google.android.gms.ads.RequestConfiguration;
import c.o.a.e_2;

import com.veldaren.galleryvault.applocker.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sdsmdg.harjot.materialshadows.MaterialShadowViewWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.android.gms.ads.MobileAds;

public class VideoPlayer extends AppCompatActivity {

    public PreferencesHelper callAnnouncerPrefs;
    public LanguagePrefs languagePrefs;
    public String shareText;
    public String videoPath;
    public e_2 loadingDialog;

    public static final int defaultIndex = 0;
    public FrameLayout adViewContainer;
    public AdView adView;
    public Handler adHandler;

    @Override
    public void onBackPressed() {
        // finish() closes only this player and returns to the activity below it in the back stack,
        // instead of starting a new one.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is assigned in onCreate, which always runs before onResume, so it is not null
        // here.
        adView.resume();
    }

    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player);

        //Call Languages Prefs
        languagePrefs = new LanguagePrefs(this);
        // Falls back to "en" when no locale has been saved.
        String values = languagePrefs.preferences.getString("Language_locale", "en");

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so onCreate carries on at once. A loaded ad and a failed load
        // are handled the same way here, and the null check covers a loadingDialog that onDestroy
        // has already cleared.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, AppConfig.admobMainInterstitialAdId, adRequest,new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                if (loadingDialog!=null)
                    loadingDialog.a();
                loadingDialog=null;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (loadingDialog!=null)
                    loadingDialog.a();
                loadingDialog=null;
            }
        });

        // The builder object itself is kept as loadingDialog, and later code reaches it only
        // through that field.
        e_2 builder = new e_2(this);
        builder.e(1);
        builder.b(false);
        builder.f = 2;
        builder.c(0.5f);
        builder.d("Loading ad ...");
        loadingDialog = builder;
        String interstitial_id = AppConfig.fbMainInterstitialAdId;
        InterstitialAd mInterstitialAd = new InterstitialAd(this,interstitial_id);

        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        // Request configuration with the test devices; the other settings stay unspecified
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(new ArrayList<>(testDeviceIds)).build();

        MobileAds.setRequestConfiguration(configuration);

        adViewContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        AdManager adHelper = new AdManager(this);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        String app_id = AppConfig.fbMainAdaptiveBannerId;
        NativeBannerAd fb_nativebanner = new NativeBannerAd(this, app_id);
        adView = new AdView(this);
        // The height is fixed at 80 while the width comes from AdManager, so only the width
        // follows the screen.
        AdSize adSize = new AdSize(adHelper.getAdWidth(), 80);
        adView.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);
        adView.setAdSize(adSize);
        adViewContainer.addView(adView);

        // Start loading ads here; onDestroy drops the load if the player closes first.
        adHandler = new Handler();
        // The handler is kept in a field so that onDestroy can remove this pending two-second post
        // if the player closes first.
        adHandler.postDelayed(new VideoAdRunnable(this, adHelper, fb_nativebanner, nativeAdLayout, adView), 2000);
        //Get The Path Of The Video
        Bundle extras = getIntent().getExtras();
        // With no extras, videoPath stays null, and both setVideoPath and the share button then
        // receive that null.
        if (extras != null) {
            videoPath = extras.getString("name");
        }

        TextView mytext = findViewById(R.id.mytext);

        //Check The Call Announcer Is ON.OFF
        callAnnouncerPrefs = new PreferencesHelper(this);
        // Reads 0 (defaultIndex) when the key has never been stored.
        int CallAnnouncer_values = callAnnouncerPrefs.preferences.getInt("callannouncerr", defaultIndex);

        final MaterialShadowViewWrapper share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Uri uri;
                final File file = new File(videoPath);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    uri = FileProvider.getUriForFile(VideoPlayer.this,"com.veldaren.galleryvault.applocker.fileprovider",file);
                } else {
                    uri = Uri.fromFile(file);
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                shareText = getString(R.string.let_recomond_you);

                // This assignment replaces the string resource read just above, so the shared text
                // is this literal message plus the store link.
                shareText = "\n" +
                        "Use this Calculator Lock to hide photos, videos, documents and lock apps on your phone.\n\n";
                shareText += "https://play.google.com/store/apps/details?id=" +
                        "com.veldaren.galleryvault.applocker" + "\n\n";

                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                // The MIME type is always video/mp4, whatever the file's extension.
                intent.setType("video/mp4");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent, "Share Video"));
            }
        });

        adViewContainer = (FrameLayout) findViewById(R.id.ad_view_container);

        final ImageView moreApps = findViewById(R.id.moreapps);
        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the player the same way the back button does.
                finish();
            }
        });
        VideoView videoView = (VideoView) findViewById(R.id.VideoView);
        videoView.setVideoPath(videoPath);

        //use a media controller so that you can scroll the video contents
        //and also to pause, start the video.
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        // Playback starts immediately, and the controller anchored to the VideoView gives seek and
        // pause controls.
        videoView.start();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed VideoAdRunnable.
        adHandler.removeCallbacksAndMessages(null);
        adView.destroy();
        // Clears the dialog in the same way as the interstitial callbacks, so a callback that
        // arrives later finds the field null.
        if (loadingDialog!=null)
            loadingDialog.a();
        loadingDialog=null;
        super.onDestroy();
    }

}
