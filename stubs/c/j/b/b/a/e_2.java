// Stand-in for the obfuscated Google Mobile Ads SDK class AdLoader (c.j.b.b.a.e_2).
package c.j.b.b.a;

import android.content.Context;

import ads.client.AdLoaderInterface;

public class e_2 {
    public final c.j.b.b.g.a.b0 a;
    public final Context b;
    public final AdLoaderInterface c_4;

    public e_2(Context context, AdLoaderInterface loader, c.j.b.b.g.a.b0 converter) {
        this.b = context;
        this.c_4 = loader;
        this.a = converter;
    }
}
