/*
 * Starts DisplayPictureActivity from the activity held by owner.callback.loader and then finishes
 * that activity, replacing it with the picture screen.
 */
package app.gallery.display;

import android.content.Intent;

import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.DisplayPictureActivity;
import com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery.DisplaySingleImage;

public class OpenPictureLastRunnable implements Runnable {
        public final DisplaySingleImage.Loader.Callback.Opener owner;

    public OpenPictureLastRunnable(DisplaySingleImage.Loader.Callback.Opener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

            owner.callback.loader.activity
                    .startActivity(new Intent(owner.callback.loader.activity, DisplayPictureActivity.class));

            // The finish call comes after startActivity, so the current activity closes once the
            // new one has been requested.
            owner.callback.loader.activity
                    .finish();
    }
}
