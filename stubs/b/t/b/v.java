// Stand-in for the obfuscated androidx LinearSnapHelper (b.t.b.v); delegates to the real recyclerview class.
// b = calculateDistanceToFinalSnap and d = findSnapView, under the names subclasses override.
package b.t.b;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class v extends LinearSnapHelper {

    public int[] b(RecyclerView.LayoutManager layoutManager, View targetView) {
        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    public View d(RecyclerView.LayoutManager layoutManager) {
        return super.findSnapView(layoutManager);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return b(layoutManager, targetView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return d(layoutManager);
    }
}
