/*
 * Runs the add-pictures screen and the import that follows it. onCreate must run first, because it
 * sets up state that every later step reads: hiddenDir, the progress dialog, the ad objects and
 * the d_2 router stored in f_2.a. A gallery tap goes through AdGateClickListener, which may show
 * an ad, and ends in router.b(this, 101). The result arrives in onActivityResult, whose AsyncTask
 * copies each picked file with copyRecursive, removes its media store row and reports progress. On
 * success the task opens DisplayPictureActivity and closes this screen; otherwise it only shows an
 * error toast.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.RequestConfiguration;

import com.veldaren.galleryvault.applocker.R;
import com.sdsmdg.tastytoast.TastyToast;
import app.ads.exit.SelectDialogCallback;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.CustomGalleryCameraq;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.DisplayPictureActivity;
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
import l.a.a.f.e_2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import app.util.FileNames;

/**
 * Screen offering two ways to add pictures: the gallery option opens an image picker with request
 * code 101 and copies the results into a hidden folder under the files directory, and the camera
 * option hands off to the camera activity.
 */
public class SelectDialog extends AppCompatActivity {
    /**
     * This com.facebook.ads interstitial is created in onCreate but loaded only on the ad click in
     * AdGateClickListener, and AdDelayRunnable checks it.
     */
    public InterstitialAd interstitialAd;

