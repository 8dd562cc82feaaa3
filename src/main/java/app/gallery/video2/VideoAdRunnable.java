/*
 * Wraps one native banner ad load for the video player as a Runnable. When run, it passes the
 * banner, its layout, the AdView and the player's adViewContainer to AdManager.loadNativeBannerAd.
 * All of these except the container are captured at construction.
 */
package app.gallery.video2;

import app.ui.common.AdManager;

import com.veldaren.galleryvault.applocker.secretgalleryvault.showallvideos.VideoPlayer;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;

public final class VideoAdRunnable implements Runnable {
    public final VideoPlayer activity;
    public final AdManager adLoader;
    public final NativeBannerAd bannerAd;
    public final NativeAdLayout adLayout;
    public final AdView adRequest;

    @Override
    public final void run() {
        VideoPlayer activity = this.activity;
        // The container is read from the player when run executes, so the player must have set it
        // by then.
        adLoader.loadNativeBannerAd(bannerAd, adLayout, adRequest, activity.adViewContainer);

    }

    public VideoAdRunnable(VideoPlayer videoPlayer, AdManager adLoader, NativeBannerAd bannerAd, NativeAdLayout adLayout, AdView adRequest) {
        this.activity = videoPlayer;
        this.adLoader = adLoader;
        this.bannerAd = bannerAd;

        this.adLayout = adLayout;
        this.adRequest = adRequest;
    }
}
