/*
 * When run, this task has the AdManager load a native banner ad into the bottom_adView of the
 * VideoPlay screen, along with the ad, layout and AdView captured at construction.
 */
package app.gallery.video;

import app.ui.common.AdManager;
import com.google.android.gms.ads.AdView;

import com.veldaren.galleryvault.applocker.secretgalleryvault.displayvideos.VideoPlay;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

public final class VideoPlayAdTask implements Runnable {
    public final VideoPlay display;
    public final AdManager loader;
    public final NativeBannerAd bannerAd;
    public final NativeAdLayout adLayout;
    public final AdView holder;

    public VideoPlayAdTask(VideoPlay display, AdManager loader, NativeBannerAd bannerAd, NativeAdLayout adLayout, AdView holder) {
        this.display = display;
        this.loader = loader;
        this.bannerAd = bannerAd;
        this.adLayout = adLayout;
        this.holder = holder;
    }

    @Override
    public final void run() {
        VideoPlay display = this.display;
        // The target view is looked up on display only at run time, so it must already be assigned
        // when this executes.
        loader.loadNativeBannerAd(bannerAd, adLayout, holder, display.bottom_adView);
    }
}
