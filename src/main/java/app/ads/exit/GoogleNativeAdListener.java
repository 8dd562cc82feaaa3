/*
 * When AdMob reports a loaded native ad, this inflates the nativeadd layout with the ExitDialog's
 * inflater. It makes that view the only child of the container given at construction, then shows
 * the container.
 */
package app.ads.exit;

import android.view.View;
import android.widget.RelativeLayout;

import com.veldaren.galleryvault.applocker.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * AdMob listener for the fallback native ad of ExitDialog; shows the loaded ad in the dialog's ad
 * container.
 */
public class GoogleNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    /**
     * Used only for its layout inflater, so the ad view is built with the dialog's context.
     */
    public final ExitDialog dialog;
    public final RelativeLayout adContainer;

    public GoogleNativeAdListener(ExitDialog dialog, RelativeLayout adContainer) {
        this.dialog = dialog;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Inflated with a null parent, so the view takes default layout params from the container
        // when addView attaches it.
        NativeAdView adView = (NativeAdView) dialog.getLayoutInflater().inflate(R.layout.nativeadd, null);
        // Clearing first leaves exactly one ad view even if this callback fires more than once for
        // the same container.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adContainer.setVisibility(View.VISIBLE);
    }
}
