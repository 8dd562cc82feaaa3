// Stand-in for the obfuscated pinlockview PinLockListener (c.b.a.d): a(pin) = onComplete.
package c.b.a;

public interface d_2 {

    void a(String pin);
}
