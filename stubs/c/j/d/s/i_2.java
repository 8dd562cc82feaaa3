// Stand-in for an obfuscated Firebase component singleton (c.j.d.s.i): a() = getInstance; nothing uses the result.
package c.j.d.s;

public class i_2 {
    private static final i_2 instance = new i_2();

    public static Object a() {
        return instance;
    }
}
