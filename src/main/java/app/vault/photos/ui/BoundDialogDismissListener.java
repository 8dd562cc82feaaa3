/*
 * Button listener that closes the one AlertDialog given at construction, whatever dialog or button
 * fired the click; both callback arguments are ignored.
 */
package app.vault.photos.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class BoundDialogDismissListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }

    public BoundDialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
