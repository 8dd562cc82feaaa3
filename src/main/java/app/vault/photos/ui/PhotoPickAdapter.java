/*
 * RecyclerView adapter for a checkbox photo picker whose selection lives in selectedPaths. Picks
 * are recorded in a VaultSyncHelper, and un-picks are removed from an ImageDatabase.
 * onBindViewHolder restores each row's checkbox from selectedPaths, then attaches
 * PhotoDeselectClickListener to the card and PhotoDeselectCheckListener to the checkbox.
 * onCreateViewHolder opens both stores on first use.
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
import app.gallery.photos.PhotoItem;
import app.gallery.photos.PhotoViewHolder;
import app.gallery.reminder.ImageDatabase;

public class PhotoPickAdapter extends RecyclerView.Adapter {
    public ArrayList<PhotoItem> items;
    public Context context;
    public ImageDatabase imageCache;
    public VaultSyncHelper dbHelper;
    public ArrayList<String> selectedPaths;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int i) {
        final PhotoViewHolder holder = (PhotoViewHolder) vh;
        final PhotoItem item = items.get(i);

        Glide.with(context).load(item.path).into(holder.imageView);
        ViewCompat.setTransitionName(holder.imageView, String.valueOf(i) + "_image");

        // The whole card takes taps, unlike ImagePickAdapter, where only the image does.
        holder.cardView.setOnClickListener(new PhotoDeselectClickListener(this, holder, item));

        holder.checkBox.setFocusable(false);
        // Detaching before the reset keeps the previous item's listener on a recycled holder from
        // firing and changing its stores.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(false);

        // Every bind applies the store calls again: a selected path is inserted into dbHelper once
        // more, and any other path is removed from imageCache.
        if (selectedPaths.contains(item.path)) {
            holder.checkBox.setChecked(true);
            dbHelper.insertPath(item.path);
        } else {
            imageCache.deleteReminder(item.path);
            holder.checkBox.setChecked(false);
        }

        // Attached last, so only changes after binding reach it.
        holder.checkBox.setOnCheckedChangeListener(new PhotoDeselectCheckListener(this, holder, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int viewType) {
        View v = LayoutInflater.from(vg.getContext()).inflate(R.layout.photo_holderitem, vg, false);
        PhotoViewHolder holder = new PhotoViewHolder(v);
        // imageCache and dbHelper exist only after the first holder is created, and later holders
        // reuse them.
        if (dbHelper == null) {
            // Both stores use the constructor's context, not the parent view's.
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

    public PhotoPickAdapter(ArrayList<PhotoItem> items, Context context) {
        this.items = items;
        this.context = context;
        // Starts empty for each adapter; only PhotoDeselectCheckListener adds to it.
        selectedPaths = new ArrayList<>();
    }
}
