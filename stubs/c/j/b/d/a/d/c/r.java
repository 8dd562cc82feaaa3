// Stand-in for the obfuscated Play Core service-connection manager (c.j.b.d.a.d.c.r). The Play Store is reported
// absent, so no instance is ever made (l_2.b stays null); it holds only what the request code touches.
package c.j.b.d.a.d.c;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class r {
    public final Object g = new Object();
    public final Set<TaskCompletionSource> f = new HashSet<>();
    public final AtomicInteger l = new AtomicInteger();
    public final h_2 c;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public r(h_2 logger) {
        this.c = logger;
    }

    public Handler a() {
        return handler;
    }
}
