/*
 * Activity that moves videos the user picks into a private folder. A tap on the first header goes
 * through ClickOpenHandler, sometimes by way of an ad, to the picker with request code 101.
 * onActivityResult then runs an AsyncTask that copies each picked file with copyRecursive, updates
 * a progress dialog, deletes the file's media store row, and opens HiddenVideoActivity on success.
 * onCreate must run first, since it sets up hiddenDir, the dialog, the ads and the shared picker
 * held in f_2.a.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import c.f.a.a.e.NativeAdLoadListener;
import com.veldaren.galleryvault.applocker.config.AppConfig;

import com.veldaren.galleryvault.applocker.R;
import com.sdsmdg.tastytoast.TastyToast;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.HiddenVideoActivity;
import com.veldaren.galleryvault.applocker.secretgalleryvault.CustomVideoRecorder;
import com.facebook.ads.InterstitialAd;

import i.a.a.f_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import l.a.a.d_2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import app.util.FileNames;

/**
 * Screen that lets the user pick videos with the file picker or record one, then copies the picked
 * files into a directory under the app files directory and removes their media store entries.
 */
public class SelectDialogVideos extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    public ConstraintLayout headerLayoutOne;
    public ConstraintLayout headerLayoutTwo;
    public ProgressDialog progressDialog;
    /**
     * Destination folder for the copies; it is set in onCreate and read by the background task.
     */
    public File hiddenDir;
    /**
     * Outcome of the last move, true only when at least one file was copied. It is written on the
     * background thread and returned to onPostExecute.
     */
    public boolean filesMoved;
    public ConstraintLayout mainLayout;
    public com.facebook.ads.NativeAd nativeAd;
    public com.facebook.ads.NativeAdLayout nativeBannerContainer;
    /**
     * Facebook interstitial that ClickOpenHandler loads and ShowAdRunnable shows once it is ready.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;
    public FrameLayout adContainer;
    /**
     * ShowAdRunnable uses this loader only when the interstitial is not loaded. While it is null,
     * the picker opens without an ad.
     */
    public c.j.b.b.a.z.a_2 adLoader;

    public SelectDialogVideos() {
        this.filesMoved = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results of the picker started with request code 101 are handled; any other result
        // is ignored.
        if (requestCode != 101) {
            return;
        }
        // Reads the chosen files from the shared picker set up in onCreate. A null list skips the
        // whole move and shows no toast.
        List<l.a.a.f.e_2> selectedFiles = f_2.a.d(resultCode, data);
        if (selectedFiles != null) {
            new AsyncTask<ArrayList<Uri>, Integer, Boolean>() {

                public void onPreExecute() {

                    // Runs on the UI thread before the copy starts. The dialog cannot be
                    // cancelled, so it stays up until onPostExecute dismisses it.
                    progressDialog.show();
                    mainLayout.setForeground(ContextCompat.getDrawable(SelectDialogVideos.this, R.drawable.background_items));
                }


                public void onProgressUpdate(Integer... numArr) {
                    Integer num = numArr[0];
                    int intValue = num;
                    progressDialog.setProgress(intValue);
                    // A progress value of 75 shows the please-wait text, then a new line and 75%.
                    progressDialog.setMessage(getString(R.string.pleasewait) + "...\n" + String.format("%d%%", num));
                }


                public Boolean doInBackground(ArrayList<Uri>[] uris) {
                    // An empty selection, or one where no copy succeeded, returns false, and
                    // onPostExecute then reports no success.
                    if (selectedFiles.size() > 0) {
                        filesMoved = true;
                        // This is the size of the whole selection, so failed copies still count in
                        // the denominator and the progress can end below 100.
                        int size = selectedFiles.size();
                        // Only the last level of the folder is created here. copyFile also creates
                        // any missing parent directories before writing, so a failed mkdir does
                        // not by itself stop the copies.
                        if (!hiddenDir.exists()) {
                            hiddenDir.mkdir();
                            Log.d("hangcheck", hiddenDir.toString());
                        } else {
                            Log.d("hangcheck", " bna hai");
                        }

                        if (!selectedFiles.isEmpty()) {
                            ArrayList arrayList = new ArrayList();
                            int copiedCount = 0;
                            for (l.a.a.f.e_2 selectedFile : selectedFiles) {
                                // Each picked item holds its path in field b, which becomes a File
                                // for both the copy and the media store lookup.
                                File file = new File(selectedFile.b);
                                Uri fromFile = Uri.fromFile(file);
                                arrayList.add(fromFile);
                                File stringToFileName = new File(String.valueOf(file));
                                Log.d(" mypathh", stringToFileName + "");
                                String str = stringToFileName + "";
                                // A failed copy is not counted and keeps its media entry, so the
                                // original stays in the gallery.
                                if (!copyRecursive(str, String.valueOf(hiddenDir))) {
                                    continue;
                                }
                                copiedCount++;
                                // The value is an integer percent of the whole selection; with 4
                                // files, the third successful copy publishes 3 * 100 / 4 = 75.
                                publishProgress(copiedCount * 100 / size);

                                // Remove the original entry from the media store, by canonical path first, then by absolute path
                                ContentResolver contentResolver = SelectDialogVideos.this.getContentResolver();
                                String canonicalPath;
                                try {
                                    // The media store row is deleted only after a successful copy.
                                    canonicalPath = stringToFileName.getCanonicalPath();
                                } catch (IOException e) {
                                    canonicalPath = stringToFileName.getAbsolutePath();
                                }
                                // Rows are matched on the _data column of the external files
                                // table, and delete returns how many rows it removed.
                                Uri filesUri = MediaStore.Files.getContentUri("external");
                                if (contentResolver.delete(filesUri, "_data=?", new String[]{canonicalPath}) == 0) {
                                    String absolutePath = stringToFileName.getAbsolutePath();
                                    // The second delete runs only when the first removed no rows
                                    // and the absolute path differs from the canonical one, so the
                                    // same path is never tried twice.
                                    if (!absolutePath.equals(canonicalPath)) {
                                        contentResolver.delete(filesUri, "_data=?", new String[]{absolutePath});
                                    }
                                }
                            }
                            // Recomputed from the count, so a selection where every copy failed
                            // reports false even though the flag was set to true above.
                            filesMoved = copiedCount > 0;
                        }
                    } else {
                        filesMoved = false;
                    }
                    return filesMoved;
                }


                public void onPostExecute(Boolean result) {
                    // Runs on the UI thread after all files are processed; only a move of at
                    // least one file reports success and opens the hidden video list.
                    progressDialog.dismiss();
                    if (result) {
                        TastyToast.makeText(getApplicationContext(), "Operation Successful", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                        startActivity(new Intent(SelectDialogVideos.this, HiddenVideoActivity.class));
                        finish();
                    } else {
                        TastyToast.makeText(getApplicationContext(), "Please Select any Video.", TastyToast.LENGTH_LONG, TastyToast.ERROR);
                    }
                }
            }.execute(new ArrayList[0]);
        }
    }

    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.choosedialog);
        headerLayoutOne = findViewById(R.id.header1);
        headerLayoutTwo = findViewById(R.id.header2);
        TextView textView = findViewById(R.id.mytext);
        textView.setText("Video Vault");
        mainLayout = findViewById(R.id.mainlayout);

        // The hidden directory lives in the app files directory, which the system does not clear.
        hiddenDir = new File(getFilesDir().getAbsolutePath(), ".ms/amp/ajk/new/system/cs/lms/obbb/file/pics/");

        progressDialog = new ProgressDialog(this);
        // The dialog is not cancelable, so the user cannot dismiss it while files are being
        // copied.
        progressDialog.setCancelable(false);
        progressDialog.setTitle(Html.fromHtml(getString(R.string.pleasewait)));
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts the AdMob SDK with an empty completion callback; the banner load below does not
        // wait for it.
        MobileAds.initialize(this, initializationStatus -> {
        });

        Handler handler1 = new Handler();
        // The Facebook native ad is requested one second after onCreate, and NativeAdLoadListener
        // handles the result for this activity.
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                SelectDialogVideos.this.nativeAd = new com.facebook.ads.NativeAd(SelectDialogVideos.this, AppConfig.fbMainNativeAdId);
                com.facebook.ads.NativeAd.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilder = nativeAd.buildLoadAdConfig().withAdListener(new NativeAdLoadListener(SelectDialogVideos.this));
                nativeAd.loadAd(nativeAdLoadConfigBuilder.build());
            }
        }, 1000);

        ArrayList arrayList = new ArrayList();
        // One-entry list of test device IDs, which is passed to the AdMob request configuration.
        List<String> idArrayList = Arrays.asList("ABCDEF012345");
        arrayList.clear();
        if (idArrayList != null) {
            arrayList.addAll(idArrayList);
        }
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(arrayList).build());

        adContainer = findViewById(R.id.ad_view_container);
        com.facebook.ads.NativeAdLayout nativeBannerLayout = findViewById(R.id.native_banner_ad_container);
        com.facebook.ads.NativeBannerAd nativeBannerAd = new com.facebook.ads.NativeBannerAd(this, AppConfig.fbMainAdaptiveBannerId);

        Context appContext = getApplicationContext();
        // The picker is created here and stored in the static f_2.a, which onActivityResult reads
        // later. The same instance therefore both starts the pick and returns its result.
        d_2.b = appContext;
        f_2.a = new d_2(appContext);
        l.a.a.d_2 picker = f_2.a;

        adContainer = findViewById(R.id.ad_view_container);
        // Posting to the container delays the banner setup until the view is laid out, so that its
        // width is normally known.
        adContainer.post(new Runnable() {
            public void run() {
                bannerAdView = new AdView(SelectDialogVideos.this);
                bannerAdView.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);
                adContainer.removeAllViews();
                adContainer.addView(bannerAdView);

                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float density = displayMetrics.density;
                float width = adContainer.getWidth();
                // An unmeasured container reports a width of 0, so the screen width is used
                // instead. For example, 1080 px at density 2.75 gives (int) 392.7, which is 392 dp
                // for the adaptive size.
                if (width == 0.0f) {
                    width = (float) displayMetrics.widthPixels;
                }
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(SelectDialogVideos.this, (int) (width / density));
                bannerAdView.setAdSize(adSize);
                AdRequest build = new AdRequest.Builder().build();
                bannerAdView.loadAd(build);
            }
        });
        interstitialAd = new InterstitialAd(SelectDialogVideos.this, AppConfig.fbMainInterstitialAdId);
        InterstitialAd interstitialAd2 = new InterstitialAd(SelectDialogVideos.this, AppConfig.fbMainInterstitialAdId);
        // The first header opens the picker through ClickOpenHandler; the second header starts the
        // video recorder.
        headerLayoutOne.setOnClickListener(new ClickOpenHandler(this, picker));
        headerLayoutTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectDialogVideos.this, CustomVideoRecorder.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Copies src to dst in one channel transfer of src's full size, creating dst's parent
     * directories and the file itself when needed. An existing dst is truncated when its output
     * stream opens. Both channels are closed in finally, and any I/O error is passed to the
     * caller.
     */
    public static void copyFile(File src, File dst) throws IOException {
        if (!dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }

        if (!dst.exists()) {
            dst.createNewFile();
        }

        FileChannel inChannel = null;
        FileChannel outChannel = null;

        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }
    }

    /**
     * Copies a file or a whole directory tree into directory d, keeping the source name (numbered
     * when a file of that name is there); any failure is printed, the rest of that subtree is
     * skipped and it returns false.
     */
    public static boolean copyRecursive(String srclocation, String d) {
        // For a directory, each child is copied into a folder named after src inside d; that
        // folder is created only when copyFile writes a file into it. The results are ANDed, so
        // one failed child makes the result false while its siblings are still tried. An empty
        // directory copies nothing and returns true. A null list throws inside the try and returns
        // false.
        boolean copied = true;
        try {
            File src = new File(srclocation);
            File dest = new File(d, src.getName());
            if (src.isDirectory()) {
                String files[] = src.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    String srcFiles = new File(src, files[i]).getPath();
                    String destFile = dest.getPath();
                    copied &= copyRecursive(srcFiles, destFile);
                }
            } else {
                // The folder is flat: an earlier file of the same name is kept.
                dest = FileNames.firstFree(dest);
                copyFile(src, dest);
            }
        } catch (Exception e) {
            e.printStackTrace();
            copied = false;
        }
        return copied;
    }


    /**
     * Back closes the screen, the same as the back icon.
     */
    public void onBackPressed() {
        finish();
    }
}
