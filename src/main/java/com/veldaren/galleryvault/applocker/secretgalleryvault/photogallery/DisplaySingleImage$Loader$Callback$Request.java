package com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery;

/**
 * Move-in chain holder: the interstitial listener; the move runs once it is dismissed.
 */
public class DisplaySingleImage$Loader$Callback$Request {
    public final DisplaySingleImage$Loader$Callback callback;

    public DisplaySingleImage$Loader$Callback$Request(DisplaySingleImage$Loader$Callback callback) {
        this.callback = callback;
    }
}
