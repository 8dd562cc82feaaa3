// Stand-in for the obfuscated Play Core AppUpdateManagerFactory holder (c.j.b.c.a): a = the lazily built component.
package c.j.b.c;

public class a_2 {
    public static c.j.b.d.a.a.w a;
}
