/*
 * Background job that deletes each selected file of an ImageAdapter under a progress dialog, then
 * scans a fixed folder under external storage and restarts the activity so the grid reloads.
 * onPreExecute opens an indeterminate "Loading..." dialog. doInBackground deletes from a snapshot
 * of selectedPaths. onPostExecute dismisses the dialog and relaunches the screen. It needs
 * adapter.context, which exists only after the adapter has created a view holder.
 */
package app.vault.photos.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.veldaren.galleryvault.applocker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import app.media.util.MediaScanUtil;

public class DeleteFilesTask extends AsyncTask<ArrayList<String>, Integer, Boolean> {
    public ProgressDialog pd;
    public final ImageAdapter adapter;

    public DeleteFilesTask(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Boolean doInBackground(ArrayList<String>... paths) {
        int m = adapter.selectedPaths.size();

        // An empty selection returns at once, before the folder is checked and without a scan;
        // onPostExecute still dismisses the dialog and restarts the activity.
        if (adapter.selectedPaths.isEmpty()) {
            return true;
        }

        // A snapshot, so main-thread changes to selectedPaths do not affect the loop.
        ArrayList<String> copy = new ArrayList<>(adapter.selectedPaths);

        File vaultCalculator = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                "/Vault Calculator");

        if (!vaultCalculator.exists()) {
            if (vaultCalculator.mkdir()) {
                Log.d("hangcheck", vaultCalculator.toString());
            }
        }

        for (String path : copy) {
            File file = new File(path);

            // Missing files and failed deletes are skipped with no pause, so only deleted files
            // cost the 500 ms wait, e.g. 3 deleted out of 5 take about 1.5 s.
            if (file.exists()) {
                if (file.delete()) {
                    Log.d("d_file", "" + file.getName());
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        MediaScanUtil.scanFolder(adapter.context, vaultCalculator.toString());
        // m is at least 1 here because the empty case already returned, so this integer division
        // gives 0.
        publishProgress(0 / m);
        return true;
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        int pr = values[0];

        pd.setProgress(pr);
        // With 0 the text reads the wait string, "...", a line break, then "0%".
        pd.setMessage(adapter.context.getString(R.string.pleasewait) + "...\n" +
                String.format(Locale.getDefault(), "%d%%", pr));
    }

    @Override
    public void onPreExecute() {
        pd = ProgressDialog.show(adapter.context, "", "Loading...",
                true);
    }

    @Override
    public void onPostExecute(Boolean x) {
        pd.dismiss();

        adapter.activity.overridePendingTransition(0, 0);
        // Restarting with the activity's own intent, with transitions off, reloads the grid
        // without the deleted files; the old screen finishes so it does not stay behind the new
        // one.
        adapter.activity.startActivity(adapter.activity.getIntent());
        adapter.activity.finish();
        adapter.activity.overridePendingTransition(0, 0);
    }
}
