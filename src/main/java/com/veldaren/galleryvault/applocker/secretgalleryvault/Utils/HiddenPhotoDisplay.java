/*
 * Full-screen viewer for one image with a share action and a delayed banner ad. onCreate prepares
 * a loading indicator, the ad views and two buttons, then loads the image from
 * ImageAdapter.currentImagePath with Glide. The share handler rebuilds a Uri for that same path
 * and sends it with promotional text through a chooser. The Handler that schedules the ad task is
 * kept in a field so onDestroy can cancel it.
 */
package com.veldaren.galleryvault.applocker.secretgalleryvault.Utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.RequestConfiguration;
import c.o.a.e_2;

import app.ui.common.AdManager;
import com.bumptech.glide.Glide;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import app.gallery.photos.HiddenPhotoAdTask;
import app.vault.photos.ui.ImageAdapter;

import com.veldaren.galleryvault.applocker.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.sdsmdg.harjot.materialshadows.MaterialShadowViewWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * Shows the image referenced by ImageAdapter.currentImagePath and lets the user share it.
 */
public class HiddenPhotoDisplay extends AppCompatActivity {

    public FrameLayout adContainer;

    public e_2 loadingDialog;

    /**
     * Created in onCreate, so onDestroy relies on onCreate having run before it uses this field.
     */
    public Handler adHandler;

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_lists);

        ImageView imageView = findViewById(R.id.imagee);

        String interstitialId = AppConfig.fbMainInterstitialAdId;
        final com.facebook.ads.InterstitialAd interstitialAd = new InterstitialAd(this,interstitialId);

        e_2 hud = new e_2(this);
        hud.e(1);
        hud.b(false);
        hud.f = 2;
        hud.c(0.5f);
        hud.d("Loading ad ...");

        // Stored so onDestroy can call a() on it when the screen closes.
        loadingDialog = hud;
        MaterialShadowViewWrapper backButton=(MaterialShadowViewWrapper) findViewById(R.id.moreapps);

        // Here the moreapps view only closes the viewer, returning to whatever screen is below.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override   public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // setTestDeviceIds affects every later Mobile Ads request in the process.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        List<String> deviceIds = new ArrayList<>(testDeviceIds);
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(deviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        final AdManager adManager = new AdManager(this);
        final NativeAdLayout nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);
        String nativeBannerId = AppConfig.fbMainAdaptiveBannerId;
        final NativeBannerAd nativeBannerAd;
        nativeBannerAd = new NativeBannerAd(this, nativeBannerId);
        final AdView adView = new AdView(this);

        adView.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);

        // Width comes from AdManager, height is fixed at 80 dp.
        AdSize adSize = new AdSize(adManager.getAdWidth(), 80);
        adView.setAdSize(adSize);

        adContainer.addView(adView);

        adHandler = new Handler();
        // Runs HiddenPhotoAdTask on the main thread 2000 ms later, unless onDestroy removes it
        // first.
        adHandler.postDelayed(new HiddenPhotoAdTask(this, adManager, nativeBannerAd, nativeAdLayout, adView), 2000L);

        // Reads a static selection, so this screen depends on ImageAdapter having set
        // currentImagePath before launch.
        // The Activity overload keeps Glide's lifecycle in a framework fragment.
        Glide.with((Activity) this)

                .load(ImageAdapter.currentImagePath)

                .into(imageView);

        MaterialShadowViewWrapper shareButton=(MaterialShadowViewWrapper) findViewById(R.id.sharepic);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Uri uri;
                // The path is read again at click time, so the shared file is whatever
                // currentImagePath holds then, not necessarily the image loaded earlier.
                File imageFileToShare = new File(String.valueOf(ImageAdapter.currentImagePath));


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(HiddenPhotoDisplay.this, "com.veldaren.galleryvault.applocker.fileprovider", imageFileToShare);
                }

                else
                {
                    // Below API 24 a raw file Uri can be passed to the receiving app.
                    uri = Uri.fromFile(imageFileToShare);
                }

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                String shareBody = "\n"
                        + "Use this Calculator Lock to hide photos, videos, documents and lock apps on your phone." +
                        "\n\n" + "https://play.google.com/store/apps/details?id=" +
                        "com.veldaren.galleryvault.applocker" + "\n\n";

                // Subject is the app name, text is the fixed body above, and EXTRA_STREAM carries
                // the image Uri.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
             // The chooser asks for a target app on each share instead of using a saved default.
             startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        });

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
    }

    /**
     * Back only closes this screen and starts no other activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // removeCallbacksAndMessages(null) below clears every pending Runnable and message on
        // adHandler, not only the ad task.
        if (loadingDialog != null)
            loadingDialog.a();
        // An ad load still waiting for its two seconds is dropped with the screen.
        adHandler.removeCallbacksAndMessages(null);
    }
}
