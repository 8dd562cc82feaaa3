/*
 * Runnable that lets a Facebook native banner load for MainActivity run later. It passes the
 * stored ad, layout, fallback AdMob view and the activity's adContainer to
 * AdManager.loadNativeBannerAd. The container is read from the activity only when run executes, so
 * it must be set by then.
 */
package app.ads.exit;

import com.veldaren.galleryvault.applocker.activites.MainActivity;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;

import app.ui.common.AdManager;

/**
 * Task to load the native banner ad of the MainActivity activity.
 */
public final class MainActivityBannerTask implements Runnable {
    public final MainActivity activity;

    public final AdManager helper;

    public final NativeBannerAd nativeBannerAd;
    public final NativeAdLayout adLayout;
    /**
     * AdMob banner that AdManager loads and shows only when the native banner fails to load.
     */
    public final AdView callback;

    public MainActivityBannerTask(MainActivity activity, AdManager helper, NativeBannerAd nativeBannerAd, NativeAdLayout adLayout, AdView callback) {
        this.activity = activity;
        this.helper = helper;
        this.nativeBannerAd = nativeBannerAd;
        this.adLayout = adLayout;
        this.callback = callback;
    }

    @Override
    public void run() {
        helper.loadNativeBannerAd(nativeBannerAd, adLayout, callback, activity.adContainer);
    }
}
