/*
 * Hides the ad area of ExitDialog when the Google native ad request, which ExitNativeAdListener
 * starts after a Facebook failure, also fails. Only load failures are handled.
 */
package app.ads.exit;

import android.view.View;
import android.widget.RelativeLayout;

import com.veldaren.galleryvault.applocker.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdHideListener extends AdListener {

    public final ExitDialog dialog;
    public final RelativeLayout adContainer;

    public NativeAdHideListener(ExitDialog dialog, RelativeLayout adContainer) {
        this.dialog = dialog;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError m) {

        NativeAdView adView = (NativeAdView) dialog.getLayoutInflater().inflate(R.layout
                .nativeadd, null);

        // GONE rather than INVISIBLE removes the container's space, so the dialog closes up around
        // the missing ad.
        adContainer.setVisibility(View.GONE);
        adView.setVisibility(View.GONE);

    }
}
