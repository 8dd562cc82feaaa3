package com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery;

/**
 * Move-in chain holder: the delayed check that shows the fallback ad or moves at once.
 */
public class DisplaySingleImage$Loader$Callback$NestedRequest {
    public final DisplaySingleImage$Loader$Callback callback;

    public DisplaySingleImage$Loader$Callback$NestedRequest(DisplaySingleImage$Loader$Callback callback) {
        this.callback = callback;
    }
}
