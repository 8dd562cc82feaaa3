// Stand-in for the obfuscated Play Core app-update component (c.j.b.d.a.a.w); f provides the AppUpdateManager.
package c.j.b.d.a.a;

public class w {
    public final e_2 f;

    public w(i_2 module) {
        this.f = new e_2(module);
    }
}
