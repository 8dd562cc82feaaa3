/*
 * Shows the videos kept in a hidden folder under the app's private files directory as a
 * three-column grid, or an empty-state animation when there are none, and lets the user select
 * videos to delete or move out. onCreate finds the views, sets up the banner ad container,
 * requests camera and storage permissions and starts a background task that lists and sorts the
 * folder, then builds the adapter on the main thread. The adapter is given this activity as its
 * StateListener, and onValueChanged turns a selection count into enabled or dimmed delete and
 * unhide buttons. moveFiles and moveFile move files by copying and then deleting the source, and
 * onRequestPermissionsResult turns denials into dialogs that ask again, open settings or leave.
 */
package com.veldaren.galleryvault.applocker.secretgalleryvault.Activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.AdManager;
import app.ui.common.StateListener;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import app.listeners.HiddenDeleteClickListener;
import app.listeners.HiddenVideoScanListener;
import app.listeners.HiddenMoveOutClickListener;
import app.gallery.video2.HiddenVideoAdapter;
import app.gallery.reminder.ImageDatabase;
import app.vault.photos.ui.ImageItem;
import app.gallery.ads.photo.VaultSyncHelper;
import app.prefs.PreferencesHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.activites.SelectDialogVideos;
import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sdsmdg.harjot.materialshadows.MaterialShadowViewWrapper;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import com.google.android.gms.ads.MobileAds;

/**
 * Implements StateListener so that the adapter built in onPostExecute can be handed this activity
 * and report the number of selected items through onValueChanged.
 */
public class HiddenVideoActivity extends AppCompatActivity implements StateListener {
    public HiddenVideoAdapter videoAdapter;
    public SelectionListener selectionListener;
    public PreferencesHelper appPreferences;
    public LottieAnimationView emptyAnimation;
    public ImageDatabase databaseHelper;
    public FrameLayout adContainer;
    public TextView titleText;
    /**
     * Starts empty and is replaced as a whole by the background task; onPostExecute hands this
     * same list to the adapter, so it holds nothing useful until the task has finished.
     */
    public ArrayList<ImageItem> videos = new ArrayList<>();
    public RecyclerView recyclerView;
    public MaterialShadowViewWrapper moreAppsButton;
    /**
     * Static, so every onCreate reassigns it and other classes can reach it without an instance.
     */
    public static File videosDir;
    public ImageView unhideButton;
    public ImageView deleteButton;
    /**
     * A folder at the root of external storage; onValueChanged creates it the first time at least
     * one item is selected.
     */
    public File vaultDir;

