/*
 * When run, clears PinActivityOpen's handler-killed flag and empties the accessibility service's
 * record of the opened package. The shared static instance holds no state, so it can be posted any
 * number of times.
 */
package app.applock.ui;

import com.veldaren.galleryvault.applocker.applicationlocker.PinActivityOpen;
import com.veldaren.galleryvault.applocker.applicationlocker.Service.MyAccessibilityService;

public final class ClearAccessLockRunnable implements Runnable {
    public static final ClearAccessLockRunnable instance = new ClearAccessLockRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        PinActivityOpen.isHandlerKilled = false;
        MyAccessibilityService.openedPackage = "";
    }
}
