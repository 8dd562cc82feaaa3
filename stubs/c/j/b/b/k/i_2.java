// Stand-in for the obfuscated gms Task (c.j.b.b.k.i): b = addOnCompleteListener, d = addOnSuccessListener,
// n = isSuccessful, j = getResult. Listeners run on the main looper, also when added after completion.
package c.j.b.b.k;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class i_2<T> extends Task<T> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<d_2<T>> completeListeners = new ArrayList<>();
    private final List<f_2<T>> successListeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public i_2<T> b(d_2<T> listener) {
        synchronized (this) {
            if (!complete) {
                completeListeners.add(listener);
                return this;
            }
        }
        postComplete(listener);
        return this;
    }

    public i_2<T> d(f_2<T> listener) {
        synchronized (this) {
            if (!complete) {
                successListeners.add(listener);
                return this;
            }
        }
        postSuccess(listener);
        return this;
    }

    public synchronized boolean n() {
        return complete && exception == null;
    }

    public synchronized T j() {
        return result;
    }

    @Override
    public boolean isSuccessful() {
        return n();
    }

    void finish(T result, Exception exception) {
        synchronized (this) {
            this.complete = true;
            this.result = result;
            this.exception = exception;
        }
        for (d_2<T> listener : completeListeners) {
            postComplete(listener);
        }
        for (f_2<T> listener : successListeners) {
            postSuccess(listener);
        }
        completeListeners.clear();
        successListeners.clear();
    }

    private void postComplete(final d_2<T> listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.b(i_2.this);
            }
        });
    }

    private void postSuccess(final f_2<T> listener) {
        if (exception != null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.a(result);
            }
        });
    }
}
