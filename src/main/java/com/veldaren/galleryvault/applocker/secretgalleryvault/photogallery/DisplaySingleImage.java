/*
 * Lists the MediaStore images whose path starts with the folder passed in the intent. On a
 * confirmed move, it copies each ticked file into a folder under the app's files directory and
 * then deletes that file's MediaStore row. The copy runs in one AsyncTask body written out four
 * times, one per ad path. A static counter on SplashScreen decides between moving at once and
 * first showing an ad: a Facebook interstitial, an AdMob fallback or none, with the move starting
 * when the ad closes. Those tasks share saved, progressDialog, statusDialog, hiddenFolder and
 * selectionManager with the UI callbacks, while copyDirectory, copyFile and deleteFromMediaStore
 * do the file work.
 */
package com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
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

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.common.AdManager;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import app.vault.photos.ui.ImagePickAdapter;
import app.gallery.photos.PhotoItem;
import app.gallery.photos.PhotoCallback;
import app.gallery.ads.photo.VaultSyncHelper;
import app.gallery.display.SingleImageAdListener;
import app.gallery.display.SingleImageAdRunnable;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.RequestConfiguration;

import com.veldaren.galleryvault.applocker.R;
import com.sdsmdg.tastytoast.TastyToast;
import com.veldaren.galleryvault.applocker.activites.SplashScreen;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import app.util.FileNames;

/**
 * The activity is passed to ImagePickAdapter as its PhotoCallback; onPhotoChosen has an empty body
 * here, so that callback does nothing in this class.
 */
public class DisplaySingleImage extends AppCompatActivity implements PhotoCallback {

    public static final int DEFAULT_VALUE;

    public RecyclerView recyclerView;

    /**
     * Horizontal progress dialog for the move tasks; it is shown in onPreExecute, dismissed in
     * onPostExecute, and its percent comes from publishProgress in doInBackground.
     */
    public ProgressDialog progressDialog;
    public i.a.a.a_2 statusDialog;
    /**
     * Checked for null when the Facebook interstitial has not loaded: non-null leads to the
     * fallback full-screen ad path, null means the move runs with no ad.
     */
    public c.j.b.b.a.z.a_2 adLoader;
    /**
     * Created in onCreate but only loaded when a confirm takes the ad path, so it holds no ad
     * before that.
     */
    public InterstitialAd interstitialAd;

