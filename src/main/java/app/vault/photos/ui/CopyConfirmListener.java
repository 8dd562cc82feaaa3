/*
 * Confirm-button handler for copying: it starts a new CopyFilesTask over the adapter's current
 * selection, then dismisses the dialog that delivered the click.
 */
package app.vault.photos.ui;

import android.content.DialogInterface;

public final class CopyConfirmListener implements DialogInterface.OnClickListener {
    public final ImageAdapter adapter;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ImageAdapter adapter = this.adapter;
        // A fresh task per click, because an AsyncTask instance can only be executed once.
        new CopyFilesTask(adapter).execute();
        dialog.dismiss();
    }

    public CopyConfirmListener(ImageAdapter adapter) {
        this.adapter = adapter;
    }
}
