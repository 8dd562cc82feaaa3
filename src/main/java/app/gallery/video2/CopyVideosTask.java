/*
 * Background task that processes every selected hidden video into a folder named "Vault
 * Calculator" under external storage, then rescans that folder and reloads the hidden-video
 * screen. It iterates over a copy of adapter.selectedPaths, passes each path with the folder as
 * target to the activity's moveFiles, and pauses half a second between files. A blocking progress
 * dialog opened in onPreExecute is dismissed in onPostExecute just before the activity restarts
 * itself.
 */
package app.gallery.video2;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import app.media.util.MediaScanUtil;

import com.veldaren.galleryvault.applocker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class CopyVideosTask extends AsyncTask<ArrayList<?>, Integer, Boolean> {
    public final HiddenVideoAdapter adapter ;
    public ProgressDialog progressDialog;

    public CopyVideosTask(HiddenVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Boolean doInBackground(ArrayList<?>[] params ) {

        int totalItemsToCopy = adapter.selectedPaths.size();
        // The folder is created with mkdir, which does not create missing parents; if mkdir
        // returns false, the task carries on with the loop anyway.
        File destination = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Vault Calculator");

        if (!destination.exists()) {
            boolean b = destination.mkdir();
            if (b) {
                Log.d("hangcheck", destination.toString());
            }
        }

        if (!adapter.selectedPaths.isEmpty()) {
            // Iterating over a copy keeps the loop from failing if selectedPaths is modified while
            // files are being processed.
            ArrayList<String> cp = new ArrayList<>(adapter.selectedPaths);
            for (String path : cp) {

                File file = new File(path);
                File file2 = new File(String.valueOf(file));
                adapter.activity.moveFiles(String.valueOf(file2), String.valueOf(destination));

                Log.d(" mypathh", "" + path);

                try {
                    // Each file adds a 500 ms pause, so ten selected videos add about five
                    // seconds. An interrupt prints the trace, and the loop continues.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // A single scan of the destination folder is requested after all files are handled,
            // and only when the selection was not empty.
            MediaScanUtil.scanFile(adapter.context, String.valueOf(destination));

        }
        return true;
    }

    @Override
    public void onPreExecute() {

        progressDialog = ProgressDialog.show(adapter.context, "",
                "" + adapter.context.getString(R.string.pleasewait), true);
    }

    @Override
    public void onProgressUpdate( Integer[] values) {
        int currentProgress = values[0];
        // Sets the dialog to horizontal style (1) and shows the value as a percentage; for
        // example, 40 appears as "40%" under the please-wait text.
        progressDialog.setProgress(currentProgress);
        progressDialog.setProgressStyle(1);
        progressDialog.setMessage(adapter.context.getString(R.string.pleasewait) + " \n" + String.format(Locale.getDefault(), "%d%%", currentProgress));
    }

    @Override
    public void onPostExecute( Boolean isSuccess) {
        // The dialog is dismissed before the owning activity finishes a few lines below.
        progressDialog.dismiss();

        // Relaunching with the activity's own intent and no transition animation reloads the list
        // in place; the old screen finishes so it does not stay behind the new one.
        adapter.activity.overridePendingTransition(0, 0);
     adapter.activity.startActivity(adapter.activity.getIntent());
        adapter.activity.finish();
        adapter.activity.overridePendingTransition(0, 0);
    }
}
