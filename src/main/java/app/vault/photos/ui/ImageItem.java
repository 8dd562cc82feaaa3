/*
 * Grid entry: a file name relative to the adapter's folder, plus a selection flag that starts
 * false.
 */
package app.vault.photos.ui;

public class ImageItem {
    public String path;
    public boolean selected = false;

    public ImageItem(String path) {
        this.path = path;
    }
}
