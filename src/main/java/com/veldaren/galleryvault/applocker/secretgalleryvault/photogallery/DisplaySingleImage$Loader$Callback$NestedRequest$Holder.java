package com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery;

/**
 * Move-in chain holder: the fallback ad's callback; the move runs once it is dismissed.
 */
public class DisplaySingleImage$Loader$Callback$NestedRequest$Holder {
    public final DisplaySingleImage$Loader$Callback$NestedRequest request;

    public DisplaySingleImage$Loader$Callback$NestedRequest$Holder(DisplaySingleImage$Loader$Callback$NestedRequest request) {
        this.request = request;
    }
}