    /**
     * Built in LoadBannerAd, where it becomes the only child of adContainer.
     */
    public AdView bannerAd;
    public FrameLayout adContainer;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read by AdDelayRunnable, which skips the rewarded path while this is null.
     */
    public c.j.b.b.a.z.a_2 rewardedAd;


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 101 is the request code of the image picker opened from the gallery option
        if (requestCode == 101) {
            String str = d_2.a;
            // f_2.a is the router made in onCreate; a null list ends handling at once, with no
            // toast and no task.
            final List<e_2> files = f_2.a.d(resultCode, intent);
            if(files == null)
                return;

            new AsyncTask<ArrayList<String>, Integer, Boolean>() {
                @Override
                public void onPreExecute() {
                    // Runs on the UI thread before copying starts; the dialog was made
                    // non-cancelable in onCreate, so the user waits for the whole batch.
                    progressDialog.show();
                    mainLayout.setForeground(ContextCompat.getDrawable(SelectDialog.this, R.drawable.background_items));

                }

                @Override
                public Boolean doInBackground(ArrayList<String>... params) {
                    // An empty selection, or one where no copy succeeded, leaves moved false,
                    // which makes onPostExecute ask the user to pick an image.
                    if (files.size() > 0) {
                        moved = true;
                        int totalCount = files.size();
                        String tag = "hangcheck";
                        String msg = " bna hai";
                        // mkdir makes only the last folder and fails if a parent is missing;
                        // copyFile later creates the missing parents with mkdirs, so copies still
                        // land.
                        if (!hiddenDir.exists()) {
                            hiddenDir.mkdir();
                            msg = hiddenDir.toString();
                        }
                        Log.d(tag, msg);
                        if(!files.isEmpty()) {
                            ArrayList arrayList = new ArrayList();
                            int movdeCount = 0;
                            for(e_2 file : files){
                                String filePath = file.b;
                                File sourceFile = new File(filePath);
                                arrayList.add(Uri.fromFile(sourceFile));

                                File originFile = new File(String.valueOf(sourceFile));
                                Log.d(" mypathh",""+originFile);
                                // The copy always lands under hiddenDir, keeping the source file
                                // name unless one is taken; a failed copy is not counted and
                                // keeps its media entry, so the original stays in the gallery.
                                if (!copyRecursive(String.valueOf(originFile), String.valueOf(hiddenDir))) {
                                    continue;
                                }

                                movdeCount++;
                                // Multiplying before dividing keeps the fraction: with 3 files the
                                // bar shows 33, 66 and 100. A failed copy adds no step, so one
                                // failure out of 3 ends the bar at 66.
                                int i = movdeCount * 100 / totalCount;
                                publishProgress(i);

                                // remove the original from the media store
                                ContentResolver resolver = getContentResolver();

                                String originPath;
                                try {
                                    // The canonical path resolves links and dot segments, so it
                                    // can differ from the path stored in the media store; on
                                    // IOException the absolute path is used instead.
                                    originPath = originFile.getCanonicalPath();
                                } catch (IOException e) {
                                    originPath = originFile.getAbsolutePath();
                                }

                                // try the canonical path first
                                Uri uri  = MediaStore.Files.getContentUri("external");
                                // Deletes rows of the external files table whose DATA column
                                // equals the path; the return value is the number of rows removed.
                                int result = resolver.delete(uri,
                                        MediaStore.Files.FileColumns.DATA + "=?", new String[] { originPath });
                                if (result == 0) {
                                    // nothing matched, so try the absolute path if it differs
                                    String absolutePath = originFile.getAbsolutePath();
                                    // When both paths are equal, a second query could match
                                    // nothing new, so it is skipped.
                                    if (!absolutePath.equals(originPath))
                                        resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?",
                                                new String[] { absolutePath });
                                }
                            }
                            // Recomputed from the count, so a batch in which every copy failed
                            // reports false even though moved was set to true above.
                            moved = movdeCount > 0;
                        }
                    } else {
                        moved = false;
                    }
                    return moved;
                }

                @Override
                public void onProgressUpdate(Integer... values) {
                    // Only the first value is read, because publishProgress is always called with
                    // a single value.
                    int progress = values[0];
                    progressDialog.setProgress(progress);
                    progressDialog.setMessage(getString(R.string.pleasewait) + "...\n" + String.format("%d%%", progress));
                }

                @Override
                public void onPostExecute(Boolean result) {
                    progressDialog.dismiss();
                    // result is moved, which is true only if at least one file was copied.
                    if (result) {
                        Intent myIntent1 = new Intent(SelectDialog.this, DisplayPictureActivity.class);
                        SelectDialog.this.startActivity(myIntent1);
                        // Finishing after startActivity removes this screen from the back stack;
                        // the toast uses the application context because this activity is closing.
                        finish();
                        TastyToast.makeText(getApplicationContext(), "Operation Successful", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                    } else {
                        TastyToast.makeText(getApplicationContext(), "Please Select any Image.", TastyToast.LENGTH_LONG, TastyToast.ERROR);
                    }
                }
            }.execute(new ArrayList[0]);


        }
    }

    public ProgressDialog progressDialog;
    public ConstraintLayout galleryHeader, cameraHeader;
    public ConstraintLayout mainLayout;
    public boolean moved = false;
    public File hiddenDir;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choosedialog);
        galleryHeader = (ConstraintLayout) findViewById(R.id.header1);
        cameraHeader = (ConstraintLayout) findViewById(R.id.header2);
        // getFilesDir is the app's internal storage, so the copies sit outside the shared media
        // folders.
        hiddenDir = new File(getFilesDir().getAbsolutePath(), ".ms/amp/ajk/new/system/cs/lms/obbb/file/pics/");
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        mainLayout = (ConstraintLayout) findViewById(R.id.mainlayout);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(Html.fromHtml(getString(R.string.pleasewait)));


        // Preload the full-screen ad
        AdRequest.Builder aBuilder2 = new AdRequest.Builder();
        AdRequest adRequest2 = aBuilder2.build();
        // The load is asynchronous; SelectDialogCallback receives its outcome for this activity.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, AppConfig.admobMainInterstitialAdId, adRequest2, new SelectDialogCallback(this));

        interstitialAd = new InterstitialAd(this, AppConfig.fbMainInterstitialAdId);
        InterstitialAd interstitialAd1 = new InterstitialAd(this, AppConfig.fbMainInterstitialAdId);
        ArrayList<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIdList = Arrays.asList("ABCDEF012345");
        testDeviceIds.clear();
        if (deviceIdList != null) {
            testDeviceIds.addAll(deviceIdList);
        }
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());


        adContainer = findViewById(R.id.ad_view_container);


        // Must be set before the next line, whose constructor is passed this same context.
        d_2.b = getApplicationContext();
        // The single router object is stored in f_2.a for onActivityResult and also handed to the
        // gallery listener below.
        d_2 router = f_2.a = new d_2(d_2.b);

        // Posted so it runs after layout, when adContainer has the measured width that AdSize()
        // reads.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                LoadBannerAd();
            }
        });


        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        galleryHeader.setOnClickListener(new AdGateClickListener(this, router));
        cameraHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent1 = new Intent(SelectDialog.this, CustomGalleryCameraq.class);
                SelectDialog.this.startActivity(myIntent1);
                // The camera path skips both the ads and the import task, and this screen closes
                // once the camera activity starts.
                finish();
            }
        });


    }


    private void LoadBannerAd() {
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);
        // Clears any earlier banner, so a repeated call still leaves only one AdView in the
        // container.
        adContainer.removeAllViews();
        adContainer.addView(bannerAd);
        AdSize adSize = AdSize();
        // AdMob needs the size set before loadAd is called.
        bannerAd.setAdSize(adSize);
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest request = adBuilder.build();
        bannerAd.loadAd(request);

    }

    private AdSize AdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // A width of 0 means the container has not been laid out yet, so the full screen width is
        // used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp, which the adaptive size call expects: 1080 px at density 2.625
        // gives 411 dp once the cast drops the .43.
        int adWidth = (int) (adWidthPixels / density);

        // AdMob picks the height for this width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



    /**
     * Copies one file's bytes into destFile after creating its parent folders and the file itself.
     * An existing destFile is overwritten, because FileOutputStream truncates it, and IOExceptions
     * reach the caller.
     */
    public static void copyFile(File sourceFile, File destFile)
            throws IOException {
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
            // Transfers source.size() bytes, writing from position 0 of the destination.
            destination.transferFrom(source, 0, source.size());
        } finally {
            // Each channel is closed in finally, so a failed open or transfer still releases
            // whatever was opened.
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    /**
     * Copies a file or a whole folder tree into dest, keeping the top-level name (numbered when
     * a file of that name is there). Errors are printed and make it return false.
     */
    public static boolean copyRecursive(String src, String dest) {
        boolean copied = true;
        try {
            File srcFile = new File(src);
            // The top-level name is kept: copying pics/a.jpg into hiddenDir targets
            // hiddenDir/a.jpg, and a folder album holding b.jpg gives dest/album/b.jpg.
            File destFile = new File(dest, srcFile.getName());
            String recursiveCopy = destFile.getPath();
            if (srcFile.isDirectory()) {
                // list() returns null for an unreadable folder, and the resulting exception is
                // caught below and yields false; an empty folder creates nothing and returns true.
                String files[] = srcFile.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    String src1 = (new File(srcFile, files[i]).getPath());
                    String dest1 = recursiveCopy;
                    // &= lets the loop go on after a failed child, so the rest are still copied,
                    // while any failure makes the whole call return false.
                    copied &= copyRecursive(src1, dest1);
                }
            } else {
                // The folder is flat: an earlier file of the same name is kept.
                destFile = FileNames.firstFree(destFile);
                copyFile(srcFile, destFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
            copied = false;
        }
        return copied;
    }

    @Override
    public void onBackPressed() {
        // Closes this screen directly instead of calling the default back handling.
        finish();
    }

}
