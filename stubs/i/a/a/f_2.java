// Stand-in for the obfuscated media-picker holder (i.a.a.f): a = the process-wide picker instance.
package i.a.a;

public class f_2 {
    public static l.a.a.d_2 a;
}
