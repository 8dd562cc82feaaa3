/*
 * Background task that deletes every selected hidden video file, rescans the vault folder and
 * reloads the hidden-video screen. It copies adapter.selectedPaths, deletes each path that still
 * exists, and sleeps 500 ms after each successful delete. The "Vault Calculator" folder under
 * external storage is created if absent and is the target of the media scan. A progress dialog
 * opened in onPreExecute is dismissed in onPostExecute just before the activity restarts.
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

public class DeleteVideosTask extends AsyncTask<ArrayList<?>, Integer, Boolean> {
    public final HiddenVideoAdapter adapter;
    public ProgressDialog progressDialog;

    public DeleteVideosTask(HiddenVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Boolean doInBackground(ArrayList<?>[] lists) {

        // With an empty selection, nothing is deleted or scanned, and the task goes straight to
        // the reload in onPostExecute.
        int totalItemsToDelete = adapter.selectedPaths.size();
        if (!adapter.selectedPaths.isEmpty()) {
            ArrayList<String> cp = new ArrayList<>(adapter.selectedPaths);
            File destination = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Vault Calculator");

            if (!destination.exists()) {
                boolean b = destination.mkdir();
                if (b) {
                    Log.d("hangcheck", destination.toString());
                }
            }
            for (String path : cp) {
                File file1 = new File(path);
                // Paths that no longer exist or fail to delete are skipped without a delay. For
                // example, three selected files with one already gone give two deletions and one
                // second of sleep.
                if (file1.exists()) {
                    if (file1.delete()) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            MediaScanUtil.scanFile(adapter.context, String.valueOf(destination));
            // Zero divided by the count is always 0, so the message shows "0%". The divisor cannot
            // be zero because this block runs only for a non-empty selection.
            publishProgress(0 / totalItemsToDelete);
            progressDialog.dismiss();

        }
        return true;
    }

    @Override
    public void onPreExecute() {
        progressDialog = ProgressDialog.show(adapter.context, "", "", true);
    }

    @Override
    public void onProgressUpdate(Integer[] progress) {
        // progress[0] is the value published from doInBackground and is shown both as the bar
        // value and as a percentage line.
        progressDialog.setProgress(progress[0]);
        progressDialog.setMessage(adapter.context.getString(R.string.pleasewait) + "\n" + String.format(Locale.getDefault(), "%d%%", progress[0]));

    }

    @Override
    public void onPostExecute(Boolean result) {
        // Relaunching with the activity's own intent and no transition animation reloads the list
        // in place; the old screen finishes so it does not stay behind the new one.
        progressDialog.dismiss();
        adapter.activity.overridePendingTransition(0, 0);
        adapter.activity.startActivity(adapter.activity.getIntent());
        adapter.activity.finish();
        adapter.activity.overridePendingTransition(0, 0);
    }
}
