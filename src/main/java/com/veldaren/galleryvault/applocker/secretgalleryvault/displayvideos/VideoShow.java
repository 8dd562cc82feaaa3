/*
 * Lists each folder holding at least one device video and hands a tapped folder on to
 * VideoDisplay. onCreate sets up the banner ads and asks for read-storage permission. It then
 * reads all video rows once and groups them by folder path into CountedItem entries, each with a
 * count and the path of its last video read. FolderGridAdapter is given this activity, which
 * implements PhotoCallback, and onPhotoChosen opens VideoDisplay with the folder's path. A granted
 * permission restarts the screen so the query runs again with access.
 */
package com.veldaren.galleryvault.applocker.secretgalleryvault.displayvideos;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.AdManager;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import app.vault.photos.ui.FolderGridAdapter;
import app.gallery.photos.CountedItem;
import app.gallery.photos.ImageItemDecoration;
import app.gallery.photos.PhotoCallback;
import app.gallery.video.VideoShowAdTask;
import com.google.android.gms.ads.MobileAds;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.HiddenVideoActivity;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoShow extends AppCompatActivity implements PhotoCallback {
    public RecyclerView folderRecycler;
    /**
     * Shown instead of the grid when no folder was found.
     */
    public TextView emptyView;
    public FrameLayout bottom_adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videos_show);
        // The completion callback is empty, so the ad setup below does not wait for
        // initialization.
        MobileAds.initialize(VideoShow.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        List<String> testDeviceIds = new ArrayList<>();
        // Once setRequestConfiguration applies this list, requests from these device IDs receive
        // test ads.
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
        AdManager adManager = new AdManager(VideoShow.this);
        NativeAdLayout nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        String appId = AppConfig.fbMainAdaptiveBannerId;
        com.facebook.ads.NativeBannerAd nativeBannerAd_fb;
        com.google.android.gms.ads.AdView adView = null;
        nativeBannerAd_fb = new com.facebook.ads.NativeBannerAd(VideoShow.this, appId);
        adView = new com.google.android.gms.ads.AdView(VideoShow.this);
        // Banner width comes from AdManager, and the height is 80 dp.
        com.google.android.gms.ads.AdSize adSize = new com.google.android.gms.ads.AdSize(adManager.getAdWidth(), 80);
        adView.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);
        adView.setAdSize(adSize);
        bottom_adView.addView(adView);
        // the ads are loaded after a short delay
        new Handler().postDelayed(new VideoShowAdTask(this, adManager, nativeBannerAd_fb, nativeBannerAdContainer, adView), 2000L);
        ImageView moreapps = findViewById(R.id.moreapps);
        moreapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VideoShow.this, HiddenVideoActivity.class);
                startActivity(intent);
            }
        });
        // The request is asynchronous. The query below runs at once with whatever access exists
        // now, and request code 1 is matched in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE}, 1);
        this.emptyView = findViewById(R.id.empty);
        this.folderRecycler = findViewById(R.id.folderRecycler);
        this.folderRecycler.addItemDecoration(new ImageItemDecoration(this));
        // One CountedItem per folder path. songFolderNames holds the same paths, in the same
        // order, for the contains check.
        ArrayList<CountedItem> arrayList = new ArrayList<>();
        ArrayList<String> songFolderNames = new ArrayList<>();
        Cursor songCursor = null;
        // group the videos by their folder
        try {
            // The query has no selection or sort order, so every video row is read in MediaStore's
            // default order. Before the storage permission is granted it may throw; the catch then
            // leaves the list empty, and onRequestPermissionsResult reopens the screen on a grant.
            songCursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_display_name", "bucket_display_name", "bucket_id"}, null, null, null);
            // A null cursor skips moveToFirst and fails at the first read below. That exception,
            // like the one from an empty cursor, is caught and leaves no folders.
            if (songCursor != null)
                songCursor.moveToFirst();
            do {
                CountedItem folderItem = new CountedItem();
                songCursor.getString(songCursor.getColumnIndexOrThrow("_display_name"));
                String albumName = songCursor.getString(songCursor.getColumnIndexOrThrow("bucket_display_name"));
                String songPath = songCursor.getString(songCursor.getColumnIndexOrThrow("_data"));
                // A video whose path lacks its bucket name is skipped, so the rest still get read.
                if (songPath.lastIndexOf(albumName + "/") < 0)
                    continue;
                // Cuts the path at the last occurrence of the bucket name followed by a slash. For
                // example, /storage/emulated/0/Movies/Trip/clip.mp4 with bucket Trip gives
                // /storage/emulated/0/Movies/Trip/. Keying on the full path keeps two folders with
                // the same name apart.
                String songFolderPath = songPath.substring(0, songPath.lastIndexOf(albumName + "/")) + albumName + "/";
                // The first video of a folder creates an entry incremented once, with the folder
                // path as name and the bucket name as value.
                if (!songFolderNames.contains(songFolderPath)) {
                    songFolderNames.add(songFolderPath);
                    folderItem.name = songFolderPath;
                    folderItem.value = albumName;
                    folderItem.source = songPath;
                    folderItem.incrementCount();
                    arrayList.add(folderItem);
                } else {
                    // Each later video replaces source with its own path and adds one to the
                    // count, so source ends as the last row read for that folder. The scan grows
                    // with the number of folders found.
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(i).name.equals(songFolderPath)) {
                            arrayList.get(i).source = songPath;
                            arrayList.get(i).incrementCount();
                        }
                    }
                }
            } while (songCursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Reached on every path, including after a caught exception, so the cursor is always
            // released here.
            if (songCursor != null)
                songCursor.close();
        }
        for (int i = 0; i < arrayList.size(); i++) {
            Log.d("picture folders", arrayList.get(i).value + " and path = " + arrayList.get(i).name + " " + arrayList.get(i).count);
        }
        // When nothing was grouped, the empty view is shown and no adapter is set.
        if (arrayList.isEmpty()) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            FolderGridAdapter folderAdapter = new FolderGridAdapter(arrayList, this, this);
            this.folderRecycler.setAdapter(folderAdapter);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.menu, and returning true displays it.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, HiddenVideoActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is consumed with no action. The id is read and discarded.
        item.getItemId();
        return true;
    }

    @Override
    public void onPhotoChosen(String folderPath, String folderName) {
        // VideoDisplay reads only folderPath, using it as the substring its LIKE query matches.
        Intent intent = new Intent(this, VideoDisplay.class);
        intent.putExtra("folderPath", folderPath);
        intent.putExtra("folderName", folderName);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once storage may be read, the screen is opened again so the folders are listed.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Restarting with the same intent and finishing this instance reruns onCreate, and
            // with it the query. Any other result leaves the screen as it is.
            startActivity(getIntent());
            finish();
        }
    }

    @Override
    public void onPause() {
        // Only forwards to the superclass.
        super.onPause();
    }

}
