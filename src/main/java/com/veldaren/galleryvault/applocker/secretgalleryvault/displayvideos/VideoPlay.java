/*
 * Plays one video in a VideoView with a MediaController, under the same two-network banner setup
 * as the other video screens. onCreate wires moreapps to VideoDisplay, configures Mobile Ads and
 * posts the ad task with a 2000 ms delay. It then sets the path from the "name" extra and starts
 * playback.
 */
package com.veldaren.galleryvault.applocker.secretgalleryvault.displayvideos;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.common.AdManager;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import app.gallery.video.PictureBrowserFragment;
import app.gallery.video.VideoPlayAdTask;
import com.google.android.gms.ads.MobileAds;

import com.veldaren.galleryvault.applocker.R;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.sdsmdg.harjot.materialshadows.MaterialShadowViewWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoPlay extends AppCompatActivity {

    /**
     * Container that receives the AdMob banner view.
     */
    public FrameLayout bottom_adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player);

        // Opens VideoDisplay without a folderPath extra, so that screen runs its folder query with
        // a null path.
        View moreapps = findViewById(R.id.moreapps);
        moreapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VideoPlay.this, VideoDisplay.class);
                startActivity(intent);
            }
        });

        // The completion callback is empty, so the ad task below does not wait for initialization.
        MobileAds.initialize(VideoPlay.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        List<String> testDeviceIds = new ArrayList<>();
        // Once setRequestConfiguration applies this list, requests from these device IDs receive
        // test ads.
        List<String> deviceids = Arrays.asList("ABCDEF012345");
        testDeviceIds.clear();
        if (deviceids != null) {
            testDeviceIds.addAll(deviceids);
        }
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds)
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        bottom_adView = findViewById(R.id.ad_view_container);
        AdManager adManager = new AdManager(VideoPlay.this);
        NativeAdLayout nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        String appId = AppConfig.fbMainAdaptiveBannerId;
        com.facebook.ads.NativeBannerAd nativeBannerAd_fb;
        com.google.android.gms.ads.AdView adView = null;
        nativeBannerAd_fb = new com.facebook.ads.NativeBannerAd(VideoPlay.this, appId);
        adView = new com.google.android.gms.ads.AdView(VideoPlay.this);
        // Banner width comes from AdManager, and the height is 80 dp.
        com.google.android.gms.ads.AdSize adSize = new com.google.android.gms.ads.AdSize(adManager.getAdWidth(), 80);
        adView.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);
        adView.setAdSize(adSize);
        bottom_adView.addView(adView);
        // the ads are loaded after a short delay
        new Handler().postDelayed(new VideoPlayAdTask(this, adManager, nativeBannerAd_fb, nativeBannerAdContainer, adView), 2000L);
        int position = PictureBrowserFragment.initialPosition;
        VideoView mVideoView = (VideoView) findViewById(R.id.VideoView);
        // The chosen video comes, as for VideoPlayer, as a full path in the "name" extra; without
        // one no path is set, since a null path would crash the VideoView.
        String videoPath = getIntent().getStringExtra("name");
        if (videoPath != null) {
            mVideoView.setVideoPath(videoPath);
        }
        // Anchored to the video view, so the play, pause and seek controls appear over it.
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(mVideoView);
        mVideoView.setMediaController(mediaController);
        // Called before preparation, start only records that playback is wanted. VideoView begins
        // playing once the path is prepared.
        mVideoView.start();

    }
}
