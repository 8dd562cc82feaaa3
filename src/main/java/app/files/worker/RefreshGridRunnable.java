/*
 * Clears the shared selection set, rebinds the activity's list to its file adapter, and notifies
 * it so the list redraws.
 */
package app.files.worker;

import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.fileshide.FilesShowwww;

public class RefreshGridRunnable implements Runnable{
    public final FilesShowwww.OptionClickListener.OptionDialogListener.ShareOption.WorkerThread target;

    public RefreshGridRunnable(FilesShowwww.OptionClickListener.OptionDialogListener.ShareOption.WorkerThread target) {
        this.target = target;
    }

    @Override
    public void run() {
        FilesShowwww.selectedFiles.clear();
        // The activity is reached through three outer links of the share worker thread. These view
        // changes belong on the UI thread.
        target.outer3.outer2.outer1.activity.pdfList.setAdapter(target.outer3.outer2.outer1.activity.fileAdapter);
        target.outer3.outer2.outer1.activity.pdfList.destroyDrawingCache();
        target.outer3.outer2.outer1.activity.fileAdapter.notifyDataSetChanged();
    }
}
