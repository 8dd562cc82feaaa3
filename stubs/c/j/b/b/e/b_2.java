// Stand-in for the obfuscated Google Play services class ObjectWrapper (c.j.b.b.e.b_2).
package c.j.b.b.e;

public class b_2<T> implements a_2 {

    public b_2(T wrapped) {
    }
}
