// Stand-in for the obfuscated androidx ViewCompat (b.h.j.w) with its nested Api21Impl (w.i); delegates to the real core class.
// a = sNextGeneratedId.
package b.h.j;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicInteger;

public class w {
    public static final AtomicInteger a = new AtomicInteger(1);

    public static class i_2 {
        // setTransitionName
        public static void v(View view, String transitionName) {
            ViewCompat.setTransitionName(view, transitionName);
        }
    }
}
