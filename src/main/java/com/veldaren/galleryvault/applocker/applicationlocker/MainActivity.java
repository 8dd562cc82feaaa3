/*
 * Builds the home screen: it loads the locked-app list, starts the accessibility watchdog when
 * overlays are allowed, sets up the banner and both interstitials, and reads launcher apps on a
 * worker thread before AppListSetup wires the list on the UI thread. Each of the four tiles and
 * Back go through openWithAd, which stores the action in pendingAction. It then either shows an
 * interstitial whose dismissal routes that action, or routes it at once via
 * InterstitialAdListener.onInterstitialDismissed. SplashScreen.launchCount decides which calls try
 * an ad. On return from system settings, onResume and onActivityResult re-check the grants and
 * re-prompt or dismiss the permission dialog.
 */
package com.veldaren.galleryvault.applocker.applicationlocker;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.exit.ExitDialog;
import app.applock.ui.AccessibilityConfirmListener;
import app.applock.ui.AdLoadCallback;
import app.applock.ui.AppInfo;
import app.applock.ui.AppInfoNameComparator;
import app.applock.ui.AppListAdapter;
import app.applock.ui.AppListSetup;
import app.applock.ui.CounterDismissListener;
import app.applock.ui.DebouncedClickListener;
import app.applock.ui.FilesVaultNavigator;
import app.applock.ui.HiddenVideoNavigator;
import app.applock.ui.InterstitialAdListener;
import app.applock.ui.LockedAppStore;
import app.prefs.PreferencesHelper;
import app.ui.common.AdManager;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.veldaren.galleryvault.applocker.AcessibilityServiceChecker;
import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.activites.SplashScreen;
import com.veldaren.galleryvault.applocker.applicationlocker.Service.MyAccessibilityService;
import com.veldaren.galleryvault.applocker.config.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;

/**
 * Home screen after the PIN: the app-lock list, the photo/video/file/settings tiles and Back, each
 * tile going through the ad gate (every third one tries an interstitial first).
 */
public class MainActivity extends AppCompatActivity {

    /** Package names of the listed launcher apps. */
    public static ArrayList<String> packageList = new ArrayList<>();
    /** Set to 1 before a settings screen opens; OverLayActivity reads them to pick its text. */
    public static int usageAccessRequest = 0;
    public static int overlayRequest = 0;

