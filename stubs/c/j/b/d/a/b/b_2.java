// Stand-in for the obfuscated Play Core InstallStateUpdatedListener (c.j.b.d.a.b.b); a(state) = onStateUpdate.
package c.j.b.d.a.b;

public interface b_2 {

    void a(Object state);
}
