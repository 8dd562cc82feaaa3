/*
 * Declares no methods; PhotoClickListener casts it to PictureBrowserFragment to reach selection
 * state.
 */
package app.gallery.photos;

public interface PhotoSelectionListener {
}
