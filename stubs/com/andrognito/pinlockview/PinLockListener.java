// Stand-in for com.andrognito.pinlockview.PinLockListener (pinlockview, not served): onComplete(pin) is called when
// all digits are entered; the real interface's onEmpty and onPinChange are left out, since nothing here uses them.
package com.andrognito.pinlockview;

public interface PinLockListener {

    void onComplete(String pin);
}
