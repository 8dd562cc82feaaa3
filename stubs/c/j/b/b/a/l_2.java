// Stand-in for the obfuscated Google Mobile Ads SDK class FullScreenContentCallback
// (c.j.b.b.a.l_2): a = dismissed, b = failed to show, c = showed. Nothing here calls them.
package c.j.b.b.a;

public abstract class l_2 {

    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
