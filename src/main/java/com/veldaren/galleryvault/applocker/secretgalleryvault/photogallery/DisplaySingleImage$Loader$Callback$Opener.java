package com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery;

/**
 * Move-in task without an ad; OpenPictureLastRunnable opens the photo vault from it.
 */
public class DisplaySingleImage$Loader$Callback$Opener {
    public final DisplaySingleImage$Loader$Callback callback;

    public DisplaySingleImage$Loader$Callback$Opener(DisplaySingleImage$Loader$Callback callback) {
        this.callback = callback;
    }
}
