/*
 * Image tap handler for an ImagePickAdapter row that flips its checkbox and updates the stores. It
 * never touches selectedPaths itself. The change to selectedPaths is made by
 * PhotoSelectCheckListener, which the setChecked call here fires and which repeats these store
 * calls.
 */
package app.vault.photos.ui;

import android.view.View;

import app.gallery.photos.PhotoItem;
import app.gallery.photos.PhotoViewHolder;

public class PhotoSelectClickListener implements View.OnClickListener {
    public final PhotoViewHolder holder;
    public final PhotoItem item;
    public final ImagePickAdapter adapter;

    @Override
    public void onClick(View v) {
        if (holder.checkBox.isChecked()) {
            holder.checkBox.setChecked(false);
            adapter.imageCache.deleteReminder(item.path);
            adapter.dbHelper.deletePath(item.path);
        } else {
            adapter.dbHelper.insertPath(item.path);
            holder.checkBox.setChecked(true);
        }
    }

    public PhotoSelectClickListener(ImagePickAdapter adapter, PhotoViewHolder holder, PhotoItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }
}
