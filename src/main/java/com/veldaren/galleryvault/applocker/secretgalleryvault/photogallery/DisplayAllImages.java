package com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.AdManager;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import app.vault.photos.ui.FolderGridAdapter;
import app.gallery.photos.PhotoCallback;
import app.gallery.photos.ImageItemDecoration;
import app.gallery.photos.CountedItem;
import app.gallery.display.GalleryAdRunnable;
import c.j.b.b.a.p;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.DisplayPictureActivity;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.sdsmdg.harjot.materialshadows.MaterialShadowViewWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

/**
 * Lists every image folder on external storage as a grid and opens the chosen folder in
 * DisplaySingleImage.
 */
public class DisplayAllImages extends AppCompatActivity implements PhotoCallback {
    public TextView emptyView;
    public RecyclerView folderRecycler;
    public AdView bannerAdView;
    public FrameLayout adViewContainer;

    /**
     * Back always starts DisplayPictureActivity rather than finishing, so this screen stays on the
     * back stack underneath it.
     */
    @Override
    public void onBackPressed() {
        p.a();
        startActivity(new Intent(DisplayAllImages.this, DisplayPictureActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.images_show);
        final MaterialShadowViewWrapper moreApps = findViewById(R.id.moreapps);
        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DisplayAllImages.this,DisplayPictureActivity.class);
                startActivity(intent);
            }
        });


        // The completion listener is empty, so nothing here waits for the callback before building
        // the ad views.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        // Request configuration with the test devices; the other settings stay unspecified
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(new ArrayList<>(testDeviceIds)).build();

        MobileAds.setRequestConfiguration(configuration);
        adViewContainer=(FrameLayout)findViewById(R.id.ad_view_container);
        AdManager adHelper = new AdManager(this);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        String bannerPlacementId = AppConfig.fbMainAdaptiveBannerId;
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, bannerPlacementId);
        AdView adView = new AdView(this);
        // The lifecycle calls below act on the banner that is displayed.
        bannerAdView = adView;
        // The banner height is fixed at 80 while its width comes from AdManager, so it fits the
        // screen width only.
        AdSize adSize = new AdSize(adHelper.getAdWidth(), 80);
        adView.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);
        adView.setAdSize(adSize);
        adViewContainer.addView(adView);

        // Start loading ads here...
        new Handler().postDelayed(new GalleryAdRunnable(this, adHelper, nativeBannerAd, nativeAdLayout, adView), 2000);
        // The permission request is asynchronous, so the query below runs in the same pass whether
        // or not access has been granted yet; a first launch without permission shows the empty
        // view until the grant arrives in onRequestPermissionsResult, which creates the screen
        // again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
        emptyView = findViewById(R.id.empty);
        folderRecycler = findViewById(R.id.folderRecycler);


        ImageItemDecoration itemDecoration = new ImageItemDecoration(this);
        folderRecycler.addItemDecoration(itemDecoration);
        // hasFixedSize() only reads the flag and sets nothing.
        folderRecycler.hasFixedSize();

        ArrayList<CountedItem> picFolders = new ArrayList<>();
        ArrayList<String> strings = new ArrayList<>();
        Uri u = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.BUCKET_ID};
        // The query has no selection or sort, so every image row is read on the main thread and
        // folders come out in the provider's row order.
        Cursor c = getContentResolver().query(u, projection, null, null, null);

        // An empty or null cursor lands in the catch: moveToFirst is not checked and the do-while
        // reads a row first, so the empty view is shown. The catch also closes the cursor.
        try {
            if (c != null) {
                c.moveToFirst();
            }
            do {
                CountedItem folderItem = new CountedItem();
                //getting image name
                String name = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                //getting folder(bucket) name
                String folder = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                //file path of image
                String file = c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                // folder path up to and including the bucket name; an image whose bucket name is
                // null or not in its path (e.g. one in the storage root) is in no folder and is
                // skipped
                if (folder == null || !file.contains(folder + "/")) {
                    continue;
                }
                String datapath = file.substring(0, file.lastIndexOf(folder + "/")) + folder + "/";

                // strings mirrors the paths in picFolders so each folder is created once; later
                // images only update that entry.
                if (!strings.contains(datapath)) {
                    strings.add(datapath);
                    folderItem.name = datapath;
                    folderItem.value = folder;
                    folderItem.source = file;
                    folderItem.incrementCount();
                    picFolders.add(folderItem);
                } else {
                    for (int i = 0; i < picFolders.size(); i++) {
                        if (picFolders.get(i).name.equals(datapath)) {
                            // source is overwritten for every later image, so it ends up as the
                            // last image of the folder in cursor order.
                            picFolders.get(i).source = file;
                            picFolders.get(i).incrementCount();
                        }
                    }

                }

            } while (c.moveToNext());
            c.close();

        } catch (Exception e) {
            e.printStackTrace();
            if (c != null) c.close();
        }
        for (int i = 0; i < picFolders.size(); i++) {
            Log.d("picture folders", picFolders.get(i).value + " and path = " + picFolders.get(i).name + " " + picFolders.get(i).count + "");
        }
        // Reaching this point with nothing collected covers no permission, no images and a failed
        // scan alike.
        if (picFolders.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);

        } else {
            FolderGridAdapter folderAdapter = new FolderGridAdapter(picFolders, this, this);
            folderRecycler.setAdapter(folderAdapter);

        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Every menu item is reported as handled and nothing else is done.
        return true;
    }

    @Override
    public void onPause() {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The folders were read before access was granted, so the screen is created again to
        // read them with it.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recreate();
        }
    }

    /**
     * The extra keys folderPath and folderName must match what DisplaySingleImage reads.
     */
    @Override
    public void onPhotoChosen(String path, String folderName) {
        Intent i = new Intent(DisplayAllImages.this, DisplaySingleImage.class);
        i.putExtra("folderPath", path);
        i.putExtra("folderName", folderName);
        startActivity(i);
    }
}
