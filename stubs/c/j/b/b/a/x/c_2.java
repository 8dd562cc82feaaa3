// Stand-in for the obfuscated Google Mobile Ads SDK interface OnInitializationCompleteListener
// (c.j.b.b.a.x.c_2).
package c.j.b.b.a.x;

public interface c_2 {
    void a(b_2 initializationStatus);
}
