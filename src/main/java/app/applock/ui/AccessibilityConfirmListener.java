/*
 * Handles the confirm button of an accessibility consent dialog. When the checkbox is ticked it
 * sets the activity's accessibility flag, closes the dialog and opens the system Accessibility
 * settings. When it is not ticked it only shows a toast. The activity is reached through the
 * prompt's outer reference, so owner must lead to a live MainActivity before any click.
 */
package app.applock.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;

public class AccessibilityConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final CheckBox checkBox;
    public final MainActivity.AccessibilityCheck.Prompt owner;

    public AccessibilityConfirmListener(MainActivity.AccessibilityCheck.Prompt owner, CheckBox checkBox, Dialog dialog) {
        this.owner = owner;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (checkBox.isChecked()) {
            // Set to 1 before settings opens, which is the same value every confirm path in
            // AccessibilityDialogClickListener writes.
            owner.outer.activity.accessibilityFlag = 1;
            dialog.dismiss();
            Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
            owner.outer.activity.startActivity(intent);
        } else {
            // The dialog stays open so the user can tick and retry.
            Toast.makeText(owner.outer.activity, "Please check the box to continue!", Toast.LENGTH_SHORT).show();
        }
    }
}
