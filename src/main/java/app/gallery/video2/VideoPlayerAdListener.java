/*
 * Interstitial load callback for the video player. A failed load is ignored. On success, it reads
 * the player and VideoPlayer.defaultIndex and checks that the player is not null, throwing
 * NullPointerException otherwise, without storing the loaded ad.
 */
package app.gallery.video2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.veldaren.galleryvault.applocker.secretgalleryvault.showallvideos.VideoPlayer;

import java.util.Objects;

public class VideoPlayerAdListener extends InterstitialAdLoadCallback {
    public final VideoPlayer player;

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {

        VideoPlayer localVideoPlayer = player;
        int i = VideoPlayer.defaultIndex;
        Objects.requireNonNull(localVideoPlayer);
    }

    public VideoPlayerAdListener(VideoPlayer player) {
        this.player = player;
    }
}
