package app.gallery.display;

import c.j.b.b.a.m;
import c.j.b.b.a.z.a_2;
import c.j.b.b.a.z.b_2;

import com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery.DisplaySingleImage;

/**
 * Stores the loaded ad on the single-image screen; load failures are ignored.
 */
public class SingleImageAdListener extends b_2 {
    public final DisplaySingleImage image;

    public SingleImageAdListener(DisplaySingleImage image) {
        this.image = image;
    }

    @Override
    public void a(m error) {
    }

    @Override
    public void b(Object ad) {
        // Any object that is not an a_2 makes this cast throw ClassCastException.
        a_2 loadedAd = (a_2) ad;
        this.image.adLoader = loadedAd;
    }
}
