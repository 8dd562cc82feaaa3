/*
 * Click handler that closes the AlertDialog captured at construction and ignores the
 * DialogInterface passed to onClick.
 */
package app.gallery.video2;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }

    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
