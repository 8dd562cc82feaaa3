/*
 * Tap handler for one image in an ImageAdapter grid. In selection mode it toggles that image's
 * selection; otherwise it opens the HiddenPhotoDisplay activity for the image. The selected flag,
 * tick icon, selectedCount, selectedPaths and the StateListener count change together so they stay
 * in step.
 */
package app.vault.photos.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.veldaren.galleryvault.applocker.secretgalleryvault.Utils.HiddenPhotoDisplay;

public final class PhotoClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;
    public final ImageAdapter.ImageViewHolder holder;

    @Override
    public final void onClick(View v) {
        ImageAdapter adapter = this.adapter;
        int position = this.position;
        ImageAdapter.ImageViewHolder holder = this.holder;

        if (adapter.selectionMode == 1) {
            // Built the same way as in PhotoLongClickListener, so remove finds the string that was
            // added there.
            String fullPath = adapter.folderPath + "/" + adapter.photos.get(position).path;

            if (adapter.photos.get(position).selected) {
                adapter.photos.get(position).selected = false;
                holder.tickIcon.setVisibility(View.GONE);
                adapter.selectedCount--;
                adapter.callback.onValueChanged(adapter.selectedCount);
                adapter.selectedPaths.remove(fullPath);
            } else {
                adapter.photos.get(position).selected = true;
                holder.tickIcon.setVisibility(View.VISIBLE);
                adapter.selectedCount++;
                adapter.selectedPaths.add(fullPath);
                adapter.callback.onValueChanged(adapter.selectedCount);
            }

            // Unselecting the last image returns to normal mode, so the next tap opens the viewer
            // instead of selecting.
            if (adapter.selectedPaths.size() == 0) {
                adapter.selectionMode = 0;
                adapter.selectedPaths.clear();
            }
        } else {
            // Taps within 300 ms of the last opened image are dropped, e.g. lastClickTime 1000 and
            // now 1250 give 250 and return; lastClickTime moves only when an image is opened.
            long now = System.currentTimeMillis();
            long timeDiff = now - adapter.lastClickTime;
            if (timeDiff < 300) return;

            adapter.lastClickTime = now;
            // The viewer gets the path through this static field; the intent carries no extras.
            ImageAdapter.currentImagePath = adapter.folderPath + "/" + adapter.photos.get(position).path;

            Intent intent = new Intent(adapter.context, HiddenPhotoDisplay.class);
            adapter.context.startActivity(intent);
        }

        Log.v("size", String.valueOf(adapter.selectedPaths.size()));
    }

    public PhotoClickListener(ImageAdapter adapter, int position, ImageAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
