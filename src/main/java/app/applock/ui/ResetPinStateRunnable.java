/*
 * When run, clears PinActivityOpen.isHandlerKilled and empties
 * MyAccessibilityService.openedPackage, the same two steps as ClearAccessLockRunnable. Its
 * stateless shared instance can be posted repeatedly.
 */
package app.applock.ui;

import com.veldaren.galleryvault.applocker.applicationlocker.PinActivityOpen;
import com.veldaren.galleryvault.applocker.applicationlocker.Service.MyAccessibilityService;

public final class ResetPinStateRunnable implements Runnable {
    public static final ResetPinStateRunnable instance = new ResetPinStateRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        PinActivityOpen.isHandlerKilled = false;
        MyAccessibilityService.openedPackage = "";
    }
}
