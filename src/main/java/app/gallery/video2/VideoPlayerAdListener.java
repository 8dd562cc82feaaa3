package app.gallery.video2;

import c.j.b.b.a.m;
import c.j.b.b.a.z.a_2;
import c.j.b.b.a.z.b_2;

import com.veldaren.galleryvault.applocker.secretgalleryvault.showallvideos.VideoPlayer;

import java.util.Objects;

/**
 * Receives ad callbacks for VideoPlayer; load errors are ignored.
 */
public class VideoPlayerAdListener extends b_2 {
    public final VideoPlayer player;

    @Override
    public void a(m error) {
    }

    @Override
    public void b(Object ad) {
        // Any object that is not an a_2 makes this cast throw ClassCastException.
        a_2 loadedAd = (a_2) ad;

        VideoPlayer localVideoPlayer = player;
        int i = VideoPlayer.defaultIndex;
        Objects.requireNonNull(localVideoPlayer);
    }

    public VideoPlayerAdListener(VideoPlayer player) {
        this.player = player;
    }
}
