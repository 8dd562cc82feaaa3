// Stand-in for the obfuscated Play Core review-flow result receiver (c.j.b.d.a.d.g): any result completes the
// launch task with null.
package c.j.b.d.a.d;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public class g_2 extends ResultReceiver {
    public final TaskCompletionSource a;

    public g_2(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.a = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        a.trySetResult(null);
    }
}
