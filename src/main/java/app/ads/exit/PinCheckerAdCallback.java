/*
 * Receives an interstitial ad load result for PinCheckerActivity: a loaded ad is stored in the
 * activity's appOpenAd field, and a failure shows a short toast.
 */
package app.ads.exit;

import android.widget.Toast;

import com.veldaren.galleryvault.applocker.activites.PinCheckerActivity;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class PinCheckerAdCallback extends InterstitialAdLoadCallback {

    public final PinCheckerActivity activity;

    public PinCheckerAdCallback(PinCheckerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError m) {

        // The toast is the only reaction, and appOpenAd keeps its previous value.
        Toast.makeText(activity, "Ad Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(InterstitialAd appOpenAd) {

        // A newly loaded ad replaces any earlier one.
        activity.appOpenAd = appOpenAd;

    }
}
