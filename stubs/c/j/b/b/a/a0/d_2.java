// Stand-in for the obfuscated Google Mobile Ads SDK interface MediationAdLoadCallback
// (c.j.b.b.a.a0.d_2): a = failed to load.
package c.j.b.b.a.a0;

public interface d_2 {
    void a(c.j.b.b.a.a_2 error);
}
