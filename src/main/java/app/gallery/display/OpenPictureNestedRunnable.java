/*
 * Uses the activity found through owner.holder.request.callback.loader to launch
 * DisplayPictureActivity, then finishes that activity so only the picture screen remains.
 */
package app.gallery.display;

import android.content.Intent;

import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.DisplayPictureActivity;
import com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery.DisplaySingleImage;

public class OpenPictureNestedRunnable implements Runnable {
        public final DisplaySingleImage.Loader.Callback.NestedRequest.Holder.Opener owner;

    public OpenPictureNestedRunnable(DisplaySingleImage.Loader.Callback.NestedRequest.Holder.Opener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

            owner.holder.request.callback.loader.activity
                    .startActivity(new Intent(owner.holder.request.callback.loader.activity, DisplayPictureActivity.class));

            // Finishing here removes the launching activity from the back stack, so back from the
            // picture screen skips it.
            owner.holder.request.callback.loader.activity
                    .finish();
    }
}
