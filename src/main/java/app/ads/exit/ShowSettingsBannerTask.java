/*
 * Runnable that lets a Facebook native banner load for ApplicationSettings run later. It passes
 * the stored ad, layout and fallback AdMob view, with the activity's adContainer, to
 * AdManager.loadNativeBannerAd. The container field is read when run executes, not at
 * construction.
 */
package app.ads.exit;

import com.veldaren.galleryvault.applocker.activites.ApplicationSettings;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;

import app.ui.common.AdManager;

/**
 * Task to load the native banner ad of the ApplicationSettings activity.
 */
public final class ShowSettingsBannerTask implements Runnable {

    public final ApplicationSettings settings;

    public final AdManager helper;

    public final NativeBannerAd nativeBannerAd;
    public final NativeAdLayout adLayout;
    /**
     * AdMob banner that AdManager loads, with its container made visible, only when the native
     * banner fails.
     */
    public final AdView callback;

    public ShowSettingsBannerTask(ApplicationSettings settings, AdManager helper, NativeBannerAd nativeAd, NativeAdLayout nativeAdLayout, AdView adLoadCallback) {
        this.settings = settings;
        this.helper = helper;
        this.nativeBannerAd = nativeAd;
        this.adLayout = nativeAdLayout;
        this.callback = adLoadCallback;
    }

    @Override
    public void run() {
        helper.loadNativeBannerAd(nativeBannerAd, adLayout, callback, settings.adContainer);
    }
}
