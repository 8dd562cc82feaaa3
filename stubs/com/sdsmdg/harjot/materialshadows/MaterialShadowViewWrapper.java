// Stand-in for com.sdsmdg.harjot.materialshadows.MaterialShadowViewWrapper (not served): a plain RelativeLayout,
// without the computed shadows.
package com.sdsmdg.harjot.materialshadows;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MaterialShadowViewWrapper extends RelativeLayout {

    public MaterialShadowViewWrapper(Context context) {
        super(context);
    }

    /**
     * The library's custom shadow attributes in attrs are ignored here; only RelativeLayout reads
     * them.
     */
    public MaterialShadowViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialShadowViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
