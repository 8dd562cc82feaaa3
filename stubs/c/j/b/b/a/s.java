// Stand-in for the obfuscated Google Mobile Ads SDK class VideoOptions (c.j.b.b.a.s) and its
// Builder (s.a_2, a = start muted).
package c.j.b.b.a;

public class s {

    public s(a_2 builder) {
    }

    public static class a_2 {
        public boolean a;
    }
}
