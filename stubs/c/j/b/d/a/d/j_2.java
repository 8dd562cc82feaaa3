// Stand-in for the obfuscated Play Core review request call (c.j.b.d.a.d.j). With no Play Store service it fails
// the request with ReviewException(-1).
package c.j.b.d.a.d;

public class j_2 implements Runnable {
    public final l_2 a;
    public final c.j.b.b.k.j_2 b;
    public final c.j.b.b.k.j_2 c;

    public j_2(l_2 service, c.j.b.b.k.j_2 source, c.j.b.b.k.j_2 result) {
        this.a = service;
        this.b = source;
        this.c = result;
    }

    @Override
    public void run() {
        c.c(new a_2(-1));
    }
}
