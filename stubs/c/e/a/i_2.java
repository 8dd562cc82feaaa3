// Stand-in for the obfuscated Glide RequestManager (c.e.a.i); k(String) = load(String), delegating to real Glide.
package c.e.a;

import com.bumptech.glide.RequestManager;

public class i_2 {
    public final RequestManager a;

    public i_2(RequestManager requestManager) {
        this.a = requestManager;
    }

    public h_2 k(String path) {
        return new h_2(a.load(path));
    }
}
