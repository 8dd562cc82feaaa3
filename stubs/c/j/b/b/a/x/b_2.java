// Stand-in for the obfuscated Google Mobile Ads SDK interface InitializationStatus
// (c.j.b.b.a.x.b_2).
package c.j.b.b.a.x;

public interface b_2 {
}
