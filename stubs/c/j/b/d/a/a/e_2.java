// Stand-in for the obfuscated Play Core provider of the AppUpdateManager (field w.f); zza() = get.
package c.j.b.d.a.a;

public class e_2 {
    private final b_2 manager;

    public e_2(i_2 module) {
        this.manager = new b_2(module.a);
    }

    public Object zza() {
        return manager;
    }
}
