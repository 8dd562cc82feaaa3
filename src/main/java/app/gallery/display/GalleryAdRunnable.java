/*
 * Wraps one native banner ad load for the gallery screen as a Runnable. When run, it passes the
 * banner, its layout, the AdView and the gallery's adViewContainer to
 * AdManager.loadNativeBannerAd. All of these inputs are captured at construction.
 */
package app.gallery.display;

import app.ui.common.AdManager;

import com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery.DisplayAllImages;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;

public final class GalleryAdRunnable implements Runnable {
    public final DisplayAllImages gallery;
    public final AdManager adLoader;
    public final NativeBannerAd bannerAd;
    public final NativeAdLayout adLayout;
    public final AdView adRequest;

    @Override
    public final void run() {
        DisplayAllImages gallery = this.gallery;
        // adViewContainer is read from the gallery when run executes, not at construction, so it
        // must be set on the gallery by then.
        adLoader.loadNativeBannerAd(bannerAd,adLayout, adRequest, gallery.adViewContainer);
    }

    public GalleryAdRunnable(DisplayAllImages gallery, AdManager adLoader, NativeBannerAd bannerAd, NativeAdLayout adLayout, AdView adRequest) {
        this.gallery = gallery;
        this.adLoader = adLoader;
        this.bannerAd = bannerAd;
        this.adLayout = adLayout;
        this.adRequest = adRequest;
    }
}
