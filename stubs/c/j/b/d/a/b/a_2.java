// Stand-in for the obfuscated Play Core InstallState: a = installStatus (4 installed, 11 downloaded).
package c.j.b.d.a.b;

public class a_2 {
    public final int a;

    public a_2(int installStatus) {
        this.a = installStatus;
    }
}
