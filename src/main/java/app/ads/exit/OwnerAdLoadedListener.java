/*
 * On each loaded AdMob native ad, this inflates the nativeadd layout through the
 * PrivacyPolicyDialog's inflater and puts it in the container as its sole child. It then makes the
 * container visible.
 */
package app.ads.exit;

import android.view.View;
import android.widget.RelativeLayout;

import com.veldaren.galleryvault.applocker.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * AdMob listener for the fallback native ad of PrivacyPolicyDialog; shows the loaded ad in the
 * dialog's ad container.
 */
public class OwnerAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    /**
     * Kept only to reach getLayoutInflater, so the inflated view uses the dialog's context.
     */
    public final PrivacyPolicyDialog dialog;
    public final RelativeLayout container;

    public OwnerAdLoadedListener(PrivacyPolicyDialog dialog, RelativeLayout container) {
        this.dialog = dialog;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // No parent is given, so the container supplies default layout params at addView.
        NativeAdView adView = (NativeAdView) dialog.getLayoutInflater().inflate(R.layout.nativeadd, null);
        // Removing old children first means a repeated load replaces the ad view instead of
        // stacking a second one.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }
}
