/*
 * Callback that receives the path and name of a chosen photo.
 */
package app.gallery.photos;

public interface PhotoCallback {
    void onPhotoChosen(String path, String name);
}
