// Stand-in for the obfuscated gms Tasks statics (c.j.b.b.d.q.a): c = call(Executor, Callable),
// d = forException, e = forResult.
package c.j.b.b.d.q;

import c.j.b.b.k.i_2;
import c.j.b.b.k.j_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class a_2 {

    public static <T> i_2<T> c(Executor executor, final Callable<T> callable) {
        final j_2<T> source = new j_2<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    source.b(callable.call());
                } catch (Exception e) {
                    source.c(e);
                }
            }
        });
        return source.a;
    }

    public static <T> i_2<T> d(Exception exception) {
        j_2<T> source = new j_2<>();
        source.c(exception);
        return source.a;
    }

    public static <T> i_2<T> e(T result) {
        j_2<T> source = new j_2<>();
        source.b(result);
        return source.a;
    }
}
