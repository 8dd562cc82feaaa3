/*
 * Checkbox listener for a PhotoPickAdapter row. Checking inserts the item's path into dbHelper and
 * adds it to selectedPaths; unchecking removes it from selectedPaths and deletes it from
 * imageCache and dbHelper.
 */
package app.vault.photos.ui;

import android.widget.CompoundButton;

import app.gallery.photos.PhotoItem;
import app.gallery.photos.PhotoViewHolder;

public class PhotoDeselectCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PhotoPickAdapter adapter;
    public final PhotoViewHolder holder;
    public final PhotoItem item;

    @Override
    public void onCheckedChanged(CompoundButton v, boolean checked) {
        // Reads the holder's checkbox instead of the argument; both agree when this holder's box
        // fired.
        if (holder.checkBox.isChecked()) {
            adapter.dbHelper.insertPath(item.path);
            adapter.selectedPaths.add(item.path);
        } else {
            adapter.selectedPaths.remove(item.path);
            adapter.imageCache.deleteReminder(item.path);
            adapter.dbHelper.deletePath(item.path);
        }
    }

    public PhotoDeselectCheckListener(PhotoPickAdapter adapter, PhotoViewHolder holder, PhotoItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }
}
