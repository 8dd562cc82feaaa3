// Stand-in for the obfuscated Play Core completion listener (c.j.b.d.a.d.c.j) that drops a finished request from
// the connection's pending set.
package c.j.b.d.a.d.c;

import c.j.b.b.k.d_2;
import c.j.b.b.k.i_2;

public class j_2 implements d_2 {
    public final r a;
    public final c.j.b.b.k.j_2 b;

    public j_2(r connection, c.j.b.b.k.j_2 source) {
        this.a = connection;
        this.b = source;
    }

    @Override
    public void b(i_2 task) {
        synchronized (a.g) {
            a.f.remove(b);
        }
    }
}
