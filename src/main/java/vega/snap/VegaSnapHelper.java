package vega.snap;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSnapHelper;

import com.stone.vega.library.VegaLayoutManager;

/**
 * Snap 帮助类。该类可以让滚动到VegaLayoutManager中时，每一Item都能完整地显示在预定的区域内。
 * Snap helper class. If the VegaLayoutManager is scrolled, each item will be fully displayed in the reserved area.
 */
public class VegaSnapHelper extends LinearSnapHelper {

    /**
     * Aligns the top of the first item that intersects the visible area (or of the item after it
     * when the layout manager's w is positive) with the top of that area.
     *
     * @param layoutManager the VegaLayoutManager
     * @param targetView    not used
     * @return the x and y distances to scroll
     */
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // The x distance stays 0, so this helper only ever snaps vertically.
        int[] out = new int[2];
        out[0] = 0;
        VegaLayoutManager vegaLayoutManager = (VegaLayoutManager) layoutManager;
        // The flag is cleared as soon as it is read, so each scroll yields at most one non-zero
        // offset; when it is false the result is {0, 0}.
        if (vegaLayoutManager.v) {
            vegaLayoutManager.v = false;
            Rect screenRect = new Rect(0, vegaLayoutManager.r, vegaLayoutManager.p, vegaLayoutManager.r + vegaLayoutManager.q);
            int itemCount = vegaLayoutManager.J();
            for (int i = 0; i < itemCount; i++) {
                Rect rect = vegaLayoutManager.s.get(i);
                // When intersect returns true it shrinks screenRect to the overlap, so
                // screenRect.top below is the larger of r and the item's top. With r = 100 and an
                // item top of 40, screenRect.top becomes 100 and out[1] is -60. With an item top
                // of 120, out[1] is 0.
                if (screenRect.intersect(rect)) {
                    // itemCount is decremented only once, because the loop breaks right after. The
                    // check keeps i + 1 inside the list: with 5 items and a hit at i = 4, 4 < 4
                    // fails and the hit item itself is used.
                    if (vegaLayoutManager.w > 0 && i < --itemCount) {
                        rect = vegaLayoutManager.s.get(i + 1);
                        out[1] = rect.top - screenRect.top;
                    } else {
                        out[1] = rect.top - screenRect.top;
                    }
                    break;
                }
            }
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * @param layoutManager the {@link RecyclerView}'s layout manager
     * @return 返回列表中第一个child，如果不存在，就返回null
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Child 0 is returned whenever any child is attached; with no children there is nothing to
        // snap and null is returned.
        VegaLayoutManager manager = (VegaLayoutManager) layoutManager;
        if (manager.y() > 0) {
            return manager.x(0);
        } else {
            return null;
        }
    }
}
