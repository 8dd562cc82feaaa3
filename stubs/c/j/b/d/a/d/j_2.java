// Stand-in for the obfuscated Play Core review request call (c.j.b.d.a.d.j). With no Play Store service it fails
// the request with ReviewException(-1).
package c.j.b.d.a.d;

import com.google.android.gms.tasks.TaskCompletionSource;

public class j_2 implements Runnable {
    public final l_2 a;
    public final TaskCompletionSource b;
    public final TaskCompletionSource c;

    public j_2(l_2 service, TaskCompletionSource source, TaskCompletionSource result) {
        this.a = service;
        this.b = source;
        this.c = result;
    }

    @Override
    public void run() {
        c.setException(new a_2(-1));
    }
}
