package app.vault.photos.ui;

import android.content.DialogInterface;

/**
 * Confirm button for deletion. It starts the delete task on the adapter's current selection, then
 * closes the dialog held since construction.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ImageAdapter adapter;
    public final b.b.c.d_2 dialog;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ImageAdapter adapter = this.adapter;
        b.b.c.o dialog2 = this.dialog;

        new DeleteFilesTask(adapter).execute();
        dialog2.dismiss();
    }

    public DeleteConfirmListener(ImageAdapter adapter, b.b.c.d_2 dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }
}
