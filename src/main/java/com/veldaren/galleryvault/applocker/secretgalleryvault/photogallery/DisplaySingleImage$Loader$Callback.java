package com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery;

/**
 * Move-in chain holder: the confirm of the move-in dialog.
 */
public class DisplaySingleImage$Loader$Callback {
    public final DisplaySingleImage$Loader loader;

    public DisplaySingleImage$Loader$Callback(DisplaySingleImage$Loader loader) {
        this.loader = loader;
    }
}
