package app.vault.photos.ui;

import android.content.DialogInterface;

/**
 * Closes the dialog given at construction, not necessarily the one passed to onClick.
 */
public final class BoundDialogDismissListener implements DialogInterface.OnClickListener {
    public final b.b.c.d_2 dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }

    public BoundDialogDismissListener(b.b.c.d_2 dialog) {
        this.dialog = dialog;
    }
}
