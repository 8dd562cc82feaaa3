/*
 * Long-press handler that starts selection mode on an ImageAdapter by selecting the pressed image.
 * It acts only while selectionMode is 0; once selection mode is on, a long press changes nothing
 * and is only consumed.
 */
package app.vault.photos.ui;

import android.view.View;

public final class PhotoLongClickListener implements View.OnLongClickListener {
    public final ImageAdapter adapter;
    public final int position;
    public final ImageAdapter.ImageViewHolder holder;

    @Override
    public final boolean onLongClick(View v) {
        ImageAdapter adapter = this.adapter;
        int position = this.position;
        ImageAdapter.ImageViewHolder holder = this.holder;

        if (adapter.selectionMode == 0) {
            // Covers an image still flagged selected while the mode is 0; it is unselected, and
            // the mode stays 0.
            if (adapter.photos.get(position).selected) {
                adapter.photos.get(position).selected = false;
                holder.tickIcon.setVisibility(View.GONE);
                adapter.selectionMode = 0;
                adapter.selectedCount--;
                adapter.callback.onValueChanged(adapter.selectedCount);

                adapter.selectedPaths.remove(adapter.folderPath + "/"
                        + adapter.photos.get(position).path);
            } else {
                // Otherwise the mode becomes 1 and this image becomes a selection, e.g.
                // selectedCount 0 becomes 1 and callback receives 1.
                adapter.selectionMode = 1;
                adapter.photos.get(position).selected = true;
                holder.tickIcon.setVisibility(View.VISIBLE);
                adapter.selectedPaths.add(adapter.folderPath + "/"
                        + adapter.photos.get(position).path);
                adapter.selectedCount++;
                adapter.callback.onValueChanged(adapter.selectedCount);
            }
        }

        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    public PhotoLongClickListener(ImageAdapter adapter, int position, ImageAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
