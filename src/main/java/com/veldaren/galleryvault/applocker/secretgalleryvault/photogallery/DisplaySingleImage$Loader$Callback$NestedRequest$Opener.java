package com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery;

/**
 * Move-in task when no ad is ready; OpenPictureDeepRunnable opens the photo vault from it.
 */
public class DisplaySingleImage$Loader$Callback$NestedRequest$Opener {
    public final DisplaySingleImage$Loader$Callback$NestedRequest request;

    public DisplaySingleImage$Loader$Callback$NestedRequest$Opener(DisplaySingleImage$Loader$Callback$NestedRequest request) {
        this.request = request;
    }
}
