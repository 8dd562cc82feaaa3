/*
 * Viewer that opens one image, picked by position from a list of file names in the intent, in a
 * zoomable PhotoView, with a banner ad loaded after two seconds. The names are resolved against a
 * fixed folder under the app's internal files directory. The back and share views both start
 * DisplayPictureActivity without closing this screen.
 */
package com.veldaren.galleryvault.applocker.secretgalleryvault.displayallimages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.RequestConfiguration;

import app.ui.common.AdManager;
import com.bumptech.glide.Glide;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import app.gallery.ads.photo.PhotoDisplayAdTask;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.DisplayPictureActivity;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.github.chrisbanes.photoview.PhotoView;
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
 * Shows one image from the list passed in the intent, at the given position, loaded from the app's
 * files folder.
 */
public class PhotoDisplay extends AppCompatActivity {


    public FrameLayout adContainer;
    /**
     * File names relative to the pics folder, from the "imagesList" extra.
     */
    public ArrayList<String> imagePaths;
    /**
     * Index into imagePaths, 0 when the extra is absent.
     */
    public int position;
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_lists);

        Intent i = getIntent();
        // The launcher must supply extras: getExtras returns null when there are none, and the
        // next line then throws a NullPointerException.
        if (i != null) {
            Bundle data = i.getExtras();
            imagePaths = data.getStringArrayList("imagesList");
            position = data.getInt("position", 0);
        }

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

        // The Handler is not stored, so nothing in this class cancels the task; it runs on the
        // main thread 2000 ms later.
        new Handler().postDelayed(new PhotoDisplayAdTask(this, adManager, nativeBannerAd, nativeAdLayout, adView), 2000L);


        // Same layout and view id as the other viewer, but cast to PhotoView here, so the layout
        // must declare that type.
        PhotoView photoView = (PhotoView) findViewById(R.id.imagee);

        // Starts DisplayPictureActivity without finish, so this viewer stays below it on the back
        // stack.
        MaterialShadowViewWrapper backButton=(MaterialShadowViewWrapper) findViewById(R.id.moreapps);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(PhotoDisplay.this, DisplayPictureActivity.class);
                startActivity(i);
            }
        });

        // Example: with imagesList ["a.jpg","b.jpg"] and position 1, Glide loads <files
        // dir>/.ms/amp/ajk/new/system/cs/lms/obbb/file/pics/b.jpg.
        String cachePath = getFilesDir().getAbsolutePath();
        // The image path is the files subfolder plus the list entry at position. A missing list or
        // an index out of range throws before anything is displayed.
        // The Activity overload keeps Glide's lifecycle in a framework fragment.
        Glide.with((Activity) this)
                .load(new File(cachePath, ".ms/amp/ajk/new/system/cs/lms/obbb/file/pics").getAbsolutePath() + "/" + imagePaths.get(position))
                .into(photoView);


        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);


        // This sharepic view sends no share intent; it starts DisplayPictureActivity, just like
        // the back view.
        MaterialShadowViewWrapper shareButton=(MaterialShadowViewWrapper) findViewById(R.id.sharepic);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(PhotoDisplay.this, DisplayPictureActivity.class);
                startActivity(i);
            }
        });

    }
}
