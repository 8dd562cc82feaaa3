package calc.vault.ads.core.callbacks;

import com.veldaren.galleryvault.applocker.activites.PinCheckerActivity;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import app.ui.common.AdManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/**
 * Task posted by PinCheckerActivity to set up its AdMob banner and load the native banner ad.
 */
public final class AdViewLoadRunnable implements Runnable {
    public final PinCheckerActivity activity;
    public final AdView adView;
    public final AdSize adSize;
    public final AdManager adManager;
    public final NativeAdLayout adLayout;

    public AdViewLoadRunnable(PinCheckerActivity activity, AdView adView, AdSize adSize, AdManager adManager, NativeAdLayout adLayout) {
        this.activity = activity;
        this.adView = adView;
        this.adSize = adSize;
        this.adManager = adManager;
        this.adLayout = adLayout;
    }

    @Override
    public void run() {
        // The activity adds the banner view without a unit id or size; both are set here.
        adView.setAdUnitId(AppConfig.admobSplashAdaptiveAdId);
        adView.setAdSize(adSize);
        adManager.loadNativeBannerAd(new NativeBannerAd(activity, AppConfig.fbSplashNativeBannerAdId), adLayout, adView, activity.adViewContainer);
    }
}
