package app.gallery.video2;

import android.content.DialogInterface;

import b.b.c.d_2;

/**
 * Closes the dialog given at construction, not the one passed to onClick.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final d_2 dialog;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }

    public DismissDialogListener(d_2 dialog) {
        this.dialog = dialog;
    }
}
