/*
 * Tap handler for one thumbnail. In selection mode, it toggles the item's selected flag, tick
 * icon, selectedCount and selectedPaths together, and leaves selection mode once nothing remains
 * selected. Outside selection mode, it opens VideoPlayer with the item's full path and ignores
 * taps that come too soon after the previous accepted one.
 */
package app.gallery.video2;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.veldaren.galleryvault.applocker.secretgalleryvault.showallvideos.VideoPlayer;

public final class VideoClickListener implements View.OnClickListener {
    public final HiddenVideoAdapter adapter;
    public final int position;
    public final HiddenVideoAdapter.VideoViewHolder holder;

    @Override
    public final void onClick(View view) {
        HiddenVideoAdapter adapter = this.adapter;
        int position = this.position;
        HiddenVideoAdapter.VideoViewHolder holder = this.holder;

        // Only the long-press listener sets selectionMode to 1; any other value falls through to
        // playback.
        if (adapter.selectionMode == 1) {
            // The path is built the same way the long-press listener builds it, so remove matches
            // the string added earlier.
            String  path = adapter.folderName + "/" + adapter.videoList.get(position).path;

            if (adapter.videoList.get(position).selected) {
                adapter.videoList.get(position).selected = false;
                holder.tickIcon.setVisibility(View.GONE);
                // The pre-decrement reports the new count; for example, going from 3 selected to 2
                // sends 2.
                adapter.selectionListener.onValueChanged(--adapter.selectedCount);
                adapter.selectedPaths.remove(path);
            } else {
                adapter.videoList.get(position).selected = true;
                holder.tickIcon.setVisibility(View.VISIBLE);
                adapter.selectedCount++;
                adapter.selectedPaths.add(path);
                adapter.selectionListener.onValueChanged(adapter.selectedCount);
            }

            // Removing the last path drops selection mode to 0, so the next tap plays a video
            // again; clear finds the list already empty.
            if (adapter.selectedPaths.size() == 0) {
                adapter.selectionMode = 0;
                adapter.selectedPaths.clear();
            }
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // ignore repeated taps within 300 ms
            if (currentTimeMillis - adapter.lastClickTime < 300) {
                return;
            }

            // The timestamp advances only for accepted taps. With lastClickTime at 1000, taps at
            // 1400, 1600 and 1750 open the player at 1400 and 1750 but not at 1600.
            adapter.lastClickTime = currentTimeMillis;
            Intent intent2 = new Intent(adapter.context, VideoPlayer.class);
            // The "name" extra carries the full path built from folderName.
            intent2.putExtra("name", adapter.folderName + "/" + adapter.videoList.get(position).path);
            adapter.context.startActivity(intent2);
        }

        Log.v("size", String.valueOf(adapter.selectedPaths.size()));
    }

    public VideoClickListener(HiddenVideoAdapter adapter, int position, HiddenVideoAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