    /**
     * Filled once in onCreate with one PhotoItem per matching MediaStore row, in the reverse of
     * the cursor's order.
     */
    public ArrayList<PhotoItem> imageList;
    /**
     * Path prefix read from the launching intent; it selects which MediaStore rows are listed.
     */
    public String folderPath;
    /**
     * Source of the ticked file paths; each move task reads them through getSelectedPaths on its
     * worker thread.
     */
    public VaultSyncHelper selectionManager;
    /**
     * Result of the last move, written by doInBackground on a worker thread and returned as the
     * task's result; all four task bodies share this one field.
     */
    public boolean saved = false;
    public FrameLayout adContainer;
    /**
     * Shown while the MediaStore query runs and hidden once the adapter is set.
     */
    public ProgressBar progressBar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Flat destination folder for moved files, built in onCreate from the files directory.
     */
    public File hiddenFolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gallery_images);

        // An AdMob interstitial load starts as soon as the screen opens; its outcome goes to
        // SingleImageAdListener, which is given this activity.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest rquest = builder.build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, AppConfig.admobMainInterstitialAdId, rquest, new SingleImageAdListener(this));

        this.selectionManager = new VaultSyncHelper(this);
        // The stored selection may still hold paths ticked on an earlier screen; this screen
        // starts with none ticked, so only what is ticked here is moved.
        selectionManager.handleBackPressed();
        String parentPath = this.getFilesDir().getAbsolutePath();
        // Hidden copies are kept under the app's files directory, in this fixed nested relative
        // path, as one flat folder for all moved images.
        this.hiddenFolder = new File(parentPath, ".ms/amp/ajk/new/system/cs/lms/obbb/file/pics/");

        // The completion listener is empty, so nothing below waits for initialization to finish
        // before building or loading ads.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        // Builds the AdMob test-device list from the fixed id array; Arrays.asList never returns
        // null, so the ids are always added.
        ArrayList<String> testDevices = new ArrayList<>();
        List deviceIds = Arrays.asList(new String[]{"ABCDEF012345"});
        testDevices.clear();
        if (deviceIds != null) {
            testDevices.addAll(deviceIds);
        }

        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build();
        // Set globally on MobileAds, so it applies to requests made after this call; the
        // interstitial load above was started before it.
        MobileAds.setRequestConfiguration(configuration);
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        AdManager adManager = new AdManager(this);
        NativeAdLayout nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);
        String appId = AppConfig.fbMainAdaptiveBannerId;
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, appId);
        AdView mAdView = new AdView(this);
        // The AdMob banner gets the width AdManager reports and a fixed height of 80, and is added
        // to adContainer now; no loadAd call is made on it in this method, it is handed to the
        // delayed runnable below.
        AdSize adSize = new AdSize(adManager.getAdWidth(), 80);
        mAdView.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);
        mAdView.setAdSize(adSize);
        adContainer.addView(mAdView);


        // Two seconds after creation the runnable receives the AdManager, the Facebook native
        // banner with its layout, and the AdMob view; the Handler is made on the main thread in
        // onCreate, so the runnable runs on the UI thread.
        new Handler().postDelayed(new SingleImageAdRunnable(DisplaySingleImage.this, adManager, nativeBannerAd,
                nativeAdLayout, mAdView), 2000);


        // The image with id moreapps acts as the back button and just calls onBackPressed.
        ImageView back = (ImageView) findViewById(R.id.moreapps);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });


        // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it; the
        // title passes through Html.fromHtml, so markup in the string resource is rendered.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(Html.fromHtml(getString(R.string.pleasewait)));
        statusDialog = new i.a.a.a_2(this);
        String fan_inter = AppConfig.fbMainInterstitialAdId;
        // The Facebook interstitial is only constructed here; loadAd is called later, on the ad
        // path of a confirm.
        interstitialAd = new InterstitialAd(this, fan_inter);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);


        ((ImageView) findViewById(R.id.ok_done_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Title, message and buttons are set on the created dialog rather than on the
                // builder, which works because all of them are set before show.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(DisplaySingleImage.this);
                AlertDialog dialog = dialogBuilder.create();
                dialog.setTitle(getString(R.string.movein));
                dialog.setMessage(getString(R.string.are_you_sure_you_want_to_delete_this_fileff));
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {


                        // Ad pacing: the shared counter is read at each confirm. When it is 2 it
                        // is reset and the ad path runs; otherwise it is incremented and the move
                        // runs at once. Starting from 0, confirms go 0 to 1 (move), 1 to 2 (move),
                        // 2 to 0 (ad, then move), so the third confirm in a row shows an ad. The
                        // counter is a static field on SplashScreen, so its value lasts for the
                        // whole process.
                        int clickCount = SplashScreen.softRateCounter;
                        if (clickCount == 2) {
                            SplashScreen.softRateCounter = 0;
                            // On a Facebook load error only a new AdMob interstitial load is
                            // started; the move is left to the one-second check below, which then
                            // sees isAdLoaded as false.
                            AbstractAdListener interstitialListener = new AbstractAdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    super.onError(ad, adError);
                                    DisplaySingleImage activity = DisplaySingleImage.this;
                                    AdRequest.Builder retryBuilder = new AdRequest.Builder();
                                    AdRequest retryRequest = retryBuilder.build();
                                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, AppConfig.admobMainInterstitialAdId, retryRequest, new SingleImageAdListener(activity));
                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    super.onInterstitialDismissed(ad);
                                    // First of four copies of the move task; a change to the copy,
                                    // progress or result handling has to be made in all four. With
                                    // raw AsyncTask types, params, progress and result are plain
                                    // Objects, and execute passes an empty array that
                                    // doInBackground does not read.
                                    new AsyncTask() {
                                        @Override
                                        public Object doInBackground(Object[] params) {

                                            // doInBackground returns true only when at least one
                                            // selected image was copied. With an empty selection,
                                            // or when no copy succeeded, it returns false, and
                                            // onPostExecute shows the "Please Select any Image."
                                            // message instead.
                                            ArrayList<String> selectedPaths = selectionManager.getSelectedPaths();
                                            if (selectedPaths.size() > 0) {
                                                // Set true before any copy but replaced by count > 0
                                                // after the loop, so the returned value depends only
                                                // on copies that succeeded.
                                                saved = true;

                                                String pathd;
                                                // mkdir creates only the last path segment, so this
                                                // succeeds only when the parent folders already
                                                // exist under the files directory.
                                                if (!hiddenFolder.exists()) {
                                                    hiddenFolder.mkdir();
                                                    // pathd is only logged: it holds the folder path
                                                    // when the folder was just made, and a fixed marker
                                                    // string otherwise.
                                                    pathd = hiddenFolder.toString();
                                                } else
                                                    pathd = " bna hai";

                                                Log.d("hangcheck", pathd);
                                                if (!selectedPaths.isEmpty()) {
                                                    ArrayList<Uri> filea = new ArrayList();
                                                    int count = 0;
                                                    // For each selected path, its content is copied into
                                                    // hiddenFolder, and only after that is its
                                                    // MediaStore row deleted. A failed copy is not
                                                    // counted and keeps its row, so the original stays
                                                    // in the gallery.
                                                    for (String path : selectionManager.getSelectedPaths()) {
                                                        File dest = new File(path);
                                                        filea.add(Uri.fromFile(dest));
                                                        File bcd = new File(String.valueOf(dest));


                                                        Log.d(" mypathh", "" + bcd);
                                                        // For a selected file this copies it into
                                                        // hiddenFolder under its own name or a free variant
                                                        // of it; a false result skips both the progress step
                                                        // and the MediaStore delete.
                                                        if (!copyDirectory(String.valueOf(bcd), String.valueOf(hiddenFolder))) {
                                                            continue;
                                                        }

                                                        // Multiplying before dividing keeps the integer
                                                        // percent from collapsing to 0: with 3 selected,
                                                        // counts 1, 2 and 3 publish 33, 66 and 100. Failed
                                                        // copies are not counted, so the last value stays
                                                        // below 100 if any copy failed.
                                                        publishProgress(++count * 100 / selectedPaths.size());

                                                        // Only the MediaStore entry for the source path is
                                                        // targeted here; deleteFromMediaStore tries the
                                                        // canonical path first, then the absolute one.
                                                        deleteFromMediaStore(getContentResolver(), bcd);


                                                    }
                                                    saved = count > 0;
                                                }

                                            } else {
                                                saved = false;
                                            }


                                            return saved;
                                        }

                                        @Override
                                        public void onPreExecute() {
                                            // onPreExecute runs on the UI thread before
                                            // doInBackground starts, so the dialog is showing
                                            // before the first progress update.
                                            progressDialog.show();
                                        }

                                        @Override
                                        public void onProgressUpdate(Object[] values) {
                                            // publishProgress was given a boxed int, so values[0]
                                            // is an Integer between 0 and 100.
                                            Integer progress = (Integer) values[0];
                                            progressDialog.setProgress(progress);
                                            // For a progress of 66 the message is the please-wait
                                            // text, three dots, a line break and 66%.
                                            progressDialog.setMessage(getString(R.string.pleasewait) + "...\n" + String.format("%d%%", progress));
                                        }

                                        @Override
                                        public void onPostExecute(Object o) {
                                            // doInBackground returned the boxed saved flag, so the
                                            // cast is to Boolean.
                                            Boolean result = (Boolean) o;
                                            progressDialog.dismiss();
                                            if (result) {
                                                statusDialog.a = "Successfully Saved...";
                                                statusDialog.b.setText("Successfully Saved...");
                                                // One second after a success this runnable runs on
                                                // the UI thread and wraps the chain Loader,
                                                // Callback, Request, Request.Opener, which leads
                                                // back to this activity; the toast below appears
                                                // right away, before this delayed step.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        statusDialog.a();
                                                        new app.gallery.display.OpenPictureRunnable(new Loader.Callback.Request.Opener(new Loader.Callback.Request(new Loader.Callback(new Loader(DisplaySingleImage.this))))).run();
                                                    }
                                                }, 1000);
                                                TastyToast.makeText(getApplicationContext(), "Operation Successful", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                                            } else {
                                                TastyToast.makeText(getApplicationContext(), "Please Select any Image.", TastyToast.LENGTH_LONG, TastyToast.ERROR);
                                                statusDialog.a = "Please Select any Image.";
                                                statusDialog.b.setText("Please Select any Image.");
                                            }
                                        }
                                    }.execute(new ArrayList[0]);

                                    // execute returns at once, so the dialog is dismissed while
                                    // the copy is still running in the background.
                                    dialogInterface.dismiss();
                                }
                            };
                            InterstitialAd interstitial = interstitialAd;
                            // The Facebook load starts with the listener above; the move then
                            // waits for either onInterstitialDismissed or one of the paths chosen
                            // one second later.
                            interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(interstitialListener).build());
                            // After one second the ad path splits three ways by what is ready at
                            // that moment: the loaded Facebook ad, the fallback in adLoader, or no
                            // ad with an immediate move. A Facebook ad that finishes loading after
                            // this check is not shown from here.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (interstitialAd.isAdLoaded()) {
                                        interstitialAd.show();
                                    } else {
                                        if (adLoader != null) {
                                            // This callback sets SplashScreen.isLaunchPending true
                                            // while the fallback ad is on screen and false once it
                                            // closes, and it starts the move when the ad closes.
                                            adLoader.b(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    SplashScreen.isLaunchPending = false;
                                                    // Second copy of the move task, run after the
                                                    // fallback ad closes.
                                                    new AsyncTask() {
                                                        @Override
                                                        public Object doInBackground(Object[] params) {

                                                            ArrayList<String> selectedPaths = selectionManager.getSelectedPaths();
                                                            if (selectedPaths.size() > 0) {
                                                                saved = true;

                                                                String pathd;
                                                                if (!hiddenFolder.exists()) {
                                                                    hiddenFolder.mkdir();
                                                                    pathd = hiddenFolder.toString();
                                                                } else
                                                                    pathd = " bna hai";

                                                                Log.d("hangcheck", pathd);
                                                                if (!selectedPaths.isEmpty()) {
                                                                    ArrayList<Uri> filea = new ArrayList();
                                                                    int count = 0;
                                                                    for (String path : selectionManager.getSelectedPaths()) {
                                                                        File dest = new File(path);
                                                                        filea.add(Uri.fromFile(dest));
                                                                        File bcd = new File(String.valueOf(dest));


                                                                        Log.d(" mypathh", "" + bcd);
                                                                        if (!copyDirectory(String.valueOf(bcd), String.valueOf(hiddenFolder))) {
                                                                            continue;
                                                                        }

                                                                        publishProgress(++count * 100 / selectedPaths.size());

                                                                        deleteFromMediaStore(getContentResolver(), bcd);


                                                                    }
                                                                    saved = count > 0;
                                                                }

                                                            } else {
                                                                saved = false;
                                                            }


                                                            return saved;
                                                        }

                                                        @Override
                                                        public void onPreExecute() {
                                                            progressDialog.show();
                                                        }

                                                        @Override
                                                        public void onProgressUpdate(Object[] values) {
                                                            Integer progress = (Integer) values[0];
                                                            progressDialog.setProgress(progress);
                                                            progressDialog.setMessage(getString(R.string.pleasewait) + "...\n" + String.format("%d%%", progress));
                                                        }

                                                        @Override
                                                        public void onPostExecute(Object o) {
                                                            Boolean result = (Boolean) o;
                                                            progressDialog.dismiss();
                                                            if (result) {
                                                                statusDialog.a = "Successfully Saved...";
                                                                statusDialog.b.setText("Successfully Saved...");
                                                                new Handler().postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        statusDialog.a();
                                                                        // The chain for this copy is Loader, Callback,
                                                                        // NestedRequest, Holder, Holder.Opener, run through
                                                                        // OpenPictureNestedRunnable.
                                                                        new app.gallery.display.OpenPictureNestedRunnable(new Loader.Callback.NestedRequest.Holder.Opener(new Loader.Callback.NestedRequest.Holder(new Loader.Callback.NestedRequest(new Loader.Callback(new Loader(DisplaySingleImage.this)))))).run();
                                                                    }
                                                                }, 1000);
                                                                TastyToast.makeText(getApplicationContext(), "Operation Successful", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                                                            } else {
                                                                TastyToast.makeText(getApplicationContext(), "Please Select any Image.", TastyToast.LENGTH_LONG, TastyToast.ERROR);
                                                                statusDialog.a = "Please Select any Image.";
                                                                statusDialog.b.setText("Please Select any Image.");
                                                            }
                                                        }
                                                    }.execute(new ArrayList[0]);

                                                    // Reached only once the fallback ad has closed and
                                                    // the task has been started.
                                                    dialogInterface.dismiss();
                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {
                                                    SplashScreen.isLaunchPending = true;
                                                }
                                            });
                                            adLoader.d(DisplaySingleImage.this);
                                        } else {
                                            // No ad is ready, so the third copy of the move task
                                            // runs straight away.
                                            new AsyncTask() {
                                                @Override
                                                public Object doInBackground(Object[] params) {

                                                    ArrayList<String> selectedPaths = selectionManager.getSelectedPaths();
                                                    if (selectedPaths.size() > 0) {
                                                        saved = true;

                                                        String pathd;
                                                        if (!hiddenFolder.exists()) {
                                                            hiddenFolder.mkdir();
                                                            pathd = hiddenFolder.toString();
                                                        } else
                                                            pathd = " bna hai";

                                                        Log.d("hangcheck", pathd);
                                                        if (!selectedPaths.isEmpty()) {
                                                            ArrayList<Uri> filea = new ArrayList();
                                                            int count = 0;
                                                            for (String path : selectionManager.getSelectedPaths()) {
                                                                File dest = new File(path);
                                                                filea.add(Uri.fromFile(dest));
                                                                File bcd = new File(String.valueOf(dest));


                                                                Log.d(" mypathh", "" + bcd);
                                                                if (!copyDirectory(String.valueOf(bcd), String.valueOf(hiddenFolder))) {
                                                                    continue;
                                                                }

                                                                publishProgress(++count * 100 / selectedPaths.size());

                                                                deleteFromMediaStore(getContentResolver(), bcd);


                                                            }
                                                            saved = count > 0;
                                                        }

                                                    } else {
                                                        saved = false;
                                                    }


                                                    return saved;
                                                }

                                                @Override
                                                public void onPreExecute() {
                                                    progressDialog.show();
                                                }

                                                @Override
                                                public void onProgressUpdate(Object[] values) {
                                                    Integer progress = (Integer) values[0];
                                                    progressDialog.setProgress(progress);
                                                    progressDialog.setMessage(getString(R.string.pleasewait) + "...\n" + String.format("%d%%", progress));
                                                }

                                                @Override
                                                public void onPostExecute(Object o) {
                                                    Boolean result = (Boolean) o;
                                                    progressDialog.dismiss();
                                                    if (result) {
                                                        statusDialog.a = "Successfully Saved...";
                                                        statusDialog.b.setText("Successfully Saved...");
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                statusDialog.a();
                                                                // The chain here is Loader, Callback, NestedRequest,
                                                                // NestedRequest.Opener, run through
                                                                // OpenPictureDeepRunnable.
                                                                new app.gallery.display.OpenPictureDeepRunnable(new Loader.Callback.NestedRequest.Opener(new Loader.Callback.NestedRequest(new Loader.Callback(new Loader(DisplaySingleImage.this))))).run();
                                                            }
                                                        }, 1000);
                                                        TastyToast.makeText(getApplicationContext(), "Operation Successful", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                                                    } else {
                                                        TastyToast.makeText(getApplicationContext(), "Please Select any Image.", TastyToast.LENGTH_LONG, TastyToast.ERROR);
                                                        statusDialog.a = "Please Select any Image.";
                                                        statusDialog.b.setText("Please Select any Image.");
                                                    }
                                                }
                                            }.execute(new ArrayList[0]);

                                            dialogInterface.dismiss();
                                        }
                                    }
                                }
                            }, 1000);
                        } else {
                            // The counter was not 2, so it is incremented and the fourth copy of
                            // the move task runs with no ad.
                            ++SplashScreen.softRateCounter;
                            new AsyncTask() {
                                @Override
                                public Object doInBackground(Object[] params) {

                                    ArrayList<String> selectedPaths = selectionManager.getSelectedPaths();
                                    if (selectedPaths.size() > 0) {
                                        saved = true;

                                        String pathd;
                                        if (!hiddenFolder.exists()) {
                                            hiddenFolder.mkdir();
                                            pathd = hiddenFolder.toString();
                                        } else
                                            pathd = " bna hai";

                                        Log.d("hangcheck", pathd);
                                        if (!selectedPaths.isEmpty()) {
                                            ArrayList<Uri> filea = new ArrayList();
                                            int count = 0;
                                            for (String path : selectionManager.getSelectedPaths()) {
                                                File dest = new File(path);
                                                filea.add(Uri.fromFile(dest));
                                                File bcd = new File(String.valueOf(dest));


                                                Log.d(" mypathh", "" + bcd);
                                                if (!copyDirectory(String.valueOf(bcd), String.valueOf(hiddenFolder))) {
                                                    continue;
                                                }

                                                publishProgress(++count * 100 / selectedPaths.size());

                                                deleteFromMediaStore(getContentResolver(), bcd);


                                            }
                                            saved = count > 0;
                                        }

                                    } else {
                                        saved = false;
                                    }


                                    return saved;
                                }

                                @Override
                                public void onPreExecute() {
                                    progressDialog.show();
                                }

                                @Override
                                public void onProgressUpdate(Object[] values) {
                                    Integer progress = (Integer) values[0];
                                    progressDialog.setProgress(progress);
                                    progressDialog.setMessage(getString(R.string.pleasewait) + "...\n" + String.format("%d%%", progress));
                                }

                                @Override
                                public void onPostExecute(Object o) {
                                    Boolean result = (Boolean) o;
                                    progressDialog.dismiss();
                                    if (result) {
                                        statusDialog.a = "Successfully Saved...";
                                        statusDialog.b.setText("Successfully Saved...");
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                statusDialog.a();
                                                // The shortest chain, Loader, Callback,
                                                // Callback.Opener, is run through
                                                // OpenPictureLastRunnable.
                                                new app.gallery.display.OpenPictureLastRunnable(new Loader.Callback.Opener(new Loader.Callback(new Loader(DisplaySingleImage.this)))).run();
                                            }
                                        }, 1000);
                                        TastyToast.makeText(getApplicationContext(), "Operation Successful", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                                    } else {
                                        TastyToast.makeText(getApplicationContext(), "Please Select any Image.", TastyToast.LENGTH_LONG, TastyToast.ERROR);
                                        statusDialog.a = "Please Select any Image.";
                                        statusDialog.b.setText("Please Select any Image.");
                                    }
                                }
                            }.execute(new ArrayList[0]);

                            dialogInterface.dismiss();
                        }
                    }
                });
                // The negative button only closes the dialog; the counter and the selection stay
                // as they were.
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // folderPath may be null if the launching intent lacks the extra. The LIKE pattern then
        // becomes "null%", which no path matches.
        folderPath = getIntent().getStringExtra("folderPath");

        // imageList starts empty here, so the load block below runs on each onCreate.
        imageList = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        boolean fixedSize = recyclerView.hasFixedSize();

        progressBar = findViewById(R.id.loader);

        if (imageList.isEmpty()) {
            // The query below runs synchronously on the UI thread between these two visibility
            // changes.
            progressBar.setVisibility(View.VISIBLE);
            ArrayList<PhotoItem> listdata = new ArrayList<>();

            Uri allImagesuri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.SIZE};
            // Selects images whose file path starts with folderPath, so a folder of the same name
            // elsewhere does not match.
            Cursor cursor = getContentResolver().query(allImagesuri, projection,
                    MediaStore.Images.Media.DATA + " like ? ", new String[]{folderPath + "%"}, null);
            try {
                // With an empty result, reading from the cursor throws, and the catch leaves
                // listdata empty, so the adapter is given an empty list. On that path the catch
                // closes the cursor.
                cursor.moveToFirst();
                // The do-while reads the row that moveToFirst landed on before advancing.
                do {
                    PhotoItem usersModel = new PhotoItem();

                    // Only the file path is stored in each PhotoItem; DISPLAY_NAME and SIZE are
                    // read and discarded, though getColumnIndexOrThrow still requires those
                    // columns to exist.
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                    usersModel.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));

                    listdata.add(usersModel);
                } while (cursor.moveToNext());
                // Closed here on success; the catch closes it on failure.
                cursor.close();

                ArrayList<PhotoItem> reverseList = new ArrayList<>();

                // Copies from last to first, so rows A, B, C become C, B, A.
                for (int i = listdata.size() - 1; i > -1; i--) {
                    reverseList.add(listdata.get(i));
                }
                listdata = reverseList;
            } catch (Exception e) {
                e.printStackTrace();
                // If query returned null, the NullPointerException from moveToFirst lands here
                // too, and the null check skips close.
                if (cursor != null) cursor.close();
            }

            imageList = listdata;
            // The adapter receives the list and the activity twice.
            ImagePickAdapter recyclerAdapter = new ImagePickAdapter(listdata, this, this);
            recyclerView.setAdapter(recyclerAdapter);

            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Copies one file's bytes from src to dst, creating dst's parent folders and dst itself when
     * they do not exist. Any failure, checked or not, removes dst and reaches the caller
     * unchanged through rethrow, so this method never wraps an IOException.
     */
    public static void copyFile(File src, File dst) throws IOException {
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            // If dst has no parent, getParentFile returns null and the NullPointerException takes
            // the catch path like any other failure.
            if (!dst.getParentFile().exists()) {
                dst.getParentFile().mkdirs();
            }

            if (!dst.exists()) {
                // Pre-creating dst does not change the result; the FileOutputStream below creates
                // or truncates it either way.
                dst.createNewFile();
            }

            try {
                input = new FileInputStream(src);
                output = null;
                output = new FileOutputStream(dst);
                FileChannel srcChannel = input.getChannel();
                FileChannel dstChannel = output.getChannel();
                // transferFrom writes from position 0 and is asked for the source's full size, as
                // read from its channel.
                dstChannel.transferFrom(srcChannel, 0L, srcChannel.size());
            } finally {
                // Closing each stream also closes the channel taken from it.
                if (input != null) {
                    input.close();
                }

                if (output != null) {
                    output.close();
                }

            }

        } catch (Throwable e) {
            // A failed copy leaves no empty or partial file behind.
            dst.delete();
            // rethrow never returns; the throw keyword lets the compiler treat this path as
            // ending, while the original throwable propagates unchanged.
            throw rethrow(e);
        }
    }

    /**
     * Copies sourceDir into destDir under the source's own name. For a directory it recurses into
     * each child, so the folder tree is rebuilt under destDir. For a plain file it copies that
     * file directly, under a numbered name when destDir already holds one of that name. Every
     * exception is caught and printed, and makes it return false.
     */
    public static boolean copyDirectory(String sourceDir, String destDir) {
        // copied starts true and is ANDed with each child's result, so one failure makes the whole
        // call false while the other children are still copied; for children returning true,
        // false, true the result is false.
        boolean copied = true;
        try {
            File source = new File(sourceDir);
            // target is destDir plus the source's own name: /a/b/x.jpg copied into D gives
            // D/x.jpg, and a folder /a/b gives D/b.
            File target = new File(destDir, source.getName());
            if (source.isDirectory()) {
                String[] children;
                // If list returns null, the NullPointerException is caught below and the call
                // returns false. An empty folder has 0 children, skips the loop and returns true
                // without creating target, because folders are only made by copyFile's mkdirs when
                // a file beneath them is copied.
                int childCount = (children = source.list()).length;

                for (int index = 0; index < childCount; ++index) {
                    String child = children[index];
                    copied &= copyDirectory((new File(source, child)).getPath(), target.getPath());
                }
            } else {
                // The folder is flat: an earlier file of the same name is kept.
                target = FileNames.firstFree(target);
                // copyFile rethrows its failure, which the catch below turns into false.
                copyFile(source, target);
            }
        } catch (Exception e) {
            e.printStackTrace();
            copied = false;
        }
        return copied;
    }

    /**
     * Removes the MediaStore Files row whose _data column equals the file's path. The canonical
     * path is tried first, with the absolute path used if the canonical one cannot be computed.
     * When no row matched and the absolute path differs, as for a path reached through a symbolic
     * link, a second delete uses the absolute path. The parameter named context is the
     * ContentResolver.
     */
    public void deleteFromMediaStore(ContentResolver context, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            path = file.getAbsolutePath();
        }

        // The external Files table holds rows of every media type, so the row is found whatever
        // type it was indexed under.
        Uri uri = MediaStore.Files.getContentUri("external");
        int result = context.delete(uri, "_data=?", new String[]{path});
        // The count from the second delete is not checked.
        if (result == 0) {
            String abspath = file.getAbsolutePath();
            if (!abspath.equals(path)) {
                context.delete(uri, "_data=?", new String[]{abspath});
            }

        }
    }

    /**
     * These lifecycle overrides only call the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and a checked
        // exception leaves without being declared; the RuntimeException return type is never
        // produced and only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Required by PhotoCallback; empty here.
     */
    @Override
    public void onPhotoChosen(String oldPath, String targetPath) {

    }

    /**
     * Move-in chain holder: the screen whose move-in confirm started the chain.
     */
    public static class Loader {
        /**
         * Each holder keeps only the object it wraps, so from any Opener the chain walks back to
         * the activity, for example Request.Opener.request.callback.loader.activity.
         */
        public final DisplaySingleImage activity;

        public Loader(DisplaySingleImage activity) {
            this.activity = activity;
        }

        /**
         * Move-in chain holder: the confirm of the move-in dialog.
         */
        public static class Callback {
            /**
             * Shared parent of Opener, Request and NestedRequest; each of the four move paths
             * builds a new Loader and Callback for its own chain.
             */
            public final Loader loader;

            public Callback(Loader loader) {
                this.loader = loader;
            }

            /**
             * Move-in task without an ad; OpenPictureLastRunnable opens the photo vault from it.
             */
            public static class Opener {
                public final Callback callback;

                public Opener(Callback callback) {
                    this.callback = callback;
                }
            }

            /**
             * Move-in chain holder: the interstitial listener; the move runs once it is dismissed.
             */
            public static class Request {
                /**
                 * Reached only from the first move path, through Request.Opener.
                 */
                public final Callback callback;

                public Request(Callback callback) {
                    this.callback = callback;
                }

                /**
                 * Move-in task after the interstitial; OpenPictureRunnable opens the photo vault from it.
                 */
                public static class Opener {
                    public final Request request;

                    public Opener(Request request) {
                        this.request = request;
                    }
                }
            }

            /**
             * Move-in chain holder: the delayed check that shows the fallback ad or moves at once.
             */
            public static class NestedRequest {
                /**
                 * Used by two chains: NestedRequest.Opener on the no-ad path and Holder.Opener
                 * after the fallback ad.
                 */
                public final Callback callback;

                public NestedRequest(Callback callback) {
                    this.callback = callback;
                }

                /**
                 * Move-in task when no ad is ready; OpenPictureDeepRunnable opens the photo vault from it.
                 */
                public static class Opener {
                    public final NestedRequest request;

                    public Opener(NestedRequest request) {
                        this.request = request;
                    }
                }

                /**
                 * Move-in chain holder: the fallback ad's callback; the move runs once it is dismissed.
                 */
                public static class Holder {
                    /**
                     * Adds one more level between NestedRequest and the Opener used after the
                     * fallback ad.
                     */
                    public final NestedRequest request;

                    public Holder(NestedRequest request) {
                        this.request = request;
                    }

                    /**
                     * Move-in task after the fallback ad; OpenPictureNestedRunnable opens the photo vault from it.
                     */
                    public static class Opener {
                        /**
                         * Deepest link: walking back from here takes holder, request, callback,
                         * loader, then activity.
                         */
                        public final Holder holder;

                        public Opener(Holder holder) {
                            this.holder = holder;
                        }
                    }
                }
            }
        }
    }
}
