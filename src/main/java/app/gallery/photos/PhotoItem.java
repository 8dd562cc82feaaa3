/*
 * One strip entry, holding an image path and whether it is highlighted, starting unselected.
 */
package app.gallery.photos;

public class PhotoItem {
    public String path;
    public Boolean selected;

    public PhotoItem() {
        selected = false;
    }
}
