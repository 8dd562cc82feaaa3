/*
 * Clears the shared static selection set and rebinds the activity's list to its file adapter, then
 * notifies it so the list redraws.
 */
package app.files.worker;

import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.fileshide.FilesShowwww;

public class ResetAdapterRunnable implements Runnable{
    public final FilesShowwww.OptionClickListener.OptionDialogListener.DeleteOption.ConfirmListener.WorkerThread target;

    public ResetAdapterRunnable(FilesShowwww.OptionClickListener.OptionDialogListener.DeleteOption.ConfirmListener.WorkerThread target) {
        this.target = target;
    }

    @Override
    public void run() {
        // These steps change views, so the runnable belongs on the UI thread.
        FilesShowwww.selectedFiles.clear();
        // The activity is reached through four outer links of the delete worker thread.
        target.outer4.outer3.outer2.outer1.activity.pdfList.setAdapter(target.outer4.outer3.outer2.outer1.activity.fileAdapter);
        target.outer4.outer3.outer2.outer1.activity.pdfList.destroyDrawingCache();
        target.outer4.outer3.outer2.outer1.activity.fileAdapter.notifyDataSetChanged();
    }
}
