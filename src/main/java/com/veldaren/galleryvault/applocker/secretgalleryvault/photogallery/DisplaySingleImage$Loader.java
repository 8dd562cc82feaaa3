package com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery;

/**
 * Move-in chain holder: the screen whose move-in confirm started the chain.
 */
public class DisplaySingleImage$Loader {
    public final DisplaySingleImage activity;

    public DisplaySingleImage$Loader(DisplaySingleImage activity) {
        this.activity = activity;
    }
}
