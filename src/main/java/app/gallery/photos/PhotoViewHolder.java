/*
 * Caches the image, card and checkbox views of one grid cell. They are found by id once, when the
 * holder is made, so later binds skip the lookup. An id absent from the layout leaves its field
 * null.
 */
package app.gallery.photos;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.veldaren.galleryvault.applocker.R;

public class PhotoViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public CardView cardView;
    public CheckBox checkBox;

    public PhotoViewHolder(View itemView) {
        super(itemView);

        imageView = (ImageView) itemView.findViewById(R.id.image);
        cardView = (CardView) itemView.findViewById(R.id.mcard_view);
        checkBox = (CheckBox) itemView.findViewById(R.id.mycheckbox_id);
    }
}
