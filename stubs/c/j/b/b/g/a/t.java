// Stand-in for the obfuscated Google Mobile Ads SDK adapter from an AdListener (c.j.b.b.a.c_2) to
// its binder listener (c.j.b.b.g.a.t).
package c.j.b.b.g.a;

import c.j.b.b.a.c_2;

public class t {
    public final c_2 a;

    public t(c_2 listener) {
        this.a = listener;
    }
}