    public ListView appListView;
    public AppListAdapter appListAdapter;
    /**
     * Database helper for applocker.db, created here; see PackagesDbHelper for its single table.
     */
    public PackagesDbHelper dbHelper;
    public LockedAppStore lockedAppStore;
    /**
     * Never null after onCreate; the worker thread reads it to give each listed app the lock or
     * unlock icon.
     */
    public ArrayList<String> lockedApps;
    public String lockedAppNames = "";
    /**
     * Only touched in onActivityResult when not null; the views below are its rows, and that
     * method swaps a button or label for a check mark as each grant arrives.
     */
    public Dialog permissionDialog;
    public View overlayPermissionButton, usageAccessButton, usageAccessLabel, accessibilityButton;
    public View overlayCheckBox, usageAccessCheckBox, accessibilityLayout;
    public PreferencesHelper preferencesHelper;
    /**
     * Set to 1 before the accessibility settings open; onResume acts on it once and resets it to
     * 0.
     */
    public int accessibilityFlag = 0;
    /**
     * AccessibilityCheck re-prompts only while this is below 2.
     */
    public int cancelCount = 0;
    /** 1 photos, 2 settings, 3 files, 4 videos, 5 exit dialog. */
    public int pendingAction = 0;
    public ExitDialog exitDialog;
    /**
     * Null until a load delivers it; openWithAd then skips straight to routing the action.
     */
    public c.j.b.b.a.z.a_2 interstitialAd;
    public InterstitialAd fbInterstitialAd;
    /**
     * Also called directly with onInterstitialDismissed to run pendingAction when no ad is shown.
     */
    public InterstitialAdListener fbInterstitialListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applocker_main);
        appListView = findViewById(R.id.app_list);

        lockedAppStore = new LockedAppStore();
        dbHelper = new PackagesDbHelper(this);
        preferencesHelper = new PreferencesHelper(this);
        lockedApps = lockedAppStore.loadLockedApps(this);
        // The store may return null, for example before any app was locked, so an empty list
        // stands in and contains() below stays safe.
        if (lockedApps == null) {
            lockedApps = new ArrayList<>();
        }

        // Watchdog that asks again for the accessibility service when it is off; its prompt is an
        // overlay window, so it runs only once drawing over other apps is allowed.
        if (Settings.canDrawOverlays(this)) {
            ContextCompat.startForegroundService(this, new Intent(this, AcessibilityServiceChecker.class));
        }

        // AdMob interstitial kept for the ad gate; the FB one is loaded on the gated tap.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, AppConfig.admobMainInterstitialAdId, new AdRequest.Builder().build(), new AdLoadCallback(this));
        // Only constructed here; openWithAd issues the load, so no Facebook request is made until
        // a gated tap.
        fbInterstitialAd = new InterstitialAd(this, AppConfig.fbMainInterstitialAdId);
        fbInterstitialListener = new InterstitialAdListener(this);

        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        AdManager adManager = new AdManager(this);
        AdView adView = new AdView(this);
        adView.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);
        // Width comes from AdManager's screen width in dp with a fixed height of 80 dp, and the
        // view is added before loading so it already sits in the container.
        adView.setAdSize(new AdSize(adManager.getScreenWidthDp(), 80));
        adContainer.addView(adView);
        // The Facebook native banner, its layout, the AdMob view and its container all go to
        // AdManager together, which decides what ends up shown.
        adManager.loadNativeBannerAd(new NativeBannerAd(this, AppConfig.fbMainAdaptiveBannerId),
                (NativeAdLayout) findViewById(R.id.native_banner_ad_container), adView, adContainer);

        // The tiles in pendingAction order: 1 photos, 2 settings, 3 files, 4 videos.
        int[] tiles = {R.id.tile_photos, R.id.tile_settings, R.id.tile_files, R.id.tile_videos};
        for (int i = 0; i < tiles.length; i++) {
            // Captured as a final copy because the listener runs later; index 2, the files tile,
            // gives action 3.
            final int action = i + 1;
            findViewById(tiles[i]).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    openWithAd(action);
                }
            });
        }

        // Launcher apps are read off the main thread; AppListSetup then wires the list on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PackageManager packageManager = getPackageManager();
                Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                // Queried off the UI thread because listing and then loading labels and icons for
                // every launcher activity can be slow.
                List<ResolveInfo> activities = packageManager.queryIntentActivities(launcher, 0);
                ArrayList<String> names = new ArrayList<>();
                ArrayList<AppInfo> apps = new ArrayList<>();
                for (ResolveInfo info : activities) {
                    String packageName = info.activityInfo.packageName;
                    // One row per package, and this app is never listed.
                    if (packageName.equals(getPackageName()) || names.contains(packageName)) {
                        continue;
                    }
                    // The names list both removes duplicates and becomes the new packageList
                    // below, so packageList holds one entry per listed app in scan order.
                    names.add(packageName);
                    apps.add(new AppInfo(info.loadLabel(packageManager).toString(), packageName, info.loadIcon(packageManager),
                            lockedApps.contains(packageName) ? R.drawable.ic_lock : R.drawable.ic_unlock));
                }
                // Sorted after collecting, so adapter rows follow the comparator while packageList
                // keeps the unsorted scan order.
                Collections.sort(apps, new AppInfoNameComparator(MainActivity.this));
                packageList = names;
                // Created on the worker thread, but only attached by AppListSetup, which runs on
                // the UI thread.
                appListAdapter = new AppListAdapter(MainActivity.this, apps);
                runOnUiThread(new AppListSetup(MainActivity.this));
            }
        }).start();
    }

    /**
     * Runs a tile or Back action. Every third call loads the FB interstitial and shows it after
     * 1 s, else the AdMob one, else goes on directly; the others go on at once.
     */
    public void openWithAd(final int action) {
        // Stored before any ad work, because every path below, from either ad's dismissal or the
        // direct route, reads pendingAction to know what to open.
        pendingAction = action;
        // A three-step cycle: calls at counts 0 and 1 increment and go on at once; at 2 the count
        // resets to 0 and this call tries an ad. So from a fresh count of 0 the third, sixth and
        // ninth calls are gated.
        if (SplashScreen.launchCount == 2) {
            SplashScreen.launchCount = 0;
            // The load starts now but is checked only once, after the delay, so an ad that loads
            // later than that is not shown on this call.
            fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(fbInterstitialListener).build());
            // Waits 1000 ms for the Facebook load; on timeout or failure the AdMob ad is tried,
            // then the action runs without an ad.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fbInterstitialAd.isAdLoaded()) {
                        // The action runs from InterstitialAdListener when the ad is dismissed.
                        fbInterstitialAd.show();
                    } else if (interstitialAd != null) {
                        FullScreenContentCallback callback;
                        // The files and videos actions get their own callbacks; every other action
                        // routes through the Facebook listener on dismissal, like a closed
                        // Facebook ad.
                        if (action == 3) {
                            callback = new FilesVaultNavigator(MainActivity.this);
                        } else if (action == 4) {
                            callback = new HiddenVideoNavigator(MainActivity.this);
                        } else {
                            callback = new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // isLaunchPending is true only while this ad is on screen and
                                    // cleared before the action runs.
                                    SplashScreen.isLaunchPending = false;
                                    fbInterstitialListener.onInterstitialDismissed(fbInterstitialAd);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    SplashScreen.isLaunchPending = true;
                                }
                            };
                        }
                        interstitialAd.b(callback);
                        interstitialAd.d(MainActivity.this);
                    } else {
                        // Neither ad is ready, so the action runs straight away through the same
                        // routing.
                        fbInterstitialListener.onInterstitialDismissed(fbInterstitialAd);
                    }
                }
            }, 1000);
        } else {
            // The direct path still counts toward the next gated call.
            SplashScreen.launchCount++;
            // Same routing by pendingAction as after a dismissed ad.
            fbInterstitialListener.onInterstitialDismissed(fbInterstitialAd);
        }
    }

    @Override
    public void onBackPressed() {
        // Back becomes action 5, so leaving this screen also passes through the ad gate and then
        // opens the exit dialog.
        openWithAd(5);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the accessibility settings: count the visit and ask again if still off.
        if (accessibilityFlag == 1) {
            accessibilityFlag = 0;
            SharedPreferences flagPrefs = getSharedPreferences("flagcheckerr", Context.MODE_PRIVATE);
            // Counts every return from the accessibility settings under the flagcheckerr key; a
            // missing value starts at 0, so the first return stores 1.
            flagPrefs.edit().putInt("flagcheckerr", flagPrefs.getInt("flagcheckerr", 0) + 1).apply();
            // Posted rather than run inline, so the check and any prompt happen after onResume has
            // finished.
            new Handler().post(new AccessibilityCheck(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1234 overlay, 12345 usage access: update the permission dialog's marks.
        if ((requestCode == 1234 || requestCode == 12345) && permissionDialog != null) {
            // Each grant is checked on its own, so a partial grant still updates its row while the
            // dialog stays open.
            if (isUsageAccessGranted()) {
                usageAccessLabel.setVisibility(View.GONE);
                usageAccessCheckBox.setVisibility(View.VISIBLE);
            }
            if (Settings.canDrawOverlays(this)) {
                overlayPermissionButton.setVisibility(View.GONE);
                overlayCheckBox.setVisibility(View.VISIBLE);
            }
            // The dialog closes only when usage access, overlay drawing and the accessibility
            // service are all enabled.
            if (isUsageAccessGranted() && Settings.canDrawOverlays(this)
                    && isAccessibilityServiceEnabled(this, MyAccessibilityService.class)) {
                permissionDialog.dismiss();
            }
        }
    }

    public boolean isUsageAccessGranted() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts as granted; MODE_DEFAULT and MODE_IGNORED both give false.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, getApplicationInfo().uid, getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }

    public boolean hasUsageAccess() {
        return isUsageAccessGranted();
    }

    /**
     * True when the service is listed in Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES.
     */
    public static boolean isAccessibilityServiceEnabled(Context context, Class<?> service) {
        ComponentName expected = new ComponentName(context, service);
        String enabledServices = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // The setting is null when no accessibility service has ever been enabled.
        if (enabledServices == null) {
            return false;
        }
        // The setting is a colon-separated list of flattened component names, for example
        // pkg/.SvcA:other/.SvcB, checked one entry at a time.
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabledServices);
        while (splitter.hasNext()) {
            // Comparing parsed ComponentNames matches both the short and the fully qualified class
            // form; an entry that fails to parse yields null and simply does not match.
            if (expected.equals(ComponentName.unflattenFromString(splitter.next()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prompts again for the accessibility service while it is off, until the user has cancelled
     * twice.
     */
    public static class AccessibilityCheck implements Runnable {
        public final MainActivity activity;

        public AccessibilityCheck(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Skips the prompt once the service is on or the user has cancelled twice.
            if (!isAccessibilityServiceEnabled(activity, MyAccessibilityService.class) && activity.cancelCount < 2) {
                new Prompt(this).run();
            }
        }

        public static class Prompt implements Runnable {
            public final AccessibilityCheck outer;

            public Prompt(AccessibilityCheck outer) {
                this.outer = outer;
            }

            @Override
            public void run() {
                Dialog dialog = new Dialog(outer.activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.item_confirmation_dialog);
                // Not cancelable, so Back or an outside tap cannot close it; only the save and
                // cancel buttons do.
                dialog.setCancelable(false);
                // The save listener gets the dialog's checkbox and the dialog itself, so it can
                // read the tick and close the prompt.
                dialog.findViewById(R.id.save).setOnClickListener(
                        new AccessibilityConfirmListener(this, (CheckBox) dialog.findViewById(R.id.checkbox), dialog));
                dialog.findViewById(R.id.cancel).setOnClickListener(new CounterDismissListener(this, dialog));
                // Showing a dialog on a finishing activity can fail with a window token error, so
                // the prompt is dropped then.
                if (!outer.activity.isFinishing()) {
                    dialog.show();
                    // Size and background are set after show, once the dialog's window is in use;
                    // the transparent background lets the layout draw its own shape.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        }
    }

    /**
     * Database with the table packages(name) of locked package names.
     */
    public static class PackagesDbHelper extends SQLiteOpenHelper {
        public PackagesDbHelper(Context context) {
            // Version 1 of applocker.db; onCreate runs only when the file does not yet exist.
            super(context, "applocker.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // A single text column per row, one locked package name each, with no key or
            // uniqueness constraint.
            db.execSQL("CREATE TABLE packages (name TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
