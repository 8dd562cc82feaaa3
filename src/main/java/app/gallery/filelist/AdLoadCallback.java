package app.gallery.filelist;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final FileListAdapter adapter;

    /**
     * Success path: keeps the loaded interstitial on the adapter, where the delete flow
     * uses it when the primary interstitial is not ready.
     */
    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        this.adapter.loadedAd = loadedAd;
    }

    /**
     * Failure leaves adapter.loadedAd untouched; while it is null the delete flow moves the file
     * without this ad.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public AdLoadCallback(FileListAdapter fileListAdapter) {
        this.adapter = fileListAdapter;
    }
}
