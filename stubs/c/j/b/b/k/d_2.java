// Stand-in for the obfuscated gms OnCompleteListener (c.j.b.b.k.d); b(task) = onComplete.
package c.j.b.b.k;

public interface d_2<T> {

    void b(i_2<T> task);
}
