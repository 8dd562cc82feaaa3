/*
 * Feeds the horizontal thumbnail strip: each row loads one PhotoItem's image by path with Glide
 * and dims it unless the item is selected. A tap passes the item and its position to
 * PhotoClickListener. The list is held by reference, so selection flags changed elsewhere appear
 * after notifyDataSetChanged.
 */
package app.gallery.photos;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldaren.galleryvault.applocker.R;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter {
    public ArrayList<PhotoItem> photos;
    public Context context;
    public final PhotoSelectionListener selectionListener;


    public PhotoAdapter(ArrayList<PhotoItem> photos, Context context, PhotoSelectionListener selectionListener) {
        this.photos = photos;
        this.context = context;
        this.selectionListener = selectionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.photo_item, viewGroup, false);
        return new IndicatorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        IndicatorViewHolder holder = (IndicatorViewHolder) viewHolder;
        final PhotoItem photo = photos.get(position);
        // Selected items get a fully transparent overlay; every other item gets translucent black
        // (alpha 0x8c, 140 of 255), which leaves only the chosen thumbnail undimmed.
        String bgColor = photo.selected ? "#00000000" : "#8c000000";
        holder.activeImage.setBackgroundColor(Color.parseColor(bgColor));
        Glide.with(context).load(photo.path).into(holder.imageIndicator);
        // A fresh listener is attached on each bind so it captures the position and item of this
        // binding, not those of a recycled row.
        holder.imageIndicator.setOnClickListener(new PhotoClickListener(this, photo, position));
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

}
