package com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery;

/**
 * Move-in task after the fallback ad; OpenPictureNestedRunnable opens the photo vault from it.
 */
public class DisplaySingleImage$Loader$Callback$NestedRequest$Holder$Opener {
    public final DisplaySingleImage$Loader$Callback$NestedRequest$Holder holder;

    public DisplaySingleImage$Loader$Callback$NestedRequest$Holder$Opener(DisplaySingleImage$Loader$Callback$NestedRequest$Holder holder) {
        this.holder = holder;
    }
}
