// Stand-in for the obfuscated Google Mobile Ads SDK converter from an AdRequest to its request
// parcel (c.j.b.b.g.a.b0).
package c.j.b.b.g.a;

import android.content.Context;

import ads.client.AdRequestInfo;
import ads.client.w2;

public class b0 {
    public static final b0 a = new b0();

    public AdRequestInfo a(Context context, w2 adRequest) {
        return new AdRequestInfo();
    }
}
