/*
 * Holds the thumbnail image and the overlay view of one strip entry, found by id once here so
 * rebinding reuses them; PhotoAdapter tints the overlay to mark selection.
 */
package app.gallery.photos;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.veldaren.galleryvault.applocker.R;

public class IndicatorViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageIndicator;
    public View activeImage;

    public IndicatorViewHolder(View itemView) {
        super(itemView);

        imageIndicator = itemView.findViewById(R.id.imageIndicator);
        CardView indicatorCard = itemView.findViewById(R.id.indicatorCard);

        activeImage = itemView.findViewById(R.id.activeImage);
    }
}
