/*
 * Checkbox listener for an ImagePickAdapter row. Checking inserts the item's path into dbHelper
 * and appends it to selectedPaths; unchecking removes it from selectedPaths and deletes it from
 * imageCache and dbHelper.
 */
package app.vault.photos.ui;

import android.widget.CompoundButton;

import app.gallery.photos.PhotoItem;
import app.gallery.photos.PhotoViewHolder;

public class PhotoSelectCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ImagePickAdapter adapter;
    public final PhotoViewHolder holder;
    public final PhotoItem item;

    @Override
    public void onCheckedChanged(CompoundButton v, boolean checked) {
        // Uses the holder's checkbox state, which matches the argument when this box fired.
        if (holder.checkBox.isChecked()) {
            adapter.dbHelper.insertPath(item.path);
            adapter.selectedPaths.add(item.path);
        } else {
            adapter.selectedPaths.remove(item.path);
            adapter.imageCache.deleteReminder(item.path);
            adapter.dbHelper.deletePath(item.path);
        }
    }

    public PhotoSelectCheckListener(ImagePickAdapter adapter, PhotoViewHolder holder, PhotoItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }
}
