/*
 * Defers loading a native banner. The constructor stores the activity, the AdManager, the banner
 * ad, its layout and an AdView. run later passes them, with the activity's adContainer, to
 * AdManager.loadNativeBannerAd.
 */
package app.gallery.filelist;

import app.ui.common.AdManager;

import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.filesunhide.FilesShowwww;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;

public final class BannerAdLoader implements Runnable {
    public final FilesShowwww activity;

    public final AdManager loader;

    public final NativeBannerAd bannerAd;

    public final NativeAdLayout adLayout;

    public final AdView callback;

    @Override public final void run() {

        // adContainer is read when run executes, not at construction, so the container current at
        // that moment is the one used.
        final FilesShowwww activity = this.activity;

        loader.loadNativeBannerAd(bannerAd, adLayout, callback, activity.adContainer);

    }

    public BannerAdLoader(FilesShowwww activity, AdManager loader, NativeBannerAd bannerAd, NativeAdLayout adLayout, AdView callback) {

        this.activity = activity;
        this.loader = loader;
        this.bannerAd = bannerAd;
        this.adLayout = adLayout;
        this.callback = callback;
    }
}
