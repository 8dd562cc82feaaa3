/*
 * Launches DisplayPictureActivity from the activity reached via owner.request.callback.loader,
 * then finishes that same activity so the picture screen takes its place.
 */
package app.gallery.display;

import android.content.Intent;

import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.DisplayPictureActivity;
import com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery.DisplaySingleImage;

public class OpenPictureRunnable implements Runnable {
   public final DisplaySingleImage.Loader.Callback.Request.Opener owner;

    public OpenPictureRunnable(DisplaySingleImage.Loader.Callback.Request.Opener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.request.callback.loader.activity.
                startActivity(new Intent(owner.request.callback.loader.activity, DisplayPictureActivity.class));

        // Because finish runs after the launch, back navigation from the new screen does not reach
        // this activity.
        owner.request.callback.loader.activity
                .finish();
    }
}
