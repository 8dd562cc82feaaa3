package com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery;

/**
 * Move-in task after the interstitial; OpenPictureRunnable opens the photo vault from it.
 */
public class DisplaySingleImage$Loader$Callback$Request$Opener {
    public final DisplaySingleImage$Loader$Callback$Request request;

    public DisplaySingleImage$Loader$Callback$Request$Opener(DisplaySingleImage$Loader$Callback$Request request) {
        this.request = request;
    }
}
