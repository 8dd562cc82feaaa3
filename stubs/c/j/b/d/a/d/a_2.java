// Stand-in for the obfuscated Play Core ReviewException (c.j.b.d.a.d.a).
package c.j.b.d.a.d;

public class a_2 extends Exception {
    public final int a;

    public a_2(int errorCode) {
        super("Review Error(" + errorCode + ")");
        this.a = errorCode;
    }
}
