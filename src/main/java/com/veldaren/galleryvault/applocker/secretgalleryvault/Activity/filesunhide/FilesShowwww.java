/*
 * Scans external storage on a background thread for document files and lists them, with a banner
 * ad loaded two seconds after start. onCreate builds the views and ad objects, then an AsyncTask
 * shows a loading indicator, runs collectDocuments on storageRoot and hands the result to a
 * FileListAdapter for the ListView. collectDocuments recurses through directories and fills the
 * shared matchedFiles field, which is also what it returns. The moreapps view and the back key
 * both open the FilesShowwww activity in the fileshide package and finish this one.
 */
package com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.filesunhide;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.RequestConfiguration;
import c.o.a.e_2;

import app.ui.common.AdManager;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import app.gallery.filelist.FileListAdapter;
import app.gallery.filelist.BannerAdLoader;
import app.gallery.ads.photo.VaultSyncHelper;

import com.veldaren.galleryvault.applocker.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.sdsmdg.harjot.materialshadows.MaterialShadowViewWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class FilesShowwww extends AppCompatActivity {

    public FileListAdapter adapter;
    public File storageRoot;
    public ProgressDialog progressDialog;
    /**
     * After the scan this holds the same list object as matchedFiles, because collectDocuments
     * returns that field rather than a copy.
     */
    public ArrayList<File> foundFiles;
    /**
     * Filled across every recursive call of collectDocuments. It starts empty when the activity is
     * constructed, so a second scan on the same instance would add to the first result instead of
     * replacing it.
     */
    public ArrayList<File> matchedFiles = new ArrayList<>();

    public ListView listView;

    public VaultSyncHelper exitHelper;
    public FrameLayout adContainer;
    public e_2 loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allunhidefileshow);
        listView = (ListView) findViewById(R.id.lv_pdf);

        // The scan root is the primary external storage directory, so the walk covers every
        // readable folder below it.
        String path = String.valueOf(Environment.getExternalStorageDirectory().getAbsolutePath());

        // assigning path to file
        storageRoot = new File(path);

        exitHelper = new VaultSyncHelper(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override   public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The list given to setTestDeviceIds applies to every later Mobile Ads request in the
        // process, not only this screen's banner.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        List<String> deviceIds = new ArrayList<>(testDeviceIds);
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(deviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        final AdManager adManager = new AdManager(this);
        final NativeAdLayout adNetworkContainer = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);
        String nativeBannerId = AppConfig.fbMainAdaptiveBannerId;
        final NativeBannerAd native_banner_ad;
        native_banner_ad = new NativeBannerAd(this, nativeBannerId);
        final AdView adView = new AdView(this);

        adView.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);

        // The width comes from AdManager and the height is fixed at 80 dp.
        AdSize adSize = new AdSize(adManager.getAdWidth(), 80);
        adView.setAdSize(adSize);

        adContainer.addView(adView);

        // Handler() binds to the looper of the calling thread, which is the main looper here, so
        // BannerAdLoader runs on the UI thread 2000 ms later.
        new Handler().postDelayed(new BannerAdLoader(this, adManager, native_banner_ad, adNetworkContainer, adView), 2000L);

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);

        MaterialShadowViewWrapper shadowViewWrapper3=(MaterialShadowViewWrapper) findViewById(R.id.moreapps);

        shadowViewWrapper3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FilesShowwww.this, com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.fileshide.FilesShowwww.class);
                startActivity(i);
                finish();
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(Html.fromHtml(getString(R.string.pleasewait)));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        // onPreExecute and onPostExecute run on the main thread and doInBackground on a worker, so
        // the recursive file walk never blocks the UI.
        new AsyncTask<Void, Void, ArrayList<File>>() {
            @Override
            public void onPreExecute() {

                super.onPreExecute();
                e_2 hud = new e_2(FilesShowwww.this);
                hud.e(1);
                hud.b(false);
                hud.f = 2;
                hud.c(0.5f);
                hud.f();
                // Kept in a field so onPostExecute can call a() on this same instance once the
                // scan ends.
                loadingDialog = hud;
            }

            @Override
            public ArrayList<File> doInBackground(Void... params) {

                // The field is written from the worker thread, while onPostExecute reads the list
                // passed in as data, not this field.
                foundFiles = collectDocuments(storageRoot);
                return foundFiles;

            }

            @Override
            public void onPostExecute(ArrayList<File> data) {
                super.onPostExecute(data);
                loadingDialog.a();
                // The adapter is created only after the scan, so the list stays empty until the
                // whole tree has been walked.
                adapter = new FileListAdapter(FilesShowwww.this, data);
                listView.setAdapter(adapter);

            }

        }.execute();
    }

    // Recursively collects document files, skipping the vault folder and duplicate names
    public ArrayList<File> collectDocuments(File rootPath) {
        // listFiles returns null for a non-directory or an unreadable directory; the method then
        // returns matchedFiles unchanged.
        File listAllFiles[] = rootPath.listFiles();

        if (listAllFiles != null && listAllFiles.length > 0) {
            for (int i = 0; i < listAllFiles.length; i++) {
                boolean contains=false;
                // A plain substring test on the absolute path. The amp directory's own path has no
                // trailing slash, so it passes and is descended into, but each entry inside it at
                // any depth contains the marker and is skipped, e.g.
                // /storage/emulated/0/.ms/amp/x.pdf.
                if(listAllFiles[i].getAbsolutePath().contains("/storage/emulated/0/.ms/amp/")){
                    contains=true;
                }
                if(!contains) {

                    if (listAllFiles[i].isDirectory()) {

                        // The return value is ignored because the recursive call writes straight
                        // into matchedFiles.
                        collectDocuments(listAllFiles[i]);
                    } else {
                        // Only document formats are listed, whatever the case of the extension
                        String name = listAllFiles[i].getName().toLowerCase();
                        if (name.endsWith(".pdf")
                                || name.endsWith(".doc")
                                || name.endsWith(".docx")
                                || name.endsWith(".ppt")
                                || name.endsWith(".pptx")
                                || name.endsWith(".xlsx")
                        ) {

                            // Duplicates are judged by file name only: with /a/report.pdf and
                            // /b/report.pdf, only the one reached first in listFiles order is
                            // kept.
                            boolean samefile = false;
                            for (int j = 0; j < matchedFiles.size(); j++) {
                                if (matchedFiles.get(j).getName().equals(listAllFiles[i].getName())) {
                                    samefile = true;
                                }
                            }

                            if (!samefile) {
                                matchedFiles.add(listAllFiles[i]);
                            }
                        }
                    }
                }
            }
        }
        return matchedFiles;
    }
    @Override
    public void onBackPressed() {
        // exitHelper runs first, then navigation to the fileshide screen happens in every case.
        exitHelper.handleBackPressed();
        Intent i = new Intent(FilesShowwww.this, com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.fileshide.FilesShowwww.class);
        startActivity(i);
        finish();
    }
}
