/*
 * Builds a pick list of one folder's device videos and then moves the selected files into private
 * app storage. onCreate clears the selection held by the repository, sets up the two banner ads,
 * queries MediaStore, and hands the reversed rows to PhotoPickAdapter. The done button opens a
 * confirmation dialog. Confirming starts an AsyncTask that reads the selection back from the
 * repository, copies each path with copyRecursively, and deletes the MediaStore row of each path
 * that copied. It reports percentages to progressDialog and ends by toasting the outcome and
 * opening HiddenVideoActivity.
 */
package com.veldaren.galleryvault.applocker.secretgalleryvault.displayvideos;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.AdManager;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import app.vault.photos.ui.PhotoPickAdapter;
import app.gallery.photos.ImageItemDecoration;
import app.gallery.photos.PhotoItem;
import app.gallery.ads.photo.VaultSyncHelper;
import app.gallery.video.VideoDisplayAdTask;
import com.google.android.gms.ads.MobileAds;
import com.sdsmdg.tastytoast.TastyToast;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.HiddenVideoActivity;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.util.FileNames;

/**
 * Lists the device videos whose path contains the folderPath extra. On confirm, it copies every
 * path from the repository into a folder under the app files directory, then removes the
 * MediaStore row of each one copied.
 */
public class VideoDisplay extends AppCompatActivity {
    /**
     * Holds the path selection. onCreate clears it, and the copy task reads it back with
     * loadPaths.
     */
    public VaultSyncHelper repository;
    public ProgressBar loader;
    public RecyclerView recyclerView;
    /**
     * Rows found by the folder query, in reversed cursor order. The adapter receives this same
     * list.
     */
    public ArrayList<PhotoItem> videos;
    /**
     * Shown by the copy task from onPreExecute until onPostExecute.
     */
    public ProgressDialog progressDialog;

