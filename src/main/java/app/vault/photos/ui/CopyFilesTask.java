/*
 * Background job that passes each selected image path of an ImageAdapter to the owning activity's
 * moveFiles, aimed at a fixed folder under the external storage root, while a progress dialog is
 * shown. onPreExecute opens the dialog on the main thread. doInBackground walks a snapshot of
 * adapter.selectedPaths and then calls MediaScanUtil on the folder. onPostExecute closes the
 * dialog and restarts the activity. The task reads adapter.context, which the adapter sets only
 * once it has created a view holder.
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

public class CopyFilesTask extends AsyncTask<ArrayList<String>, Integer, Boolean> {
    public ProgressDialog pd;
    public final ImageAdapter adapter;

    public CopyFilesTask(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Boolean doInBackground(ArrayList<String>... paths) {
        int m = adapter.selectedPaths.size();

        // The target folder is created when absent, even before the empty check, so an empty
        // selection still leaves it in place; a failed mkdir is only left unlogged and the loop
        // goes on.
        File vaultCalculator = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                "/Vault Calculator");

        if (!vaultCalculator.exists()) {
            if (vaultCalculator.mkdir()) {
                Log.d("hangcheck", vaultCalculator.toString());
            }
        }

        if (adapter.selectedPaths.isEmpty()) {
            return true;
        }

        // Iterating a copy keeps the loop unaffected if selectedPaths changes on the main thread
        // meanwhile.
        ArrayList<String> copy = new ArrayList<>(adapter.selectedPaths);

        for (String path : copy) {
            File file1 = new File(path);

            String ss = file1.toString();
            File copyFrom = new File(ss);
            adapter.activity.moveFiles(copyFrom.toString(), vaultCalculator.toString());
            Log.d(" mypathh", "" + path);
            try {
                // Half-second pause after each path, so n paths add about n × 0.5 s, e.g. 4
                // selected images hold the dialog about 2 s; an interrupt is printed and the loop
                // continues.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Called once, after every path has been handed over, on the whole target folder.
        MediaScanUtil.scanFolder(adapter.context, vaultCalculator.toString());
        return true;
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        int pr = values[0];

        // The same value sets the bar and the text, e.g. 40 gives the wait string, a line break
        // and "40%".
        pd.setProgress(pr);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        pd.setMessage(adapter.context.getString(R.string.pleasewait) + "\n" +
                String.format(Locale.getDefault(), "%d%%", pr));
    }

    @Override
    public void onPreExecute() {
        // Indeterminate dialog with an empty title, stored in pd so the later callbacks can update
        // and dismiss it.
        pd = ProgressDialog.show(adapter.context, "", "" + adapter.context.
                getString(R.string.pleasewait), true);
    }

    @Override
    public void onPostExecute(Boolean x) {
        pd.dismiss();
        adapter.activity.overridePendingTransition(0, 0);
        // Restarting the activity with its own intent, with transitions off, reloads the list
        // after the copy; the old screen finishes so it does not stay behind the new one.
        adapter.activity.startActivity(adapter.activity.getIntent());
        adapter.activity.finish();
        adapter.activity.overridePendingTransition(0, 0);
    }
}
