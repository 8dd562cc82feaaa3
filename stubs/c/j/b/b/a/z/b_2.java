// Stand-in for the obfuscated Google Mobile Ads SDK class InterstitialAdLoadCallback
// (c.j.b.b.a.z.b_2): a = failed to load, b = loaded.
package c.j.b.b.a.z;

import c.j.b.b.a.m;

public abstract class b_2 {

    public void a(m error) {
    }

    public void b(Object ad) {
    }
}
