// Stand-in for the obfuscated Play Core connect task (c.j.b.d.a.d.c.l), posted to the connection's handler; it
// runs the request call.
package c.j.b.d.a.d.c;

import com.google.android.gms.tasks.TaskCompletionSource;

public class l_2 implements Runnable {
    public final r a;
    public final TaskCompletionSource b;
    public final c.j.b.d.a.d.j_2 c;

    public l_2(r connection, TaskCompletionSource source, c.j.b.d.a.d.j_2 call) {
        this.a = connection;
        this.b = source;
        this.c = call;
    }

    @Override
    public void run() {
        c.run();
    }
}
