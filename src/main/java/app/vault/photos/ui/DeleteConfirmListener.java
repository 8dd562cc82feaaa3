/*
 * Confirm-button handler for deleting: it starts a DeleteFilesTask over the adapter's selection,
 * then dismisses the AlertDialog stored at construction rather than the DialogInterface passed to
 * onClick.
 */
package app.vault.photos.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ImageAdapter adapter;
    public final AlertDialog dialog;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ImageAdapter adapter = this.adapter;
        AlertDialog dialog2 = this.dialog;

        new DeleteFilesTask(adapter).execute();
        dialog2.dismiss();
    }

    public DeleteConfirmListener(ImageAdapter adapter, AlertDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }
}
