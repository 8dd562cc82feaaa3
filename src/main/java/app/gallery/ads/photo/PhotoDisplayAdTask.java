/*
 * When run, this task asks the AdManager to load a native banner ad. It passes the banner ad
 * object, its layout, an AdView and the adContainer of the PhotoDisplay screen. The tasks in the
 * gallery and video packages follow the same pattern.
 */
package app.gallery.ads.photo;

import app.ui.common.AdManager;

import com.veldaren.galleryvault.applocker.secretgalleryvault.displayallimages.PhotoDisplay;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;

public final class PhotoDisplayAdTask implements Runnable {
    public final PhotoDisplay display;
    public final AdManager loader;
    public final NativeBannerAd bannerAd;
    public final NativeAdLayout adLayout;
    public final AdView holder;


    public PhotoDisplayAdTask(PhotoDisplay display, AdManager loader, NativeBannerAd bannerAd, NativeAdLayout adLayout, AdView holder) {
        this.display = display;
        this.loader = loader;
        this.bannerAd = bannerAd;
        this.adLayout = adLayout;
        this.holder = holder;
    }


    @Override
    public final void run() {
        PhotoDisplay display = this.display;
        // adContainer is read from display when run() executes rather than in the constructor, so
        // a container assigned after the task was built is still the one used.
        loader.loadNativeBannerAd(bannerAd, adLayout, holder, display.adContainer);
    }
}
