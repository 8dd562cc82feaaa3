/*
 * Shows the images hidden in a folder under the app's private files directory as a three-column
 * grid, surrounded by banner ads, navigation buttons and runtime permission handling. onCreate
 * asks for any missing camera and storage permissions, wires up the views and ad objects, then
 * starts a background task that calls loadImages on that folder. The task's onPostExecute wraps
 * the list in an ImageAdapter and either shows the empty-state animation or loads ads and attaches
 * the grid. The activity is passed to the adapter as its StateListener, and onValueChanged dims or
 * enables the action buttons from the count it receives. moveFiles and moveFile move files
 * elsewhere by copying and then deleting the source, and ask the media scanner to index each moved
 * file.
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
import app.prefs.PreferencesHelper;
import app.listeners.NoAdsClickListener;
import app.listeners.ScanCompletedListener;
import app.listeners.SettingsClickListener;
import app.vault.photos.ui.ImageAdapter;
import app.vault.photos.ui.ImageItem;
import app.gallery.reminder.ImageDatabase;
import app.gallery.photos.ImageItemDecoration;
import app.gallery.ads.photo.VaultSyncHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.activites.SelectDialog;
import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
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

public class DisplayPictureActivity extends AppCompatActivity implements StateListener {
    public static final int GRID_MODE = 0;
    public static final int ZERO_OFFSET = 0;
    public RecyclerView recyclerView;
    public ImageDatabase imageDatabase;
    /**
     * Starts empty and is replaced wholesale by the background load in onCreate; the adapter is
     * then built from whatever list this field holds at that moment.
     */
    public ArrayList<ImageItem> imageList = new ArrayList<>();
    /**
     * mkdir in onValueChanged creates only the last path segment, so it relies on the external
     * storage root already existing.
     */
    public File vaultDirectory;
    public FrameLayout adContainer;
    /**
     * Passed to requestPermissions; onRequestPermissionsResult ignores results that carry any
     * other code.
     */
    public int permissionRequestCode = 3;
    public LottieAnimationView emptyAnimation;
    public ImageView unhideButton;
    public ImageView deleteButton;
    public PreferencesHelper preferencesHelper;
    public MaterialShadowViewWrapper settingsWrapper;
    public MaterialShadowViewWrapper noAdsWrapper;
    public ImageAdapter imageAdapter;
    public TextView titleText;
    public ActionCallback callback;

    /**
     * checkPermissions walks this array in order and requests only the missing entries, so the
     * result arrays may hold fewer than three items.
     */
    public String[] requiredPermissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Recursively moves a file or a whole tree into destinationDirectoryName, keeping the source's
     * own name as the top entry. For a directory it recurses into each child with the new
     * subfolder as the destination, so src/a/b.jpg moved into dest ends up at dest/a/b.jpg. Source
     * directories themselves are not deleted, only the leaf files inside them. Any exception is
     * printed and not rethrown, so a failure part way leaves some files moved and others not.
     */
    public void moveFiles(String srcDirectoryName, String destinationDirectoryName) {
        try {
            File srcDirectory = new File(srcDirectoryName);
            File destinationDirectory = new File(destinationDirectoryName, srcDirectory.getName());
            Uri destinationDirectoryUri = Uri.parse(destinationDirectoryName);
            if (srcDirectory.isDirectory()) {
                for (String fileName : srcDirectory.list()) {
                    moveFiles(new File(srcDirectory, fileName).getPath(), destinationDirectory.getPath());
                }
                // Directories never reach moveFile or the scanner; only leaf files do.
                return;
            }
            moveFile(srcDirectory, destinationDirectory);
            // The scan runs after the copy so the media store indexes the file at its new path;
            // the null MIME array lets the scanner infer each type from the file.
            MediaScannerConnection.scanFile(this, new String[]{String.valueOf(destinationDirectory)}, null, ScanCompletedListener.instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a two-button dialog, shows it and returns it already visible. With cancelable false,
     * back presses and outside taps do not close it, so the user has to pick one of the two
     * buttons.
     */
    public AlertDialog showAlertDialog(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setCancelable(cancelable);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, positiveListener);
        builder.setNegativeButton(negativeText, negativeListener);
        AlertDialog create = builder.create();
        create.show();
        return create;
    }

    /**
     * setContentView must run before any findViewById. checkPermissions runs first, but the
     * background load starts without waiting for its answer, because the images live in the app's
     * own files directory.
     */
    @Override
    @SuppressLint({"StaticFieldLeak"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.show_hidden_images);
        checkPermissions();
        this.titleText = (TextView) findViewById(R.id.mytext);
        // Initialization finishes asynchronously; the empty callback means nothing here waits on
        // it before ads are requested in onPostExecute.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("ABCDEF012345")).build());
        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        final AdManager adManager = new AdManager(this);
        final NativeAdLayout nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);
        String nativeAdPlacementId = AppConfig.fbMainAdaptiveBannerId;
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(this, nativeAdPlacementId);
        final AdView adView = new AdView(this);
        // The width comes from AdManager and the height is fixed at 80; both AdSize values are in
        // dp.
        AdSize adSize = new AdSize(adManager.getAdWidth(), 80);
        adView.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);
        adView.setAdSize(adSize);
        // The AdView joins the container now, but it is only asked to load when the background
        // load finds at least one image.
        this.adContainer.addView(adView);
        this.preferencesHelper = new PreferencesHelper(this);
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SelectDialog is started on top of this activity, which is not finished here.
                DisplayPictureActivity.this.startActivity(new Intent(DisplayPictureActivity.this, SelectDialog.class));
            }
        });
        this.preferencesHelper.preferences.getInt("callannouncerr", 0);
        this.titleText.setText(getString(R.string.image_vault));
        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        this.settingsWrapper = (MaterialShadowViewWrapper) findViewById(R.id.settings);
        this.noAdsWrapper = (MaterialShadowViewWrapper) findViewById(R.id.noads);
        new InterstitialAd(this, AppConfig.fbMainInterstitialAdId);
        new InterstitialAd(this, AppConfig.fbMainInterstitialAdId);
        ((MaterialShadowViewWrapper) findViewById(R.id.backapps)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayPictureActivity.this.startActivity(new Intent(DisplayPictureActivity.this, MainActivity.class));
                DisplayPictureActivity.this.finish();
            }
        });
        // This folder is only created later, in onValueChanged, once at least one item is
        // selected.
        this.vaultDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Vault Calculator");
        this.unhideButton = (ImageView) findViewById(R.id.unhide);
        this.deleteButton = (ImageView) findViewById(R.id.delete);
        this.imageDatabase = new ImageDatabase(this);
        this.imageDatabase.getReadableDatabase();
        this.recyclerView = (RecyclerView) findViewById(R.id.image_show);
        new VaultSyncHelper(this);
        this.emptyAnimation = (LottieAnimationView) findViewById(R.id.tv_msg);
        Button shareButton = (Button) findViewById(R.id.share);
        // Loads the hidden images from the app's files folder off the main thread
        new AsyncTask<Void, Void, ArrayList<ImageItem>>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public ArrayList<ImageItem> doInBackground(Void... voidArr) {
                try {
                    // A missing folder makes listFiles return null, which loadImages turns into an
                    // empty list. If something else throws, the catch keeps the previous
                    // imageList, which on a fresh activity is the empty field initializer.
                    DisplayPictureActivity.this.imageList = DisplayPictureActivity.this.loadImages(new File(DisplayPictureActivity.this.getFilesDir().getAbsolutePath(), ".ms/amp/ajk/new/system/cs/lms/obbb/file/pics").getAbsolutePath());
                } catch (Exception unused) {
                }
                return DisplayPictureActivity.this.imageList;
            }

            @Override
            public void onPostExecute(ArrayList<ImageItem> arrayList) {
                super.onPostExecute(arrayList);
                // A linear layout manager is set first, so the RecyclerView has one even when the
                // empty branch returns early; the grid manager replaces it only when images exist.
                DisplayPictureActivity.this.recyclerView.setLayoutManager(new LinearLayoutManager(DisplayPictureActivity.this));
                StringBuilder sb = new StringBuilder();
                sb.append(DisplayPictureActivity.this.getFilesDir().getAbsolutePath());
                sb.append("/");
                sb.append(".ms/amp/ajk/new/system/cs/lms/obbb/file/pics");
                // The adapter gets the same folder path the load used, rebuilt here with a
                // separating slash, and this activity as its StateListener.
                DisplayPictureActivity.this.imageAdapter = new ImageAdapter(DisplayPictureActivity.this, DisplayPictureActivity.this.imageList, sb.toString(), DisplayPictureActivity.this);
                // With no images the adapter is never attached and no ad is requested; only the
                // empty-state animation becomes visible.
                if (DisplayPictureActivity.this.imageAdapter.getItemCount() == 0) {
                    DisplayPictureActivity.this.emptyAnimation.setVisibility(View.VISIBLE);
                    return;
                }
                adManager.loadAds(nativeBannerAd, nativeAdLayout, adView, DisplayPictureActivity.this.adContainer);
                DisplayPictureActivity.this.emptyAnimation.setVisibility(View.GONE);
                DisplayPictureActivity.this.imageAdapter.getItemCount();
                DisplayPictureActivity.this.recyclerView.setLayoutManager(new GridLayoutManager(DisplayPictureActivity.this, 3));
                // Each addItemDecoration call stacks another decoration, so this relies on
                // onPostExecute running once per activity instance.
                DisplayPictureActivity.this.recyclerView.addItemDecoration(new ImageItemDecoration(DisplayPictureActivity.this));
                DisplayPictureActivity.this.recyclerView.setAdapter(DisplayPictureActivity.this.imageAdapter);
            }
        }.execute(new Void[0]);
    }

    /**
     * Handles the answer to checkPermissions. Denied entries are gathered into a map and visited
     * in HashMap order, which is unspecified. Each denied permission that still allows a rationale
     * gets its own rationale dialog and the loop continues. The first one that does not allow a
     * rationale gets a Settings dialog, and the method returns. For example, with CAMERA denied
     * but askable and storage permanently denied, the user sees either both dialogs or only the
     * Settings one, depending on iteration order.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.permissionRequestCode) {
            HashMap<String, Integer> hashMap = new HashMap<>();
            int deniedCount = 0;
            // permissions and grantResults are parallel arrays, so index i pairs a result with its
            // permission name.
            for (int i = 0; i < grantResults.length; i++) {
                // Only denied permissions are collected,
                // so granted ones cause no dialog.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hashMap.put(permissions[i], grantResults[i]);
                    deniedCount++;
                }
            }
            if (deniedCount != 0) {
                for (Map.Entry<String, Integer> entry : hashMap.entrySet()) {
                    String permission = entry.getKey();
                    // After an ordinary denial this returns true. After the user blocks further
                    // prompts it returns false, and re-requesting would then show nothing, which
                    // is why that case goes to the Settings screen instead.
                    if (shouldShowRequestPermissionRationale(permission)) {
                        showAlertDialog("", "This app needs Storage permissions to work wihout any issues and problems.", "Yes, Grant permissions", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                                // Requests only what is still missing, and the answer comes back
                                // into this method again.
                                DisplayPictureActivity.this.checkPermissions();
                            }
                        }, "Exit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                                DisplayPictureActivity.this.startActivity(new Intent(DisplayPictureActivity.this, com.veldaren.galleryvault.applocker.activites.MainActivity.class));
                                DisplayPictureActivity.this.finish();
                            }
                        }, false);
                        continue;
                    }
                    showAlertDialog("", "You have denied some permissions to the app. Please allow all permissions at [Setting] > [Permissions] screen", "Go to Settings", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                            // Opens this app's details page in system settings through a package:
                            // URI built from getPackageName().
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", DisplayPictureActivity.this.getPackageName(), null));
                            // FLAG_ACTIVITY_NEW_TASK opens the settings
                            // screen in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            DisplayPictureActivity.this.startActivity(intent);
                            // This activity finishes as Settings opens, so returning from Settings
                            // does not land back on this screen.
                            DisplayPictureActivity.this.finish();
                        }
                    }, "Exit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                            DisplayPictureActivity.this.startActivity(new Intent(DisplayPictureActivity.this, com.veldaren.galleryvault.applocker.activites.MainActivity.class));
                            DisplayPictureActivity.this.finish();
                        }
                    }, false);
                    return;
                }
            }
        }
    }

    // Copies the file to the destination, then deletes the source
    public static void moveFile(File file, File file2) throws IOException {
        if (!file2.getParentFile().exists()) {
            file2.getParentFile().mkdirs();
        }
        if (!file2.exists()) {
            file2.createNewFile();
        }
        // The input channel is opened outside the try; if the output stream then fails to open,
        // the catch closes the input while channel2 is still null.
        FileChannel channel = new FileInputStream(file).getChannel();
        FileChannel channel2 = null;
        try {
            channel2 = new FileOutputStream(file2).getChannel();
            channel2.transferFrom(channel, 0, channel.size());
            if (file.exists()) {
                file.delete();
                Log.d("d_file", "" + file.getName());
            }
        } catch (Throwable th) {
            channel.close();
            if (channel2 != null) {
                channel2.close();
            }
            throw th;
        }
        channel.close();
        channel2.close();
    }

    /**
     * Lists the folder and sorts the entries oldest first by last-modified time with the Commons
     * IO comparator. It prints each name and date to standard output, then keeps only names ending
     * in .jpg, .png, .gif or .jpeg. The suffix test is case-sensitive, so PHOTO.JPG is skipped.
     * Each ImageItem holds just the file name, so users of the list must join it with the folder
     * path.
     */
    public ArrayList<ImageItem> loadImages(String str) {
        File[] listFiles = new File(str).listFiles();
        System.out.println("Sort files in ascending order base on last modification date");
        ArrayList<ImageItem> arrayList = new ArrayList<>();
        if (listFiles != null) {
            Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_COMPARATOR);
            int i = 0;
            for (int i2 = 0; i2 < listFiles.length; i2++) {
                File file = listFiles[i2];
                StringBuilder sb = new StringBuilder();
                sb.append("File: %s - ");
                sb.append(new Date(file.lastModified()));
                sb.append("\n");
                System.out.printf(sb.toString(), new Object[]{file.getName()});
            }
            System.out.println("\nSort files in descending order base on last modification date");
            // This second pass walks the same ascending array, so the result stays oldest first;
            // for example, a.jpg modified before b.png gives [a.jpg, b.png], and a notes.txt
            // between them is dropped.
            while (i < listFiles.length) {
                if (listFiles[i].getName().endsWith(".jpg") || listFiles[i].getName().endsWith(".png") || listFiles[i].getName().endsWith(".gif") || listFiles[i].getName().endsWith(".jpeg")) {
                    String name = listFiles[i].getName();
                    Log.e("name", name);
                    arrayList.add(new ImageItem(name));
                }
                i++;
            }
        }
        return arrayList;
    }

    /**
     * Requests only the permissions not yet granted.
     * It returns true only when all are already held. False means a request is pending, and its
     * answer arrives in onRequestPermissionsResult.
     */
    public boolean checkPermissions() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (String str : this.requiredPermissions) {
            // Each permission is checked separately, so a partial grant leads to a request for
            // only the rest; with CAMERA already granted, only the two storage permissions are
            // requested.
            if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                arrayList.add(str);
            }
        }
        if (!arrayList.isEmpty()) {
            ActivityCompat.requestPermissions(this, arrayList.toArray(new String[arrayList.size()]), this.permissionRequestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onValueChanged(int i) {
        if (i < 1) {
            this.deleteButton.setAlpha(0.4f);
            this.unhideButton.setAlpha(0.4f);
            this.settingsWrapper.setClickable(false);
            this.noAdsWrapper.setClickable(false);
            return;
        }
        this.deleteButton.setAlpha(1.0f);
        this.unhideButton.setAlpha(1.0f);
        this.settingsWrapper.setClickable(true);
        this.noAdsWrapper.setClickable(true);
        this.settingsWrapper.setOnClickListener(new SettingsClickListener(this));
        this.noAdsWrapper.setOnClickListener(new NoAdsClickListener(this));
        String str = " bna hai";
        // The buttons are enabled before this check, so a failed mkdir returns early but leaves
        // them active.
        if (!this.vaultDirectory.exists()) {
            if (!this.vaultDirectory.mkdir()) {
                return;
            }
            str = this.vaultDirectory.toString();
        }
        Log.d("hangcheck", str);
    }

    public interface ActionCallback {
    }
}
