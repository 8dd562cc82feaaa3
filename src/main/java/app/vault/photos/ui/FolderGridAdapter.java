/*
 * RecyclerView adapter that shows one tile per CountedItem, with a cover image loaded by Glide and
 * a caption built from count and value, and forwards taps to a PhotoCallback. onCreateViewHolder
 * inflates photofolder_item into a FolderViewHolder. onBindViewHolder fills that holder and
 * attaches a new FolderClickListener, which reads presenter back from this adapter when the tile
 * is tapped.
 */
package app.vault.photos.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldaren.galleryvault.applocker.R;

import java.util.ArrayList;

import app.gallery.photos.CountedItem;
import app.gallery.photos.PhotoCallback;

public class FolderGridAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<CountedItem> folders;
    public PhotoCallback presenter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FolderViewHolder folderHolder = (FolderViewHolder) holder;
        final CountedItem folder = folders.get(position);

        // folder.source goes to Glide unchanged; Glide loads it into the holder's image view,
        // replacing any load left from the previous item on a recycled view.
        Glide.with(context).load(folder.source).into(folderHolder.folderImage);
        // The count comes first in brackets, e.g. count 12 and value "Camera" give "(12) Camera".
        String folderTitle = "(" + folder.count + ") " + folder.value;
        folderHolder.folderName.setText(folderTitle);

        // A new listener on each bind ties a recycled tile to its current folder; only the image,
        // not the card, takes the tap.
        folderHolder.folderImage.setOnClickListener(new FolderClickListener(this, folder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.photofolder_item, parent, false);

        return new FolderViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // folders must be non-null from construction; its size is the tile count.
        return folders.size();
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView folderImage;
        public TextView folderName;

        public FolderViewHolder(View v) {
            super(v);
            // The card is looked up but not kept; only the image and the name view are stored.
            CardView folderCard = v.findViewById(R.id.folderCard);
            folderImage = v.findViewById(R.id.folderPic);
            folderName = v.findViewById(R.id.folderName);
        }
    }

    public FolderGridAdapter(ArrayList<CountedItem> folders, Context context, PhotoCallback presenter) {
        this.folders = folders;
        this.context = context;
        this.presenter = presenter;
    }
}
