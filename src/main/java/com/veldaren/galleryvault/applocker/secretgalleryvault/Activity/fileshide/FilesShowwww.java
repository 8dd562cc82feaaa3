/*
 * Shows the documents kept in a hidden folder under the app's internal files directory and lets
 * the user delete them after a confirmation. onCreate builds the folder path, sets up the ad views
 * and asks for camera and storage permissions without waiting for the answer. It then lists the
 * folder's .pdf, .doc, .docx, .ppt, .pptx and .xlsx files, oldest first, through a
 * FileListAdapter. The activity implements StateListener, and its onValueChanged takes a selection
 * count. With at least one selected, that arms the delete button, whose confirm dialog runs a
 * background task that deletes each path FileDatabaseHelper.getPaths returns, reports percent
 * progress and restarts this screen. Every third confirmation, counted in
 * SplashScreen.launchCount, first tries an interstitial ad.
 */
package com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.fileshide;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.activites.SplashScreen;
import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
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
import com.sdsmdg.tastytoast.TastyToast;
import app.ui.common.AdManager;
import app.ui.common.StateListener;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import app.prefs.PreferencesHelper;
import app.prefs.LanguagePrefs;
import app.files.worker.FileDatabaseHelper;
import app.files.worker.FileListAdapter;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FilesShowwww extends AppCompatActivity implements StateListener {
    /**
     * Static, so one list is shared by every instance of this screen within the process; onCreate
     * clears it, and so does each step of a deletion.
     */
    public static ArrayList<File> filesList = new ArrayList<>();
    /**
     * Initialised to the same object as filesList, not a copy, so clearing either name empties
     * both.
     */
    public static ArrayList<File> selectedFiles = filesList;
    /**
     * Replaced by a new dialog on every onValueChanged call with a count of one or more; the
     * deletion task shows it in onPreExecute and dismisses it in onPostExecute.
     */
    public ProgressDialog progressDialog;
    public PreferencesHelper appPrefs;
    public FileListAdapter fileAdapter;
    public FrameLayout adContainer;
    /**
     * Source of the paths that a deletion removes, and of the refresh call made at start-up and
     * after each deleted file.
     */
    public FileDatabaseHelper fileDatabase;
    /**
     * Set once in onCreate; listFiles reads only its direct children, so files inside subfolders
     * never reach the list.
     */
    public File hiddenDir;
    /**
     * Created in onCreate with the placement id from AppConfig, but loaded only when a delete
     * confirmation takes the ad branch.
     */
    public InterstitialAd interstitialAd;
    public LanguagePrefs localePrefs;
    public LottieAnimationView emptyAnimation;
    /**
     * This view opens the delete confirmation once onValueChanged has given it a click listener;
     * its clickability follows the selection count.
     */
    public MaterialShadowViewWrapper settingsButton;

    /**
     * Only its opacity changes in this file: 1.0 with at least one selected row, 0.4 otherwise.
     */
    public ImageView unhideButton;
    public ListView pdfList;


    /**
     * Builds, shows and returns a two-button dialog. Passing false for isCancelAble keeps back
     * presses and outside taps from closing it, so the user has to pick one of the two buttons, as
     * both permission dialogs below require.
     */
    public AlertDialog showAlertDialog(String title, String message, String positiveLabel, DialogInterface.OnClickListener positiveOnClickListener, String negativeLabel, DialogInterface.OnClickListener negativeOnClickListener, boolean isCancelAble) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setCancelable(isCancelAble);
        builder.setMessage(message);
        builder.setPositiveButton(positiveLabel, positiveOnClickListener);
        builder.setNegativeButton(negativeLabel, negativeOnClickListener);
        AlertDialog alert = builder.create();
        alert.show();
        return alert;
    }

    /**
     * Ties the request sent in checkAndRequestPermissions to the answer in
     * onRequestPermissionsResult; answers that carry any other code are ignored there.
     */
    public int permissionRequestCode = 3;

    /**
     * Each entry is checked on its own and only the ungranted ones are requested, so a device that
     * already granted the camera is asked only for the two storage permissions.
     */
    public String[] requiredPermissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Builds the screen in one pass: views and ads first, then the permission request, then the
     * folder listing. The listing runs right after the request is sent, not after it is answered.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.allfilesshow);

        pdfList =  findViewById(R.id.lv_pdf);


        File internalStorage = getFilesDir();
        // Hidden folder inside the app files directory that holds the stored documents
        hiddenDir = new File(internalStorage.getAbsolutePath(), ".ms/amp/ajk/new/system/cs/lms/obbb/file/pics/files/");
        // The interstitial is only constructed here; loadAd is called later, inside the delete
        // confirmation.
        this.interstitialAd = new InterstitialAd(this, AppConfig.fbMainInterstitialAdId);


        TextView myText = findViewById(R.id.mytext);

        emptyAnimation = (LottieAnimationView) findViewById(R.id.tv_msg);



        // Starts the Google Mobile Ads SDK; the completion callback is empty, so nothing here
        // waits for it before the banner below is built.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Ad requests from devices whose ids are in this list are treated as test requests by the
        // SDK.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        adContainer = findViewById(R.id.ad_view_container);
        // AdManager supplies the banner width used below and loads both banners in the non-empty
        // branch at the end of onCreate.
        AdManager ad = new AdManager(this);
        NativeAdLayout nativeBannerAdContainer =  findViewById(R.id.native_banner_ad_container);
        String nativeBannerPlacement = AppConfig.fbMainAdaptiveBannerId;
        NativeBannerAd nativeBanner = new NativeBannerAd(this, nativeBannerPlacement);
        AdView adView2 = new AdView(this);
        // The width comes from AdManager and the height is fixed at 80; AdSize takes both in
        // density-independent pixels.
        AdSize adSize = new AdSize(ad.getAdWidth(), 80);
        adView2.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);
        adView2.setAdSize(adSize);
        // The banner view is added to its container in every case, but an ad is requested for it
        // only when the list is not empty.
        adContainer.addView(adView2);

        localePrefs = new LanguagePrefs(this);
        appPrefs = new PreferencesHelper(this);

        // Falls back to "en" when no language is stored; the value is handed to FileListAdapter.
        String selectedLanguage = localePrefs.preferences.getString("Language_locale", "en");
        final int callanouncer = appPrefs.preferences.getInt("callannouncerr", 0);


      // Opens the applicationlocker MainActivity imported above and closes this screen, the same
      // target the back button uses.
      MaterialShadowViewWrapper  moreapps = (MaterialShadowViewWrapper) findViewById(R.id.moreapps);
        moreapps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(FilesShowwww.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Only sends the request; its boolean result is not used, so the listing below goes on
        // whether or not the permissions are granted.
        checkAndRequestPermissions();

        unhideButton = findViewById(R.id.unhide);

        fileDatabase = new FileDatabaseHelper(this);
        // Ticks left from an earlier visit belong to rows no longer shown; start with none.
        fileDatabase.refresh();
        // Empties the static list before this visit starts; the adapter below is given the local
        // myFiles, not filesList.
        filesList.clear();

        // Opens the other FilesShowwww, the one in the filesunhide package, which is why the full
        // class name is written out. finish is not called, so this screen stays beneath it.
        FloatingActionButton addimg = (FloatingActionButton) findViewById(R.id.addd);
        addimg.setVisibility(View.VISIBLE);
        addimg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(FilesShowwww.this, com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.filesunhide.FilesShowwww.class);
                startActivity(intent);

            }
        });
        settingsButton = findViewById(R.id.settings);


        // listFiles returns null when hiddenDir does not exist or is not a directory. Otherwise it
        // returns an array that may be empty.
        File[] fileList = hiddenDir.listFiles();
        // Console output that only traces the sorted order; none of these prints change the list.
        System.out.println("Sort files in ascending order base on last modification date");
        ArrayList<File> myFiles = new ArrayList<>();
        if(fileList != null) {
            // Sort the files oldest first by modification date. Only a null result from
            // listFiles is guarded, which happens when the folder does not exist yet; the list
            // then stays empty.
            Arrays.sort(fileList, LastModifiedFileComparator.LASTMODIFIED_COMPARATOR);
            for (int i = 0; i < fileList.length; i++) {
                File file = fileList[i];
                System.out.printf("File: %s - %s\n", file.getName(), new Date(file.lastModified()));
            }
            System.out.println("\nSort files in descending order base on last modification date");
            // Second pass over the array sorted above. Matches are appended in array order, so
            // myFiles keeps the oldest-first order.
            for (int i = 0; i < fileList.length; i++) {
                // Only these six suffixes are kept, in any case, so "report.PDF" is listed but
                // "notes.xls" is left out of the list.
                String name = fileList[i].getName().toLowerCase();
                if (name.endsWith(".pdf") || name.endsWith(".doc") || name.endsWith(".docx") || name.endsWith(".ppt") || name.endsWith(".pptx") || name.endsWith(".xlsx")) {
                    Log.e("name",fileList[i].getName());
                    myFiles.add(fileList[i]);
                }
            }
        }
        // This activity is passed in twice, together with the saved language.
        fileAdapter = new FileListAdapter(this, myFiles, this,selectedLanguage);
        // With nothing listed, the empty-state animation shows, the ListView gets no adapter and
        // no ads are requested. Otherwise ads load, the animation hides and the list is bound.
        if(fileAdapter.getCount()==0){
            emptyAnimation.setVisibility(View.VISIBLE);
        }
        else
        {
            // Both banner kinds are passed with their containers; this line is reached only when
            // at least one document is listed.
            ad.loadAds(nativeBanner , nativeBannerAdContainer , adView2 , adContainer);
            emptyAnimation.setVisibility(View.GONE);
            pdfList.setAdapter(fileAdapter);
        }



    }


    /**
     * Acts only on the code sent by checkAndRequestPermissions. Denied permissions are gathered
     * first; if none were denied, nothing happens, otherwise exactly one dialog is shown and the
     * method returns.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // A HashMap does not keep insertion order, so which denied permission is examined
            // first does not follow the order of the request. That permission alone decides which
            // of the two dialogs appears.
            HashMap<String, Integer> permissionResults = new HashMap<>();
            int deniedCount = 0;
            // grantResults and permissions line up index by index. An empty grantResults leaves
            // deniedCount at zero, and then no dialog is shown.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    permissionResults.put(permissions[i], grantResults[i]);
                    deniedCount++;
                }
            }
            if (deniedCount != 0) {
                for (Map.Entry<String, Integer> entry : permissionResults.entrySet()) {
                    String permName = entry.getKey();
                    // A permission that can still be explained gets a dialog that asks again for all
                    // missing permissions, so one such dialog is enough and the loop stops there.
                    if (shouldShowRequestPermissionRationale(permName)) {
                        // "Yes" calls checkAndRequestPermissions again, which asks only for what
                        // is still missing. "Exit" opens the MainActivity in the activites
                        // package, a different class from the applicationlocker one used by back
                        // and moreapps.
                        showAlertDialog("", "This app needs Storage permissions to work wihout any issues and problems.", "Yes, Grant permissions", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                FilesShowwww.this.checkAndRequestPermissions();
                            }
                        }, "Exit", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                FilesShowwww.this.startActivity(new Intent(FilesShowwww.this, com.veldaren.galleryvault.applocker.activites.MainActivity.class));
                                FilesShowwww.this.finish();
                            }
                        }, false);
                        return;
                    }
                    // Reached when the first denied permission's rationale may not be shown. Asking
                    // again would not bring up the prompt, so this dialog sends the user to the
                    // app's system settings and then returns, skipping any remaining entries.
                    showAlertDialog("", "You have denied some permissions to the app. Please allow all permissions at [Setting] > [Permissions] screen", "Go to Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Opens the system app-details page for this package. NEW_TASK starts
                            // it in its own task, and this screen finishes right after.
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", FilesShowwww.this.getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            FilesShowwww.this.startActivity(intent);
                            FilesShowwww.this.finish();
                        }
                    }, "Exit", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            FilesShowwww.this.startActivity(new Intent(FilesShowwww.this, com.veldaren.galleryvault.applocker.activites.MainActivity.class));
                            FilesShowwww.this.finish();
                        }
                    }, false);
                    return;
                }
            }
        }
    }


    /**
     * Returns true, sending no request, when all three permissions are already granted. Otherwise
     * it requests only the missing ones and returns false; the user's answer arrives later in
     * onRequestPermissionsResult.
     */
    public boolean checkAndRequestPermissions() {
        List<String> neededPermissions = new ArrayList<>();
        String[] required = this.requiredPermissions;
        int length = required.length;
        for (int i = 0; i < length; i++) {
            String p = required[i];
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                neededPermissions.add(p);
            }
        }
        if (neededPermissions.isEmpty()) {
            return true;
        }
        String[] permissions = neededPermissions.toArray(new String[neededPermissions.size()]);
        ActivityCompat.requestPermissions(this, permissions, this.permissionRequestCode);
        return false;
    }

    /**
     * Replaces the default back action without calling super. Back opens the applicationlocker
     * MainActivity and finishes this screen rather than returning to whatever lay beneath it.
     */
    public void onBackPressed() {

        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    /**
     * Receives a count of selected rows. At one or more it brightens the unhide icon, makes the
     * delete button clickable, prepares a fresh progress dialog and installs a new click listener,
     * replacing any earlier one. At zero or below it dims the icon to 0.4 and makes the button
     * unclickable; the old listener stays but cannot be reached.
     */
    @Override
    public void onValueChanged(int selectedCount) {
        if (selectedCount >= 1) {
            this.unhideButton.setAlpha(1.0f);
            this.settingsButton.setClickable(true);

            // Made on every call with a count of one or more. The task uses whichever dialog the
            // field holds when it starts.
            progressDialog = new ProgressDialog(FilesShowwww.this);
            // Not cancelable, so the user cannot close it while files are deleted; only
            // onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setTitle(Html.fromHtml(FilesShowwww.this.getString(R.string.pleasewait)));
            // Horizontal style so that setProgress can display the 0 to 100 percent values the
            // task publishes.
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            this.settingsButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Built fresh on each click. The positive button starts the deletion; the
                    // negative one only closes the dialog.
                    final AlertDialog confirmDialog = new AlertDialog.Builder(FilesShowwww.this).create();
                    confirmDialog.setTitle(getString(R.string.delete));
                    confirmDialog.setMessage(getString(R.string.are_you_sure_you_want_to_delete_the_documents));
                    confirmDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Every third confirmation tries to show an interstitial before deleting
                            if (SplashScreen.launchCount == 2) {
                                // Trace of the counter: ordinary confirmations move it from 0 to 1
                                // and from 1 to 2, and the next one finds 2, resets it to 0 and
                                // takes this ad branch. It is a static field of SplashScreen, so
                                // its value outlives instances of this screen.
                                SplashScreen.launchCount = 0;
                                // When the ad is shown, deletion starts only after the ad is
                                // dismissed. onError does nothing beyond a null check of this
                                // activity, so a failed load is handled by the timed check further
                                // down.
                                AbstractAdListener adListener = new AbstractAdListener() {
                                    @Override
                                    public void onError(Ad ad, AdError error) {
                                        super.onError(ad, error);
                                        Objects.requireNonNull(FilesShowwww.this);
                                    }

                                    public void onInterstitialDismissed(Ad ad) {
                                        super.onInterstitialDismissed(ad);

                                        // Waits 900 ms after the dismissal before starting the
                                        // task, the same delay the other two branches use.
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {


                                                // No arguments are passed to execute. doInBackground
                                                // runs off the main thread; onPreExecute,
                                                // onProgressUpdate and onPostExecute run on it.
                                                new AsyncTask<ArrayList<String>, Integer, Boolean>() {
                                                    @Override
                                                    public Boolean doInBackground(ArrayList<String>[] p1) {
                                                        // getPaths is called twice, once here for the total
                                                        // that the percentage is based on and once for the
                                                        // loop below.
                                                        ArrayList<String> paths = fileDatabase.getPaths();
                                                        int total = paths.size();
                                                        // An empty path list skips the loop and publishes
                                                        // nothing, but still returns TRUE, so the success
                                                        // toast and the restart happen anyway.
                                                        if (!paths.isEmpty()) {
                                                            ArrayList<String> mylist_ext =fileDatabase.getPaths();
                                                                ArrayList<Uri> mylist = new ArrayList<>();
                                                            int progress2 = 0;
                                                            for (String st : mylist_ext)
                                                            {
                                                                    File encFile = new File(st);

                                                                    mylist.add(Uri.fromFile(encFile));
                                                                    // mypath, mynew and file are each rebuilt from the
                                                                    // same path string, so the file deleted below is the
                                                                    // one at st.
                                                                    File mypath = new File(encFile + "");

                                                                    Log.d(" mypathh", mypath + "");
                                                                    File mynew = new File(mypath + "");
                                                                    File file = new File(mynew + "");

                                                                    // The result of delete is not checked; a file that
                                                                    // fails to delete still counts toward progress.
                                                                    file.delete();

                                                                    progress2++;
                                                                    // Integer percent of paths handled so far: with 3
                                                                    // paths the values are 33, 66 and 100. total cannot
                                                                    // be 0 here because the empty case is skipped above.
                                                                    publishProgress(100 * progress2 / total);
                                                                    // Posted to the main thread once for each deleted
                                                                    // file.
                                                                    FilesShowwww.this.runOnUiThread(new Runnable() {
                                                                        public void run() {
                                                                            filesList.clear();
                                                                        }
                                                                    });
                                                                    // Called after each file rather than once at the
                                                                    // end, while the loop keeps walking mylist_ext,
                                                                    // fetched before the loop began.
                                                                    fileDatabase.refresh();
                                                            }
                                                   }

                                                        return Boolean.TRUE;
                                                    }

                                                    @Override
                                                    public void onPostExecute(Boolean p1) {
                                                        // Closes the dialog opened in onPreExecute, then
                                                        // shows a success toast whatever the individual
                                                        // deletes returned.
                                                        progressDialog.dismiss();
                                                        TastyToast.makeText(FilesShowwww.this.getApplicationContext(), "Operation Successful", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);

                                                        // Starts a new instance of this screen so the list
                                                        // is rebuilt from the folder, and closes this one.
                                                        FilesShowwww.this.startActivity(new Intent(FilesShowwww.this, FilesShowwww.class));
                                                        FilesShowwww.this.finish();
                                                    }

                                                    @Override
                                                    public void onProgressUpdate(Integer[] values) {
                                                        // values[0] is the percent from publishProgress. The
                                                        // message shows the pleasewait text, " ...", a new
                                                        // line, then the number with a percent sign, such as
                                                        // "66%".
                                                        int progress = values[0];
                                                        progressDialog.setProgress(progress);
                                                        progressDialog.setMessage(getString(R.string.pleasewait) + " ...\n" + String.format("%d%%", progress));
                                                    }

                                                    @Override
                                                    public void onPreExecute() {
                                                        // Shows the dialog prepared in onValueChanged before
                                                        // the background work starts.
                                                        progressDialog.show();
                                                    }
                                                }.execute();


                                            }
                                        }, 900L);

                                        // In this path the confirmation dialog closes only once
                                        // the ad is dismissed, while the task is still in its 900
                                        // ms wait.
                                        dialog.dismiss();

                                    }
                                };
                                // Starts loading the interstitial with the listener above. Loading
                                // runs asynchronously, so the decision to show it is made by the
                                // timed check below.
                                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                                Handler handlerad = new Handler();
                                // A single check, 1000 ms after loading began. A ready ad is
                                // shown, and deletion waits for its dismissal. Otherwise deletion
                                // starts 900 ms later without an ad.
                                handlerad.postDelayed(new Runnable() {
                                    public void run() {
                                        if (interstitialAd.isAdLoaded()) {
                                            interstitialAd.show();
                                        } else {
                                            Objects.requireNonNull(FilesShowwww.this);
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {

                                                    // Same deletion task as in the dismissal path, with
                                                    // the same paths, progress values, toast and
                                                    // restart.
                                                    new AsyncTask<ArrayList<String>, Integer, Boolean>() {
                                                        @Override
                                                        public Boolean doInBackground(ArrayList<String>[] p1) {
                                                            ArrayList<String> paths = fileDatabase.getPaths();
                                                            int total = paths.size();
                                                            if (!paths.isEmpty()) {
                                                                ArrayList<String> mylist_ext =fileDatabase.getPaths();
                                                                ArrayList<Uri> mylist = new ArrayList<>();
                                                                int progress2 = 0;
                                                                for (String st : mylist_ext)
                                                                {

                                                                    File encFile = new File(st);

                                                                    mylist.add(Uri.fromFile(encFile));
                                                                    File mypath = new File(encFile + "");

                                                                    Log.d(" mypathh", mypath + "");
                                                                    File mynew = new File(mypath + "");
                                                                    File file = new File(mynew + "");

                                                                    file.delete();

                                                                    progress2++;
                                                                    publishProgress(100 * progress2 / total);
                                                                    FilesShowwww.this.runOnUiThread(new Runnable() {
                                                                        public void run() {
                                                                            filesList.clear();
                                                                        }
                                                                    });
                                                                    fileDatabase.refresh();
                                                                }
                                                            }

                                                            return Boolean.TRUE;
                                                        }

                                                        @Override
                                                        public void onPostExecute(Boolean p1) {
                                                            progressDialog.dismiss();
                                                            TastyToast.makeText(FilesShowwww.this.getApplicationContext(), "Operation Successful", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);

                                                            FilesShowwww.this.startActivity(new Intent(FilesShowwww.this, FilesShowwww.class));
                                                            FilesShowwww.this.finish();
                                                        }

                                                        @Override
                                                        public void onProgressUpdate(Integer[] values) {
                                                            int progress = values[0];
                                                            progressDialog.setProgress(progress);
                                                            progressDialog.setMessage(getString(R.string.pleasewait) + " ...\n" + String.format("%d%%", progress));
                                                        }

                                                        @Override
                                                        public void onPreExecute() {
                                                            progressDialog.show();
                                                        }
                                                    }.execute();


                                                }
                                            }, 900L);

                                            // Closes the confirmation at once; the deletion itself
                                            // starts 900 ms later.
                                            dialog.dismiss();

                                        }
                                    }
                                }, 1000);
                            } else {
                                // Ordinary confirmation: the counter moves up by one, and deletion
                                // starts after 900 ms with no ad.
                                SplashScreen.launchCount++;
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {


                                        new AsyncTask<ArrayList<String>, Integer, Boolean>() {
                                            @Override
                                            public Boolean doInBackground(ArrayList<String>[] p1) {
                                                ArrayList<String> paths = fileDatabase.getPaths();
                                                int total = paths.size();
                                                if (!paths.isEmpty()) {
                                                    ArrayList<String> mylist_ext =fileDatabase.getPaths();
                                                    ArrayList<Uri> mylist = new ArrayList<>();
                                                    int progress2 = 0;
                                                    for (String st : mylist_ext)
                                                    {

                                                        File encFile = new File(st);

                                                        mylist.add(Uri.fromFile(encFile));
                                                        File mypath = new File(encFile + "");

                                                        Log.d(" mypathh", mypath + "");
                                                        File mynew = new File(mypath + "");
                                                        File file = new File(mynew + "");

                                                        file.delete();

                                                        progress2++;
                                                        publishProgress(100 * progress2 / total);
                                                        FilesShowwww.this.runOnUiThread(new Runnable() {
                                                            public void run() {
                                                                filesList.clear();
                                                            }
                                                        });
                                                        fileDatabase.refresh();
                                                    }
                                                }

                                                return Boolean.TRUE;
                                            }

                                            @Override
                                            public void onPostExecute(Boolean p1) {
                                                progressDialog.dismiss();
                                                TastyToast.makeText(FilesShowwww.this.getApplicationContext(), "Operation Successful", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);

                                                FilesShowwww.this.startActivity(new Intent(FilesShowwww.this, FilesShowwww.class));
                                                FilesShowwww.this.finish();
                                            }

                                            @Override
                                            public void onProgressUpdate(Integer[] values) {
                                                int progress = values[0];
                                                progressDialog.setProgress(progress);
                                                progressDialog.setMessage(getString(R.string.pleasewait) + " ...\n" + String.format("%d%%", progress));
                                            }

                                            @Override
                                            public void onPreExecute() {
                                                progressDialog.show();
                                            }
                                        }.execute();


                                    }
                                }, 900L);


                                // Closes the confirmation immediately; the progress dialog appears
                                // when the task reaches onPreExecute.
                                dialog.dismiss();

                            }
                        }
                    });
                    // This button only closes the dialog.
                    confirmDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.show();
                }
            });
            // Returning here skips the dimming below, which applies only to a count below one.
            return;
        }
        unhideButton.setAlpha(0.4f);
        settingsButton.setClickable(false);
    }

    // Holders named by app/files/worker/{ClearAndRefresh,RefreshGrid,ResetAdapter}Runnable, from a
    // long-press "move out / share / delete" menu this screen no longer builds.
    public static class OptionClickListener {
        /**
         * Each holder in this chain has no methods and only one public field, which points one
         * level up: activity here, then outer1, outer2 and so on.
         */
        public FilesShowwww activity;

        /**
         * Its three nested holders, one per option, each point back to it through outer2.
         */
        public static class OptionDialogListener {
            public OptionClickListener outer1;

            /**
             * Three levels: MoveOutOption, ConfirmListener and WorkerThread, linked upward by
             * outer2, outer3 and outer4.
             */
            public static class MoveOutOption {
                public OptionDialogListener outer2;

                public static class ConfirmListener {
                    public MoveOutOption outer3;

                    public static class WorkerThread {
                        public ConfirmListener outer4;
                    }
                }
            }

            /**
             * Only two levels, with no confirmation holder between the option and its
             * WorkerThread.
             */
            public static class ShareOption {
                public OptionDialogListener outer2;

                public static class WorkerThread {
                    public ShareOption outer3;
                }
            }

            /**
             * Same three-level shape as MoveOutOption, with ConfirmListener and WorkerThread below
             * it.
             */
            public static class DeleteOption {
                public OptionDialogListener outer2;

                public static class ConfirmListener {
                    public DeleteOption outer3;

                    public static class WorkerThread {
                        public ConfirmListener outer4;
                    }
                }
            }
        }
    }
}
