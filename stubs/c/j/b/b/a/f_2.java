// Stand-in for the obfuscated Google Mobile Ads SDK class AdRequest (c.j.b.b.a.f_2) and its
// Builder (f_2.a_2).
package c.j.b.b.a;

public class f_2 {

    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
