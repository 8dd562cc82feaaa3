// Stand-in for the obfuscated Play Core AppUpdateInfo: a = updateAvailability (2 available,
// 3 developer-triggered update in progress), b = installStatus (11 downloaded). Only a Play Store
// would create one; here none is.
package c.j.b.d.a.a;

public class a_2 {
    public final int a;
    public final int b;

    public a_2(int updateAvailability, int installStatus) {
        this.a = updateAvailability;
        this.b = installStatus;
    }
}
