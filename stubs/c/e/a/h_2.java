// Stand-in for the obfuscated Glide RequestBuilder (c.e.a.h); b() = centerCrop, A(ImageView) = into,
// delegating to the real Glide RequestBuilder.
package c.e.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public class h_2 {
    public final RequestBuilder<Drawable> a;

    public h_2(RequestBuilder<Drawable> builder) {
        this.a = builder;
    }

    public h_2 b() {
        return new h_2(a.centerCrop());
    }

    public void A(ImageView view) {
        a.into(view);
    }
}
