/*
 * Handles a tap on a strip thumbnail. It flags the tapped photo and clears the old selection, then
 * turns the pager to the tapped position. The adapter's listener must be a PictureBrowserFragment,
 * whose photos and selectedIndex it edits directly.
 */
package app.gallery.photos;

import android.view.View;

import app.gallery.video.PictureBrowserFragment;

public class PhotoClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final PhotoItem photo;
    public final int position;

    public PhotoClickListener(PhotoAdapter adapter, PhotoItem photo, int position) {
        this.adapter = adapter;
        this.photo = photo;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        photo.selected = true;
        adapter.notifyDataSetChanged();
        // Any other PhotoSelectionListener implementation would make this cast throw
        // ClassCastException.
        PictureBrowserFragment fragment = (PictureBrowserFragment) adapter.selectionListener;
        // -1 means nothing was selected yet. Otherwise the old entry, unless it is this one, is
        // unflagged and the strip redrawn.
        if (fragment.selectedIndex != -1 && fragment.selectedIndex != position) {
            fragment.photos.get(fragment.selectedIndex).selected = false;
            fragment.selectedIndex = position;
            fragment.indicatorRecycler.getAdapter().notifyDataSetChanged();
        } else {
            fragment.selectedIndex = position;
        }
        // Example: with index 2 selected, tapping 5 clears photo 2, sets index 5, then moves the
        // pager; if the page changes, onPageSelected reapplies the same flags.
        fragment.imagePager.setCurrentItem(position);
    }
}
