// Stand-in for the obfuscated gms TaskCompletionSource (c.j.b.b.k.j); field a = the task,
// b(result) = setResult, c(exception) = setException.
package c.j.b.b.k;

public class j_2<T> {
    public final i_2<T> a = new i_2<>();

    public void b(T result) {
        a.finish(result, null);
    }

    public void c(Exception exception) {
        a.finish(null, exception);
    }
}
