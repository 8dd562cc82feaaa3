/*
 * Closes a dialog and adds one to the activity's cancelCount, reaching the activity through the
 * prompt's outer reference. It does the same work as the cancel button of the first-time
 * confirmation in AccessibilityDialogClickListener.
 */
package app.applock.ui;

import android.app.Dialog;
import android.view.View;

import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;

public class CounterDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity.AccessibilityCheck.Prompt owner;

    public CounterDismissListener(MainActivity.AccessibilityCheck.Prompt owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.outer.activity.cancelCount++;
        dialog.dismiss();
    }
}
