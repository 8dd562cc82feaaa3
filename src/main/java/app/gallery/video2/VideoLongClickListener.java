/*
 * Long-press handler that starts selection. Outside selection mode, it selects the pressed item,
 * sets selectionMode to 1, and records the item's full path and the new count. In selection mode
 * it changes nothing, and it returns true in every case so the press is consumed and no click
 * follows.
 */
package app.gallery.video2;

import android.view.View;

public final class VideoLongClickListener implements View.OnLongClickListener {
    public final HiddenVideoAdapter adapter;
    public final int position;
    public final HiddenVideoAdapter.VideoViewHolder holder;

    @Override
    public final boolean onLongClick(View v) {
        HiddenVideoAdapter adapter = this.adapter;
        int position = this.position;
        HiddenVideoAdapter.VideoViewHolder holder = this.holder;
        if (adapter.selectionMode == 0) {
            String sb;
            // This branch runs only when an item is already flagged while the mode is 0; it clears
            // that item's selection and leaves the mode at 0.
            if (adapter.videoList.get(position).selected) {
                adapter.videoList.get(position).selected = false;
                holder.tickIcon.setVisibility(View.GONE);
                adapter.selectionMode = 0;
                adapter.selectionListener.onValueChanged(--adapter.selectedCount);
                sb = adapter.folderName + "/" + adapter.videoList.get(position).path;
                adapter.selectedPaths.remove(sb);

            } else {
                adapter.selectionMode = 1;
                adapter.videoList.get(position).selected = true;
                holder.tickIcon.setVisibility(View.VISIBLE);
                sb = adapter.folderName + "/" + adapter.videoList.get(position).path;
                adapter.selectedPaths.add(sb);
                // The pre-increment reports the count including this item; for example, 0 becomes
                // 1.
                adapter.selectionListener.onValueChanged(++adapter.selectedCount);
            }
        }

        return true;
    }

    public VideoLongClickListener(HiddenVideoAdapter adapter, int position, HiddenVideoAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