    public String folderPath;
    /**
     * Target folder of every copy, a fixed path under getFilesDir(). VideoPlayerOpen builds the
     * same folder to play files back from it.
     */
    public File picsFolder;
    /**
     * Built only by onCreateDialog for id 0.
     */
    public ProgressDialog waitDialog;
    public FrameLayout bottom_adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_images);
        String filesDir = getFilesDir().getAbsolutePath();
        // The folder is only described here. The copy task creates it if it is absent.
        picsFolder = new File(filesDir, ".ms/amp/ajk/new/system/cs/lms/obbb/file/pics/");
        this.repository = new VaultSyncHelper(this);
        // The stored selection may still hold paths ticked on an earlier screen; this screen
        // starts with none ticked, so only what is ticked here is moved.
        repository.handleBackPressed();
        ImageView doneButton = findViewById(R.id.ok_done_btn);
        TextView textView = findViewById(R.id.mytext);

        // The completion callback is empty, so nothing waits for the SDK to finish initializing.
        MobileAds.initialize(VideoDisplay.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Once setRequestConfiguration applies this list, ad requests from these device IDs are
        // served as test ads.
        List<String> testDeviceIds = new ArrayList<>();
        List<String> deviceids = Arrays.asList("ABCDEF012345");
        testDeviceIds.clear();
        if (deviceids != null) {
            testDeviceIds.addAll(deviceids);
        }
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds)
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        bottom_adView = findViewById(R.id.ad_view_container);
        AdManager adManager = new AdManager(VideoDisplay.this);
        NativeAdLayout nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        String appId = AppConfig.fbMainAdaptiveBannerId;
        com.facebook.ads.NativeBannerAd nativeBannerAd_fb;
        com.google.android.gms.ads.AdView adView = null;
        nativeBannerAd_fb = new com.facebook.ads.NativeBannerAd(VideoDisplay.this, appId);
        adView = new com.google.android.gms.ads.AdView(VideoDisplay.this);
        // The banner is as wide as AdManager reports and 80 dp high. It is placed in the bottom
        // container before any ad is loaded.
        com.google.android.gms.ads.AdSize adSize = new com.google.android.gms.ads.AdSize(adManager.getAdWidth(), 80);
        adView.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);
        adView.setAdSize(adSize);
        bottom_adView.addView(adView);
        // the ads are loaded after a short delay
        new Handler().postDelayed(new VideoDisplayAdTask(this, adManager, nativeBannerAd_fb, nativeBannerAdContainer, adView), 2000L);
        ImageView moreapps = findViewById(R.id.moreapps);
        moreapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VideoDisplay.this, HiddenVideoActivity.class);
                startActivity(intent);
            }
        });
        // Not cancelable, so the user cannot dismiss the progress view while files are being
        // moved. It closes only in onPostExecute.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setTitle(Html.fromHtml(getString(R.string.pleasewait)));
        // The horizontal style lets the percentage passed to setProgress show as a bar.
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                AlertDialog dialog = new AlertDialog.Builder(VideoDisplay.this).create();
                dialog.setTitle(getString(R.string.movein));
                dialog.setMessage(getString(R.string.are_you_sure_you_want_to_delete_this_fileff));
                // Only this button starts the copy and delete.
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // doInBackground runs on a worker thread, while onPreExecute,
                        // onProgressUpdate and onPostExecute run on the main thread, so
                        // progressDialog is touched only from those three. The execute argument is
                        // ignored, because the paths come from the repository.
                        new AsyncTask<ArrayList<String>, Integer, Boolean>() {

                            @Override
                            public Boolean doInBackground(ArrayList<String>... params) {
                                String st;
                                // Creates picsFolder when it is absent and logs either a fixed
                                // marker or the created path.
                                if (picsFolder.exists()) {
                                    st = " bna hai";
                                } else {
                                    picsFolder.mkdir();
                                    st = picsFolder.toString();
                                }
                                Log.d("hangcheck", st);
                                // size is used only as the divisor for progress, inside the
                                // non-empty branch, so it is never zero there. An empty selection
                                // skips the loop and returns true, which shows the success toast.
                                ArrayList<String> selectedPaths = repository.loadPaths();
                                int size = selectedPaths.size();
                                int i = 0;
                                boolean allCopied = true;
                                if (!selectedPaths.isEmpty()) {
                                    // The selection is read again for the loop. The first list
                                    // serves only for its size and the empty check.
                                    ArrayList<String> temp = repository.loadPaths();
                                    ArrayList<Uri> uriList = new ArrayList<>();
                                    for (String s : temp) {
                                        File f = new File(s);
                                        Uri s2 = Uri.fromFile(f);
                                        uriList.add(s2);

                                        File source = new File(String.valueOf(f));
                                        Log.d(" heee", "" + i);
                                        // i counts files attempted, including failed ones, so
                                        // progress jumps after a failure. For example, with 4
                                        // paths and the second failing, the third file publishes
                                        // 75.
                                        i++;
                                        // The file keeps its own name inside picsFolder, numbered
                                        // when that name is taken. A failed copy keeps its
                                        // MediaStore entry, so the original stays in the gallery,
                                        // and no success is reported.
                                        if (!copyRecursively(String.valueOf(source), String.valueOf(picsFolder))) {
                                            allCopied = false;
                                            continue;
                                        }

                                        // delete from external storage
                                        ContentResolver contentResolver = getContentResolver();
                                        String entryToDel;
                                        try {
                                            // The canonical form, with links and dot segments
                                            // resolved, is tried first. If resolving it throws,
                                            // the absolute path is used instead.
                                            entryToDel = source.getCanonicalPath();
                                        } catch (IOException e) {
                                            entryToDel = source.getAbsolutePath();
                                        }
                                        Uri external = MediaStore.Files.getContentUri("external");
                                        // Deletes the Files row whose _data equals this path
                                        // exactly. The returned row count tells whether this form
                                        // matched.
                                        int stDelete = contentResolver.delete(external, "_data=?", new String[]{entryToDel});
                                        // If the canonical form matched no row and differs from
                                        // the absolute path, the absolute path is tried once.
                                        if (stDelete == 0) {
                                            final String fName = source.getAbsolutePath();
                                            if (!fName.equals(entryToDel)) {
                                                contentResolver.delete(external, "_data=?", new String[]{fName});
                                            }
                                        }
                                        // Integer percentage of files attempted so far. With 3
                                        // paths the values are 33, 66 and 100.
                                        publishProgress(new Integer[]{(i * 100) / size});
                                    }
                                }
                                // False if at least one copy failed. Delete results do not affect
                                // it.
                                return allCopied;
                            }

                            @Override
                            public void onPreExecute() {
                                progressDialog.show();
                            }

                            @Override
                            public void onPostExecute(Boolean bool) {
                                progressDialog.dismiss();
                                // The toast reflects the copies only. Either way
                                // HiddenVideoActivity is opened next, and this activity stays
                                // beneath it because it is not finished.
                                if (bool) {
                                    TastyToast.makeText(getApplicationContext(), "Operation Successful", Toast.LENGTH_LONG, TastyToast.SUCCESS);
                                } else {
                                    TastyToast.makeText(getApplicationContext(), "Operation Failed", Toast.LENGTH_LONG, TastyToast.ERROR);
                                }
                                Intent intent = new Intent(VideoDisplay.this, HiddenVideoActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onProgressUpdate(Integer[] numArr) {
                                int intValue = numArr[0].intValue();
                                progressDialog.setProgress(intValue);
                                // Shows, for example, "Loading...\n66%" under the bar. The same
                                // value drives setProgress, whose default maximum is 100.
                                progressDialog.setMessage(new StringBuilder("Loading...\n").append(String.format("%d%%", intValue)).toString());
                            }

                        }.execute(new ArrayList[0]);
                        // The task keeps running after the confirmation dialog closes, and its
                        // progress stays visible in progressDialog.
                        dialog.dismiss();
                    }
                });
                // This button only closes the dialog.
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // Without this extra the pattern below becomes "%null%", because string concatenation
        // writes null as that text.
        this.folderPath = getIntent().getStringExtra("folderPath");
        videos = new ArrayList<>();
        recyclerView = findViewById(R.id.recycler);
        recyclerView.addItemDecoration(new ImageItemDecoration(this));
        loader = findViewById(R.id.loader);
        // videos was assigned an empty list just above, so this load runs on every onCreate.
        if (videos.isEmpty()) {
            loader.setVisibility(View.VISIBLE);
            ArrayList<PhotoItem> videoList = new ArrayList<>();
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] projection = new String[]{"_data", "_display_name", "_size"};
            ContentResolver contentResolver = getContentResolver();
            // LIKE with wildcards on both sides matches any path containing folderPath, so videos
            // in its subfolders are listed too. A % or _ inside folderPath also acts as a
            // wildcard. No sort order is given, so rows arrive in the provider's default order.
            Cursor query2 = contentResolver.query(uri, projection, "_data like ? ", new String[]{"%" + folderPath + "%"}, null);
            try {
                // A null cursor throws at this call, and the catch leaves the list empty.
                query2.moveToFirst();
                do {
                    PhotoItem videoItem = new PhotoItem();
                    // getColumnIndexOrThrow makes the whole load fail if a projected column is
                    // missing, even though this value is discarded.
                    query2.getString(query2.getColumnIndexOrThrow("_display_name"));
                    videoItem.path = query2.getString(query2.getColumnIndexOrThrow("_data"));
                    query2.getString(query2.getColumnIndexOrThrow("_size"));
                    videoList.add(videoItem);
                } while (query2.moveToNext());
                query2.close();
                // newest entries first
                ArrayList<PhotoItem> arrayList3 = new ArrayList<>();
                // Walks from the last index down to 0, so rows a, b, c become c, b, a.
                for (int size2 = videoList.size() - 1; size2 > -1; size2--) {
                    arrayList3.add(videoList.get(size2));
                }
                videoList = arrayList3;
            } catch (Exception e2) {
                e2.printStackTrace();
                // An empty folder ends up here from the first read, so the cursor is closed here too.
                if (query2 != null) query2.close();
            }
            videos = videoList;
            recyclerView.setAdapter(new PhotoPickAdapter(videoList, this));
            loader.setVisibility(View.GONE);
        }
    }

    public static void copyFile(File sourceFile, File destFile) throws IOException {
        // Creates missing parent folders and an empty target first. Opening the FileOutputStream
        // below truncates any existing content either way.
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            // Copies the whole source, from position 0 up to its size at this moment, into the
            // target. Any IOException goes to the caller.
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    // Copies a file, or a folder with all its contents, into destinationFolder; returns false if
    // any part of it failed
    public static boolean copyRecursively(String sourceFolder, String destinationFolder) {
        // Starts true and can only be lowered, so a failing child does not stop its siblings from
        // being copied.
        boolean copied = true;
        try {
            File source = new File(sourceFolder);
            // For a folder this is the new subfolder. For example, copying /a/Trip into /v
            // recurses with /v/Trip as the target of each child.
            File destination = new File(destinationFolder, source.getName());
            if (source.isDirectory()) {
                // list() gives null for an unreadable folder, and the resulting exception makes
                // this call return false. An empty folder copies nothing and returns true, and it
                // creates no destination folder, since only copyFile creates folders.
                for (String fileName : source.list()) {
                    copied &= copyRecursively(new File(source, fileName).getPath(), destination.getPath());
                }
            } else {
                // The folder is flat: an earlier file of the same name is kept.
                destination = FileNames.firstFree(destination);
                copyFile(source, destination);
            }
        } catch (Exception e) {
            // Any exception, including an IOException from copyFile, becomes a false result
            // instead of propagating.
            e.printStackTrace();
            copied = false;
        }
        return copied;
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                waitDialog = new ProgressDialog(this);
                waitDialog.setMessage("Please Wait...");
                waitDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                waitDialog.setCancelable(false);
                waitDialog.show();
                return waitDialog;
            default:
                return null;
        }
    }
}