    /**
     * checkPermissions requests whichever of these three are not yet granted, and the request code
     * 3 below is how onRequestPermissionsResult recognises the answer to that request.
     */
    public String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public int permissionRequestCode = 3;

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.hidden_videos_show);

        this.vaultDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Vault Calculator");
        this.titleText = (TextView) findViewById(R.id.mytext);
        new InterstitialAd(this, AppConfig.fbMainInterstitialAdId);
        new InterstitialAd(this, AppConfig.fbMainInterstitialAdId);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        new AdView(this);
        final AdManager adManager = new AdManager(this);

        final NativeAdLayout nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);

        String nativeBannerId = AppConfig.fbMainAdaptiveBannerId;
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(this, nativeBannerId);

        final AdView adView1 = new AdView(this);
        // The width comes from AdManager and the height is fixed at 80, so only the width adapts
        // to the screen.
        AdSize adSize = new AdSize(adManager.getAdSize(), 80);

        adView1.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);
        adView1.setAdSize(adSize);
        // The banner view is added to the container now, but showNativeAd is only called from
        // onPostExecute when at least one video is listed.
        this.adContainer.addView(adView1);
        this.appPreferences = new PreferencesHelper(this);
        this.emptyAnimation = (LottieAnimationView) findViewById(R.id.tv_msg);
        this.appPreferences.preferences.getInt("callannouncerr", 0);
        this.titleText.setText(getString(R.string.video_vault));
        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        videosDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.pk/amp/ajk/new/system/cs/lms/obbb/file/videos");
        // mkdirs also creates every missing parent, so the whole nested path exists after this
        // step.
        if (!videosDir.exists()) {
            videosDir.mkdirs();
        }
        // The request is asynchronous: onCreate carries on without waiting, and the answer arrives
        // later in onRequestPermissionsResult.
        checkPermissions();

        this.moreAppsButton = (MaterialShadowViewWrapper) findViewById(R.id.moreapps);
        this.moreAppsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                HiddenVideoActivity.this.startActivity(new Intent(HiddenVideoActivity.this, MainActivity.class));
                // Finishing means back from MainActivity does not return to this screen.
                HiddenVideoActivity.this.finish();

            }
        });
        this.databaseHelper = new ImageDatabase(this);

        // Opens the database, creating it if needed; it stays open until onDestroy closes it.
        this.databaseHelper.getReadableDatabase();
        this.recyclerView = (RecyclerView) findViewById(R.id.image_show);

        this.unhideButton = (ImageView) findViewById(R.id.unhide);
        this.deleteButton = (ImageView) findViewById(R.id.delete);

        new VaultSyncHelper(this);
        Button shareButton = (Button) findViewById(R.id.share);
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // This activity is not finished, so returning lands back here; the grid is only
                // filled by the task started in onCreate, so returning alone does not reload it.
                HiddenVideoActivity.this.startActivity(new Intent(HiddenVideoActivity.this, SelectDialogVideos.class));
            }
        });
        // Loads the hidden video files in the background, then fills the grid or shows the empty view
        new AsyncTask<Void, Void, ArrayList<ImageItem>>() {
            public void onPreExecute() {
                super.onPreExecute();

            }

            // Runs on a worker thread, so it only touches files and fields and leaves every view
            // to onPostExecute.
            public ArrayList<ImageItem> doInBackground(Void... voidArr) {
                HiddenVideoActivity activity = HiddenVideoActivity.this;
                // The list is read from a "pics" folder under the app files directory, not from
                // videosDir; the adapter below is built with the same path, so both must change
                // together.
                String absolutePath = new File(HiddenVideoActivity.this.getFilesDir().getAbsolutePath(), ".ms/amp/ajk/new/system/cs/lms/obbb/file/pics").getAbsolutePath();
                Objects.requireNonNull(activity);
                File[] listFiles = new File(absolutePath).listFiles();
                System.out.println("Sort files in ascending order base on last modification date");
                ArrayList arrayList = new ArrayList();
                if (listFiles != null) {
                    // Sorted oldest first by LastModifiedFileComparator; the printed headings call this
                    // ascending then descending by modification date, but the second loop does not
                    // re-sort, so both passes see the same order.
                    Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_COMPARATOR);
                    // Only logs each name with its modification date; nothing is added to the list
                    // in this pass.
                    for (int i = 0; i < listFiles.length; i++) {
                        File file = listFiles[i];
                        System.out.printf(("File: %s - " + new Date(file.lastModified()) + "\n").toString(), new Object[]{file.getName()});
                    }
                    System.out.println("\nSort files in descending order base on last modification date");
                    for (int i3 = 0; i3 < listFiles.length; i3++) {
                        // Only these suffixes count as videos, in any case, so "clip.MP4" and
                        // "clip.mov" are listed too.
                        String name = listFiles[i3].getName().toLowerCase();
                        if (name.endsWith(".mp4") || name.endsWith(".mov") || name.endsWith(".ts")) {

                            String str = listFiles[i3].getName();
                            Log.e("name",str);
                            ImageItem item = new ImageItem(str);
                            arrayList.add(item);
                        }
                    }
                }
                // The field is set from the worker thread and then returned; onPostExecute reads
                // the field rather than its argument, and both hold the same list.
                activity.videos = arrayList;
                return HiddenVideoActivity.this.videos;
            }

            public void onPostExecute(ArrayList<ImageItem> list) {
                super.onPostExecute(list);

                // A linear layout is set first and replaced by the grid only when there is
                // something to show, so the empty case keeps the linear layout with no adapter
                // attached.
                HiddenVideoActivity.this.recyclerView.setLayoutManager(new LinearLayoutManager(HiddenVideoActivity.this));


                HiddenVideoActivity.this.videoAdapter = new HiddenVideoAdapter(HiddenVideoActivity.this,videos, new File(HiddenVideoActivity.this.getFilesDir().getAbsolutePath(), ".ms/amp/ajk/new/system/cs/lms/obbb/file/pics").getAbsolutePath(), HiddenVideoActivity.this);

                // For example, a folder holding a.mp4 and b.jpg gives one item, so the ad is shown
                // and the grid appears; a folder holding only b.jpg gives zero items, so only the
                // animation becomes visible.
                if (videoAdapter.getItemCount() == 0) {
                    HiddenVideoActivity.this.emptyAnimation.setVisibility(View.VISIBLE);
                } else {
                    adManager.showNativeAd(nativeBannerAd, nativeAdLayout, adView1, HiddenVideoActivity.this.adContainer);
                    HiddenVideoActivity.this.emptyAnimation.setVisibility(View.GONE);
                    videoAdapter.getItemCount();
                    // Three columns per row.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(HiddenVideoActivity.this, 3);
                    HiddenVideoActivity.this.recyclerView.setLayoutManager(gridLayoutManager);
                    HiddenVideoActivity.this.recyclerView.setAdapter(videoAdapter);
                }
            }
        }.execute(new Void[0]);
    }

    /**
     * Recursively moves a file or a whole directory tree into destinationFolder, keeping the name at each
     * level. A directory itself is not deleted after its children move, so empty source folders
     * remain. Any exception is printed and swallowed, so callers cannot tell a failed move apart
     * from a successful one.
     */
    public void moveFiles(String sourcePath, String destinationFolder) {
        try {
            File file = new File(sourcePath);
            File file2 = new File(destinationFolder, file.getName());
            if (file.isDirectory()) {
                // For example, moving /a/dir that holds x.mp4 into /b recurses with /a/dir/x.mp4
                // and /b/dir, which yields /b/dir/x.mp4. If the directory cannot be listed, list()
                // returns null and the resulting exception is caught below.
                for (String child : file.list()) {
                    moveFiles(new File(file, child).getPath(), file2.getPath());
                }
                return;
            }
            moveFile(file, file2);
            // Only the destination is scanned, so the media index learns about the new file;
            // HiddenVideoScanListener receives the scan result.
            MediaScannerConnection.scanFile(this, new String[]{String.valueOf(file2)}, null, new HiddenVideoScanListener(this));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Builds and shows a two-button dialog in one call and returns it so the caller can dismiss
     * it; cancelable controls whether back or an outside tap can cancel it.
     */
    public AlertDialog showAlertDialog(String title, String message, String positiveLabel, DialogInterface.OnClickListener positiveListener, String negativeLabel, DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setCancelable(cancelable);
        builder.setMessage(message);
        builder.setPositiveButton(positiveLabel, positiveListener);
        builder.setNegativeButton(negativeLabel, negativeListener);
        AlertDialog create = builder.create();
        create.show();
        return create;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored.
        if (requestCode == this.permissionRequestCode) {
            // Only the keys are read later; every stored value is PERMISSION_DENIED.
            HashMap<String, Integer> deniedPermissions = new HashMap<>();
            int deniedCount = 0;
            for (int i = 0; i < grantResults.length; i++) {
                // Only denied permissions are collected.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    deniedPermissions.put(permissions[i], Integer.valueOf(grantResults[i]));
                    deniedCount++;
                }
            }
            // When everything was granted, nothing happens and the screen keeps running as set up
            // in onCreate.
            if (deniedCount != 0) {
                // Looks at the first denied permission in hash order. A rationale dialog asks again
                // for all missing permissions, and a permanently denied one shows the settings
                // dialog; either way the loop stops there.
                for (Map.Entry<String, Integer> entry : deniedPermissions.entrySet()) {
                    // Returns true when the user has denied the permission before without choosing
                    // not to be asked again, so asking once more can still show the system prompt.
                    if (shouldShowRequestPermissionRationale(entry.getKey())) {
                        showAlertDialog("", "This app needs Storage permissions to work wihout any issues and problems.", "Yes, Grant permissions", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // Asks again for whatever is still missing, which leads back into
                                // this method with the new answer.
                                HiddenVideoActivity.this.checkPermissions();
                            }
                        }, "Exit", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();

                                // Exit opens the MainActivity in the activites package, not the
                                // applicationlocker one used by the more-apps button and by back.
                                HiddenVideoActivity.this.startActivity(new Intent(HiddenVideoActivity.this, com.veldaren.galleryvault.applocker.activites.MainActivity.class));
                                HiddenVideoActivity.this.finish();
                            }
                        }, false);
                        return;
                    } else {
                        showAlertDialog("", "You have denied some permissions to the app. Please allow all permissions at [Setting] > [Permissions] screen", "Go to Settings", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();

                                // Opens this app's own details page in system settings, identified
                                // by its package name.
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", HiddenVideoActivity.this.getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                HiddenVideoActivity.this.startActivity(intent);
                                HiddenVideoActivity.this.finish();
                            }
                        }, "Exit", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();

                                HiddenVideoActivity.this.startActivity(new Intent(HiddenVideoActivity.this, com.veldaren.galleryvault.applocker.activites.MainActivity.class));
                                HiddenVideoActivity.this.finish();
                            }
                        }, false);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Creates the destination's parent folders and an empty destination file, copies the whole
     * source from offset 0 with one transferFrom call, then deletes the source. An existing
     * destination is overwritten, because FileOutputStream truncates it. If the source cannot be
     * opened, the exception propagates before any copy, and both channels are closed in finally
     * once the copy has begun.
     */
    public static void moveFile(File file, File file2) throws IOException {
        FileChannel fileChannel = null;
        if (!file2.getParentFile().exists()) {
            file2.getParentFile().mkdirs();
        }
        if (!file2.exists()) {
            file2.createNewFile();
        }
        FileChannel fileChannel2 = new FileInputStream(file).getChannel();
        try {
            fileChannel = new FileOutputStream(file2).getChannel();
            fileChannel.transferFrom(fileChannel2, 0, fileChannel2.size());
            // The source is deleted only after transferFrom returns; an IOException during the
            // copy skips the delete and leaves the source in place.
            if (file.exists()) {
                file.delete();
                Log.d("d_file", "" + file.getName());
            }
        } finally {
            if (fileChannel2 != null)
                fileChannel2.close();
            if (fileChannel != null)
                fileChannel.close();
        }
    }

    /**
     * Returns true only when all three permissions are already granted; otherwise it requests just
     * the missing ones and returns false, and the result comes back through
     * onRequestPermissionsResult.
     */
    public boolean checkPermissions() {
        ArrayList arrayList = new ArrayList();
        for (String str : this.permissions) {
            if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                arrayList.add(str);
            }
        }
        if (!arrayList.isEmpty()) {
            ActivityCompat.requestPermissions(this, (String[]) arrayList.toArray(new String[arrayList.size()]), this.permissionRequestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onValueChanged(int selectedCount) {

        // With one or more items selected, both buttons become fully opaque and get fresh
        // listeners on every call; with zero they are dimmed to 0.4, and listeners attached by an
        // earlier call stay in place.
        if (selectedCount >= 1) {
            this.deleteButton.setAlpha(1.0f);
            this.unhideButton.setAlpha(1.0f);
            this.deleteButton.setOnClickListener(new HiddenDeleteClickListener(this));
            this.unhideButton.setOnClickListener(new HiddenMoveOutClickListener(this));
            String str = " bna hai";
            // mkdir creates only this one level, under the storage root; if it fails the method
            // returns before logging, and the log shows the folder path only when it was just
            // created.
            if (!this.vaultDir.exists()) {
                if (!this.vaultDir.mkdir()) {
                    return;
                }
                str = this.vaultDir.toString();
            }
            Log.d("hangcheck", str);
            return;
        }
        this.deleteButton.setAlpha(0.4f);
        this.unhideButton.setAlpha(0.4f);
    }

    @Override
    public void onDestroy() {
        // Closes the database opened in onCreate before the activity is torn down.
        this.databaseHelper.close();
        super.onDestroy();
    }

    /**
     * Starts MainActivity in place of the default back behaviour, and this activity is not
     * finished.
     */
    public void onBackPressed() {

        startActivity(new Intent(HiddenVideoActivity.this, MainActivity.class));

    }

    /**
     * Declares no methods; the selectionListener field is typed with it.
     */
    public interface SelectionListener {
    }
}
