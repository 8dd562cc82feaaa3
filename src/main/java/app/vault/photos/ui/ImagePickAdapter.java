/*
 * RecyclerView adapter for picking photos by checkbox. It keeps checked paths in selectedPaths,
 * records each pick in a VaultSyncHelper, and removes each un-pick from an ImageDatabase.
 * onCreateViewHolder opens both stores on first use. onBindViewHolder restores a row's checkbox
 * from selectedPaths. PhotoSelectClickListener and PhotoSelectCheckListener apply later taps. The
 * presenter constructor argument is accepted but not stored.
 */
package app.vault.photos.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.veldaren.galleryvault.applocker.R;

import java.util.ArrayList;

import app.gallery.ads.photo.VaultSyncHelper;
import app.gallery.photos.PhotoCallback;
import app.gallery.photos.PhotoItem;
import app.gallery.photos.PhotoViewHolder;
import app.gallery.reminder.ImageDatabase;

public class ImagePickAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<PhotoItem> items;
    public ArrayList<String> selectedPaths;
    public ImageDatabase imageCache;
    public VaultSyncHelper dbHelper;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int i) {
        PhotoViewHolder holder = (PhotoViewHolder) vh;
        final PhotoItem item = items.get(i);

        Glide.with(context).load(item.path).into(holder.imageView);

        // The transition name follows the list position, e.g. position 3 gives "3_image".
        ViewCompat.setTransitionName(holder.imageView, String.valueOf(i) + "_image");
        holder.imageView.setOnClickListener(new PhotoSelectClickListener(this, holder, item));

        holder.checkBox.setFocusable(false);
        // The old listener is detached first, so the resets below do not fire the previous item's
        // listener on a recycled holder and change its stored state.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(false);

        // Every bind, scrolling included, applies the store calls again: a selected path is
        // inserted into dbHelper once more, and any other path is removed from imageCache.
        if (selectedPaths.contains(item.path)) {
            holder.checkBox.setChecked(true);
            dbHelper.insertPath(item.path);
        } else {
            imageCache.deleteReminder(item.path);
            holder.checkBox.setChecked(false);
        }

        // Attached last, so only checkbox changes made after binding reach it.
        holder.checkBox.setOnCheckedChangeListener(new PhotoSelectCheckListener(this, holder, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.photo_holderitem, parent, false);

        PhotoViewHolder holder = new PhotoViewHolder(v);
        // imageCache and dbHelper are created here, so the listeners and onBindViewHolder need at
        // least one holder created first. Later holders reuse them.
        if (dbHelper == null) {
            // Both stores use the context given to the constructor, not the parent's.
            imageCache = new ImageDatabase(context);
            dbHelper = new VaultSyncHelper(context);
            dbHelper.open();
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ImagePickAdapter(ArrayList<PhotoItem> items, Context context, PhotoCallback presenter) {
        this.items = items;
        this.context = context;
        // Starts empty for each new adapter; only the checkbox listener adds to it.
        selectedPaths = new ArrayList<>();
    }
}
