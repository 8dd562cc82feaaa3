package com.veldaren.galleryvault.applocker.secretgalleryvault.displayallimages;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import b.b.c.g_2;

import c.g.a.a.a_2;
import c.j.b.b.a.i_2;
import c.j.b.b.a.p;

import app.ui.common.AdManager;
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

/**
 * Shows one image from the list passed in the intent, at the given position, loaded from the app's
 * files folder.
 */
public class PhotoDisplay extends g_2 {


    public FrameLayout adContainer;
    public ArrayList<String> imagePaths;
    public int position;
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_lists);

        Intent i = getIntent();
        // An intent with no extras makes data null and causes a crash here; when the extras exist,
        // position defaults to 0.
        if (i != null) {
            Bundle data = i.getExtras();
            imagePaths = data.getStringArrayList("imagesList");
            position = data.getInt("position", 0);
        }

        a_2.A(this, new c.j.b.b.a.x.c_2() {
            @Override   public void a(c.j.b.b.a.x.b_2 initializationStatus) {
            }
        });

        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        List<String> deviceIds = new ArrayList<>(testDeviceIds);
        p configuration = new p(-1, -1, null, deviceIds);
        a_2.P(configuration);

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        final AdManager adManager = new AdManager(this);
        final NativeAdLayout nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);
        String nativeBannerId = AppConfig.fbMainAdaptiveBannerId;
        final NativeBannerAd nativeBannerAd;
        nativeBannerAd = new NativeBannerAd(this, nativeBannerId);
        final i_2 adView = new i_2(this);

        adView.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);

        c.j.b.b.a.g_2 adSize = new c.j.b.b.a.g_2(adManager.getAdWidth(), 80);
        adView.setAdSize(adSize);

        adContainer.addView(adView);

        new Handler().postDelayed(new PhotoDisplayAdTask(this, adManager, nativeBannerAd, nativeAdLayout, adView), 2000L);


        PhotoView photoView = (PhotoView) findViewById(R.id.imagee);

        MaterialShadowViewWrapper backButton=(MaterialShadowViewWrapper) findViewById(R.id.moreapps);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(PhotoDisplay.this, DisplayPictureActivity.class);
                startActivity(i);
            }
        });

        String cachePath = getFilesDir().getAbsolutePath();
        // The image path is the files subfolder plus the list entry at position. A missing list or
        // an index out of range throws before anything is displayed.
        c.e.a.b_2.b(this).r.d(this)
                .k(new File(cachePath, ".ms/amp/ajk/new/system/cs/lms/obbb/file/pics").getAbsolutePath() + "/" + imagePaths.get(position))
                .A(photoView);


        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);


        MaterialShadowViewWrapper shareButton=(MaterialShadowViewWrapper) findViewById(R.id.sharepic);

        // This handler and the moreapps one both open DisplayPictureActivity without finishing, so
        // this screen stays on the back stack.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(PhotoDisplay.this, DisplayPictureActivity.class);
                startActivity(i);
            }
        });

    }
}
