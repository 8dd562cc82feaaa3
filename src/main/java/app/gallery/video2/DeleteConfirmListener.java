/*
 * Positive-button handler for a delete confirmation. It starts a DeleteVideosTask on the adapter's
 * current selection and then dismisses the dialog it was constructed with.
 */
package app.gallery.video2;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Objects;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final HiddenVideoAdapter adapter;
    public final AlertDialog dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HiddenVideoAdapter adapter = this.adapter;
        AlertDialog dialog = this.dialog;
        // If no adapter was supplied, this throws NullPointerException before any task is created.
        Objects.requireNonNull(adapter);
        // The empty array only fills execute's varargs; the task takes its work from
        // adapter.selectedPaths.
        new DeleteVideosTask(adapter).execute(new ArrayList[0]);
        dialog.dismiss();
    }

    public DeleteConfirmListener(HiddenVideoAdapter adapter, AlertDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }
}
