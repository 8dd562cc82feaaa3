// Stand-in for the obfuscated Glide entry class (c.e.a.b = com.bumptech.glide.Glide); delegates to real Glide.
// d(Context) = Glide.with; b(Context) = Glide.get, whose field r is the RequestManagerRetriever.
package c.e.a;

import android.content.Context;

import com.bumptech.glide.Glide;

public class b_2 {
    private static b_2 instance;

    public final m_2 r = new m_2();

    public static i_2 d(Context context) {
        return new i_2(Glide.with(context));
    }

    public static synchronized b_2 b(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
