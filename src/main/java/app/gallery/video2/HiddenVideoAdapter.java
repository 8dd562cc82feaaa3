/*
 * RecyclerView adapter for the hidden-video grid that also holds the selection state shared by its
 * click listeners and by the copy and delete tasks. Each bound row loads a thumbnail from
 * folderName plus the item path and gets a VideoClickListener and a VideoLongClickListener tied to
 * its position. Those listeners flip ImageItem.selected, keep selectedCount and selectedPaths in
 * step, and report the count to selectionListener; CopyVideosTask and DeleteVideosTask later read
 * selectedPaths. The constructor registers the adapter with the activity as its SelectionListener.
 */
package app.gallery.video2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.StateListener;
import app.gallery.ads.photo.VaultSyncHelper;
import app.vault.photos.ui.ImageItem;

import com.bumptech.glide.Glide;
import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.HiddenVideoActivity;

import java.util.ArrayList;

public class HiddenVideoAdapter extends RecyclerView.Adapter implements HiddenVideoActivity.SelectionListener {

    /**
     * Listeners capture positions that index into this list, so its order must stay fixed while
     * rows are bound.
     */
    public ArrayList<ImageItem> videoList;

    /**
     * Directory prefix; an item's full path is folderName + "/" + path, used for thumbnails,
     * playback and selectedPaths entries.
     */
    public String folderName;
    /**
     * Full paths of the selected items in the order they were selected; entries are added and
     * removed by the click and long-press listeners.
     */
    public ArrayList<String> selectedPaths;
    public VaultSyncHelper thumbnailHelper;

    public Context context;
    public HiddenVideoActivity activity;
    public StateListener selectionListener;
    /**
     * Kept in step with selectedPaths by the listeners and reported to selectionListener after
     * each change.
     */
    public int selectedCount = 0;
    /**
     * Set at construction, so VideoClickListener ignores a normal tap that comes within 300 ms of
     * creating the adapter.
     */
    public long lastClickTime = System.currentTimeMillis();

    /**
     * A value of 0 means taps open the player, and 1 means taps toggle selection. A long press
     * sets it to 1, and deselecting the last item by tap resets it to 0.
     */
    public int selectionMode = 0;


    public HiddenVideoAdapter(HiddenVideoActivity activity,
                              ArrayList<ImageItem> videoList, String folderName, StateListener selectionListener) {
        this.videoList = videoList;
        this.folderName = folderName;
        this.selectedPaths = new ArrayList<>();
        this.activity = activity;
        // Registering the adapter lets the activity reach it through the SelectionListener
        // interface.
        activity.selectionListener = this;
        this.selectionListener = selectionListener;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent means layout params from the item layout's root are not
        // applied to the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitems_videos, null);
        VideoViewHolder viewHolder = new VideoViewHolder(view);
        // Overwritten on every holder creation; the bind code and listeners use it, so a holder
        // must be created before any bind.
        context = parent.getContext();

        // A new VaultSyncHelper is built and synced for every created holder, replacing the
        // previous one in thumbnailHelper.
        thumbnailHelper = new VaultSyncHelper(context);
        thumbnailHelper.sync();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        // The tick is set from the item's flag on every bind, so a recycled row does not keep
        // another item's tick.
        viewHolder.tickIcon.setVisibility(videoList.get(i).selected ? View.VISIBLE : View.GONE);


            Glide.with(context).load(folderName + "/" + videoList.get(i).path).centerCrop().into(viewHolder.thumbnail);
        // New listeners are attached on each bind and capture this position and holder.
        viewHolder.thumbnail.setOnLongClickListener(new VideoLongClickListener(this, i, viewHolder));
        viewHolder.thumbnail.setOnClickListener(new VideoClickListener(this, i, viewHolder));
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView tickIcon;

        public VideoViewHolder(View itemView) {
            super(itemView);

            CardView mylinear = itemView.findViewById(R.id.mylinear);
            this.thumbnail =itemView.findViewById(R.id.screen_imageview);
            this.tickIcon = itemView.findViewById(R.id.tick);
        }
    }


}
