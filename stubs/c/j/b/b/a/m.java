// Stand-in for the obfuscated Google Mobile Ads SDK class LoadAdError (c.j.b.b.a.m).
package c.j.b.b.a;

public class m extends a_2 {

    public m(int code, String message, String domain, a_2 cause, q responseInfo) {
        super(code, message, domain, cause);
    }
}
