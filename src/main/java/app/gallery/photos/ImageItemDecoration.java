/*
 * Gives every RecyclerView item the same item_margin, in pixels, on all four sides; neighbours end
 * up two margins apart, so 8 px yields a 16 px gap.
 */
package app.gallery.photos;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldaren.galleryvault.applocker.R;

public class ImageItemDecoration extends RecyclerView.ItemDecoration {
    public int margin;

    public ImageItemDecoration(Context ctx) {
        margin = ctx.getResources().getDimensionPixelSize(R.dimen.item_margin);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        rect.set(margin, margin, margin, margin);
    }
}
