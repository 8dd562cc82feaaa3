// Stand-in for the obfuscated Google Mobile Ads SDK adapter from an AdListener to its binder
// listener (c.j.b.b.g.a.t).
package c.j.b.b.g.a;

import com.google.android.gms.ads.AdListener;

public class t {
    public final AdListener a;

    public t(AdListener listener) {
        this.a = listener;
    }
}
