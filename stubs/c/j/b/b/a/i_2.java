// Stand-in for the obfuscated Google Mobile Ads SDK class AdView (c.j.b.b.a.i_2); it extends the
// readable AdView stand-in so both names are one view type.
package c.j.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class i_2 extends AdView {

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
    }

    /**
     * loadAd: ads never fill, so nothing happens.
     */
    public void b(f_2 adRequest) {
    }
}
