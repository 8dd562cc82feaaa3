// Stand-in for the obfuscated Google Mobile Ads SDK class AdListener (c.j.b.b.a.c_2); d = failed
// to load.
package c.j.b.b.a;

public abstract class c_2 {

    public void d(m error) {
    }
}
