// Stand-in for the obfuscated gms OnSuccessListener (c.j.b.b.k.f); a(result) = onSuccess.
package c.j.b.b.k;

public interface f_2<T> {

    void a(T result);
}
