package app.files.worker;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * A failed load does nothing; a loaded interstitial is stored on the owning adapter.
 */
public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final FileListAdapter owner;

    public AdLoadCallback(FileListAdapter owner) {
        this.owner = owner;
    }

    public void onAdFailedToLoad(LoadAdError loadAdError){

    }
    public void onAdLoaded(InterstitialAd interstitialAd1){
        owner.interstitialHelper = interstitialAd1;
    }
}
