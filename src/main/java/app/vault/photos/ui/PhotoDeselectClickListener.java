/*
 * Card tap handler for a PhotoPickAdapter row that flips its checkbox and updates the stores.
 * setChecked here also fires the row's PhotoDeselectCheckListener. That listener repeats these
 * store calls and does the selectedPaths bookkeeping, so a check is inserted into dbHelper by
 * both.
 */
package app.vault.photos.ui;

import android.view.View;

import app.gallery.photos.PhotoItem;
import app.gallery.photos.PhotoViewHolder;

public class PhotoDeselectClickListener implements View.OnClickListener {
    public final PhotoPickAdapter adapter;
    public final PhotoViewHolder holder;
    public final PhotoItem item;

    @Override
    public void onClick(View v) {
        if (holder.checkBox.isChecked()) {
            holder.checkBox.setChecked(false);
            adapter.imageCache.deleteReminder(item.path);
            adapter.dbHelper.deletePath(item.path);
            adapter.selectedPaths.remove(item.path);
        } else {
            adapter.dbHelper.insertPath(item.path);
            holder.checkBox.setChecked(true);
        }
    }

    public PhotoDeselectClickListener(PhotoPickAdapter adapter, PhotoViewHolder holder, PhotoItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }
}
