/*
 * Reacts to a failed AdMob native ad load for PrivacyPolicyDialog by hiding the ad container it
 * was given. It overrides only onAdFailedToLoad, so all other AdListener events keep their default
 * behavior.
 */
package app.ads.exit;

import android.view.View;
import android.widget.RelativeLayout;

import com.veldaren.galleryvault.applocker.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * AdMob listener for the native ad of PrivacyPolicyDialog; hides the ad container when loading fails.
 */
public class DialogAdFailureCallback extends AdListener {

    public final PrivacyPolicyDialog dialog;

    public final RelativeLayout container;

    public DialogAdFailureCallback(PrivacyPolicyDialog dialog, RelativeLayout container) {
        this.dialog = dialog;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        NativeAdView removedAd = (NativeAdView) dialog.getLayoutInflater().inflate(R.layout.nativeadd, null);
        // GONE rather than INVISIBLE takes the container out of layout, so the rest of the dialog
        // gets back the space the ad would have used.
        container.setVisibility(View.GONE);
        removedAd.setVisibility(View.GONE);
    }
}
