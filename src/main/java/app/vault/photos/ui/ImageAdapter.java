/*
 * RecyclerView adapter for the images of one folder with a selection mode. It also holds the
 * selection state shared by its click listeners and by the copy and delete tasks. Each ImageItem
 * path is joined to folderPath with "/" to form the full path that Glide loads and selectedPaths
 * stores. PhotoLongClickListener enters selection mode, and PhotoClickListener toggles items or
 * opens a viewer. After each change, the StateListener receives the selected count.
 */
package app.vault.photos.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.DisplayPictureActivity;

import java.util.ArrayList;

import app.ui.common.StateListener;
import app.gallery.ads.photo.VaultSyncHelper;

public class ImageAdapter extends RecyclerView.Adapter implements DisplayPictureActivity.ActionCallback {
    /**
     * Full path of the last image opened outside selection mode; static, so it is shared across
     * adapter instances and outlives this one.
     */
    public static String currentImagePath;
    public ArrayList<ImageItem> photos;
    public String folderPath;
    public StateListener callback;
    /**
     * 0 means a tap opens the image and 1 means a tap toggles selection; a long press sets 1, and
     * tapping off the last selected image sets 0 again.
     */
    public int selectionMode = 0;
    /**
     * Changed by the listeners at the same time as selectedPaths and reported to callback after
     * each change.
     */
    public int selectedCount = 0;
    /**
     * Full paths in selection order, e.g. folder "/a" and item "b.jpg" give "/a/b.jpg"; the copy
     * and delete tasks work on a snapshot of it.
     */
    public ArrayList<String> selectedPaths;
    public Context context;
    public VaultSyncHelper dbHelper;
    /**
     * Starts at construction time, so a tap within 300 ms of creating the adapter is ignored.
     */
    public long lastClickTime = System.currentTimeMillis();
    public DisplayPictureActivity activity;

    public ImageAdapter(DisplayPictureActivity activity, ArrayList<ImageItem> pics, String fPath, StateListener callback) {
        photos = pics;
        folderPath = fPath;
        this.callback = callback;
        this.activity = activity;
        // Registers this adapter as the activity's action callback, replacing any earlier one.
        activity.callback = this;

        selectedPaths = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ImageViewHolder photoHolder = (ImageViewHolder) holder;

        // The tick is set both ways on every bind, because a recycled holder keeps the previous
        // item's visibility.
        if (photos.get(position).selected) {
            photoHolder.tickIcon.setVisibility(View.VISIBLE);
        } else {
            photoHolder.tickIcon.setVisibility(View.GONE);
        }

        Glide.with(context).load(folderPath + "/" + photos.get(position).path).centerCrop()
                .into(photoHolder.photoImage);

        // Both listeners capture position at bind time and index photos with it when they fire.
        photoHolder.photoImage.setOnLongClickListener(new PhotoLongClickListener(this, position, photoHolder));
        photoHolder.photoImage.setOnClickListener(new PhotoClickListener(this, position, photoHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = (View) LayoutInflater.from(parent.getContext()).inflate(R.layout.listitems, null);

        ImageViewHolder holder = new ImageViewHolder(v);
        // context and dbHelper are only set here, so they stay null until the first view holder is
        // created. onBindViewHolder relies on context. Later holders reuse dbHelper.
        context = parent.getContext();
        if (dbHelper == null) {
            dbHelper = new VaultSyncHelper(context);
            dbHelper.open();
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoImage;
        public ImageView tickIcon;

        public ImageViewHolder(View v) {
            super(v);
            CardView myLinear = v.findViewById(R.id.mylinear);
            photoImage = v.findViewById(R.id.screen_imageview);
            tickIcon = v.findViewById(R.id.tick);
        }
    }
}
