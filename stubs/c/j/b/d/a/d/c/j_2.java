// Stand-in for the obfuscated Play Core completion listener (c.j.b.d.a.d.c.j) that drops a finished request from
// the connection's pending set.
package c.j.b.d.a.d.c;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class j_2 implements OnCompleteListener {
    public final r a;
    public final TaskCompletionSource b;

    public j_2(r connection, TaskCompletionSource source) {
        this.a = connection;
        this.b = source;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (a.g) {
            a.f.remove(b);
        }
    }
}
