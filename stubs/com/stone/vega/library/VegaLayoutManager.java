// Stand-in for com.stone.vega.library.VegaLayoutManager (vega library, not served), with the obfuscated
// members VegaSnapHelper reads: v = snap pending, r/p/q = visible area top/width/height, w = scroll offset,
// s = item rects by position, J() = getItemCount, y() = getChildCount, x(int) = getChildAt.
package com.stone.vega.library;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class VegaLayoutManager extends RecyclerView.LayoutManager {
    public boolean v;
    public int p;
    public int q;
    public int r;
    public int w;
    public SparseArray<Rect> s = new SparseArray<>();

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public int J() {
        return getItemCount();
    }

    public int y() {
        return getChildCount();
    }

    public View x(int index) {
        return getChildAt(index);
    }
}
