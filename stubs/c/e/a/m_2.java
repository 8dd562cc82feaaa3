// Stand-in for the obfuscated Glide RequestManagerRetriever (held in Glide's field r); d(Activity) = get(Activity),
// delegating to real Glide.with(Activity).
package c.e.a;

import android.app.Activity;

import com.bumptech.glide.Glide;

public class m_2 {

    public i_2 d(Activity activity) {
        return new i_2(Glide.with(activity));
    }
}
