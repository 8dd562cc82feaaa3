/*
 * Runs the launch screen. It starts Firebase and a remote-config fetch whose completion lands in
 * onComplete, which fills the static ad-unit ids in AppConfig. It then either forwards to
 * PinCheckerActivity when a PIN is stored or builds the splash layout. On the splash path it
 * schedules banner loading, may start an update query whose listener is released in
 * onActivityResult and onDestroy, and checks which package installed the app. One Dialog instance
 * is used for every step: it first holds the installer warning and, if the installer passes, is
 * later refilled with the terms layout.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import c.j.b.d.a.a.w;
import c.j.d.f0.k_2;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.ui.common.AdManager;
import com.veldaren.galleryvault.applocker.R;
import es.dmoral.toasty.Toasty;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import app.prefs.PreferencesHelper;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class SplashScreen extends AppCompatActivity implements OnCompleteListener<Boolean> {

    public static boolean isLaunchPending = false;
    public static int launchCount = 0;
    public static int softRateCounter = 0;
    /**
     * Created in onCreate before the PIN branch, so it exists on the PIN path too, where it is
     * never shown but is still dismissed in onDestroy.
     */
    public Dialog dialog;
    public RelativeLayout adLinearLayout;
    public PreferencesHelper prefsHelper;
    public SharedPreferences prefs;
    public InterstitialAd interstitialAd;
    public NativeAdLayout nativeAdLayout;
    public NativeAdLayout nativeBannerAdLayout;
    public FrameLayout adViewContainer;
    public NativeAd nativeAd;

    public AdManager adConfig;

    /**
     * Set only when the updateapp flag is false at launch; while it stays null, onResume and
     * releaseReview do nothing.
     */
    public c.j.b.d.a.a.b_2 reviewManager;
    /**
     * Holds an UpdateStateListener although it is typed as b_2; this is the object releaseReview
     * passes to reviewManager.e.
     */
    public c.j.b.d.a.b.b_2 reviewInfo;
    public c.j.b.b.a.z.a_2 admobInterstitialAd;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Log.v("path", getCacheDir().getAbsolutePath());
        dialog = new Dialog(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Same preferences file and pin_code key that PinActivityOpen compares the entered PIN
        // against.
        prefs = getSharedPreferences("Image Tap Lock", Context.MODE_PRIVATE);

        // myyy defaults to false, so a stored PIN alone routes to PinCheckerActivity; a true value
        // forces the splash path even when a PIN exists.
        boolean myyy = getSharedPreferences("myyy", Context.MODE_PRIVATE).getBoolean("myyy", false);

        String pin = prefs.getString("pin_code", null);

        FirebaseApp.initializeApp(this);
        c.j.d.s.i_2.a();
        adConfig = new AdManager(this);
        final k_2 remoteConfig = k_2.c();

        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Fetches are throttled to one per 900 seconds (15 minutes); the built settings and
        // remoteConfig are handed to a task that Tasks.call runs on remoteConfig.c_4.
        settingsBuilder.setMinimumFetchIntervalInSeconds(900);
        final FirebaseRemoteConfigSettings settings = settingsBuilder.build();

        Tasks.call(remoteConfig.c_4, new c.j.d.f0.a_2(remoteConfig, settings));

        remoteConfig.e(R.xml.remote_config_defaults);
        // Fetch-and-activate completion is delivered to this activity's onComplete(Task<Boolean>). That
        // is why the class implements OnCompleteListener<Boolean>.
        remoteConfig.a().addOnCompleteListener(this);


        // The remote-config work above starts before this branch, so onComplete can still run
        // after the activity has been finished here.
        if (pin != null && !myyy) {
            startActivity(new Intent(this, PinCheckerActivity.class));
            finish();

        } else {

            setContentView(R.layout.splash_activity);


            // Get a reference to the ad view container.
            adViewContainer = findViewById(R.id.ad_view_container);

            // The banner id is read from AppConfig now, so ids that onComplete writes later reach
            // only objects created after that.
            NativeBannerAd nativeBannerAd = new NativeBannerAd(SplashScreen.this, AppConfig.fbSplashNativeBannerAdId);


            // AdMob adunits
            AdView adView = new AdView(this);
            // Width comes from AdManager.getAdWidth and the height is a fixed 80 dp, giving the
            // banner an explicit size instead of a standard AdSize constant.
            AdSize adSize = new AdSize(adConfig.getAdWidth(), 80);
            adView.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);
            adView.setAdSize(adSize);
            adViewContainer.addView(adView);

            // Loading is deferred 300 ms to SplashAdChecker, which receives both the Facebook
            // native banner and the AdMob view just added to the container.
            new Handler().postDelayed(new SplashAdChecker(this, nativeBannerAd, adView), 300);


            RelativeLayout relativeLayout = findViewById(R.id.mylayout);


            // updateapp becomes true only in onActivityResult after a failed request 999. After
            // that, this block is skipped on every later launch and reviewManager stays null.
            if (!getSharedPreferences("updateapp", Context.MODE_PRIVATE).getBoolean("updateapp", false)) {
                w manager;
                // Lazy creation of the shared w instance under the class lock, so concurrent
                // callers build it only once. The activity itself is used if the application
                // context is null.
                synchronized (c.j.b.c.a_2.class) {
                    if (c.j.b.c.a_2.a == null) {
                        Context applicationContext = getApplicationContext();
                        if (applicationContext == null) {
                            applicationContext = this;
                        }
                        c.j.b.c.a_2.a = new w(new c.j.b.d.a.a.i_2(applicationContext));
                    }
                    manager = c.j.b.c.a_2.a;
                }
                reviewManager = (c.j.b.d.a.a.b_2) manager.f.zza();
                Task request = reviewManager.b();
                // Assigned before the request completes, so releaseReview has the object even if
                // the activity ends before the query returns.
                reviewInfo = new UpdateStateListener(SplashScreen.this);

                // UpdateInfoListener runs only when the task succeeds; a failed task triggers no
                // callback here.
                request.addOnSuccessListener(new UpdateInfoListener(this));
            }


            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.appcheckerrdialog);
            // Non-cancelable, so Back or an outside tap cannot close the installer warning. Only
            // the close icon, which calls finishAffinity, or the accept button leaves it.
            dialog.setCancelable(false);

            // Only these two installer names count as approved.
            ArrayList<String> list = new ArrayList<>(Arrays.asList(new String[]{"com.android.vending", "com.google.android.feedback"}));
            ArrayList<String> list2 = new ArrayList<>(Arrays.asList(new String[]{"com.lenovo.anyshare.gps", "com.dewmobile.kuaiya.play"}));
            String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
            // A null installer, as when the system records none, fails the check just like an
            // unlisted installer.
            boolean mChecker = installerPackageName != null && list.contains(installerPackageName);
            if (!mChecker) {


                Button button2 = dialog.findViewById(R.id.accept);
                ImageView cross = dialog.findViewById(R.id.close);


                cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finishAffinity();
                    }
                });
                button2.setOnClickListener(new InstallerCheckAcceptListener(this));
                dialog.show();
                // Stretches the dialog to full screen width while its height wraps its content.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            } else {

                // MobileAds is initialised only when the installer check passes; the completion
                // callback is empty, so nothing waits for it.
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

                List<String> deviceIds = new ArrayList<>();
                List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
                deviceIds.clear();
                if (testDeviceIds != null) {
                    deviceIds.addAll(testDeviceIds);
                }
                // The test-device list holds one fixed id and is applied to all later AdMob
                // requests in the process.
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(deviceIds).build());


                nativeBannerAdLayout = findViewById(R.id.native_banner_ad_container);


                prefsHelper = new PreferencesHelper(this);
                getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                // The terms appear 7000 ms after onCreate, reusing the same Dialog with a new
                // content view.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // onDestroy has dismissed and dropped the dialog when the splash was left
                        // within the 7 s; there is then nothing to show.
                        if (dialog == null) {
                            return;
                        }

                        boolean servicestate = getSharedPreferences("mycustomdialog", Context.MODE_PRIVATE).getBoolean("mycustomdialog", false);
                        Log.d("firstrun", String.valueOf(servicestate));


                        dialog.setContentView(R.layout.applocker_terms);
                        dialog.setCancelable(false);
                        prefsHelper = new PreferencesHelper(SplashScreen.this);
                        adLinearLayout = dialog.findViewById(R.id.adlinarlayout);
                        // TermsBannerLoader runs 4000 ms after the terms are built, about 11 s
                        // after onCreate, and can use the adLinearLayout found just above.
                        new Handler().postDelayed(new TermsBannerLoader(SplashScreen.this), 4000);


                        prefsHelper.preferences.getInt("callannouncerr", 0);


                        prefsHelper = new PreferencesHelper(SplashScreen.this);
                        getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                        Button button = dialog.findViewById(R.id.accept);
                        TextView acceptText = dialog.findViewById(R.id.accepttt);
                        // The link text and the accept button each get their own listener object
                        // that holds this activity.
                        acceptText.setOnClickListener(new TermsTextClickListener(SplashScreen.this));

                        // The id is read 7 s after launch, so an id written by onComplete during
                        // the wait is used here, unlike the banner ids read at launch.
                        interstitialAd = new InterstitialAd(SplashScreen.this, AppConfig.fbSplashInterstitialAdId);
                        // Create load callback listener for the interstitial ad.
                        InterstitialAdListener listener = new SplashInterstitialListener(SplashScreen.this);
                        // Request an ad for the interstitial ad object
                        // The interstitial is requested now, so it can load while the user reads
                        // the terms. SplashInterstitialListener handles its callbacks.
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());

                        getSharedPreferences("pinlocker", Context.MODE_PRIVATE).getBoolean("pinlocker", false);


                        getSharedPreferences("patternlocker", Context.MODE_PRIVATE).getBoolean("patternlocker", false);


                        button.setOnClickListener(new TermsAcceptClickListener(SplashScreen.this));

                        // The delayed task can fire after the activity has begun finishing but
                        // before onDestroy. Showing a dialog on a finishing activity's window
                        // would fail, so this check guards against that.
                        if (!isFinishing()) {
                            dialog.show();
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                    }
                }, ((long) 7000));
            }
        }
    }


    /**
     * OnCompleteListener fires for both success and failure, so this runs either way once
     * remoteConfig.a() finishes. Values are then read from k_2.c() by key.
     */
    @Override
    public void onComplete(Task<Boolean> task) {

        AppConfig.admobAppId = k_2.c().d("admob_app_id");

        ApplicationInfo appInfo = null;
        try {
            appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Bundle metadata = appInfo.metaData;
        // The admob_app_id value is written into the metadata Bundle of the ApplicationInfo
        // fetched just above.
        metadata.putString("com.google.android.gms.ads.APPLICATION_ID", AppConfig.admobAppId);

        AppConfig.adsShow = k_2.c().b("ads_show");
        k_2.c().b("admob_only");
        k_2.c().b("facebook_else_admob");
        k_2.c().b("facebook_only");
        k_2.c().b("admob_else_facebook");

        // Ad-unit ids are replaced only when ads_show is true; otherwise AppConfig keeps whatever
        // ids it already held.
        if (AppConfig.adsShow) {
            AppConfig.admobAppOpenAdId = k_2.c().d("admob_app_open_ad_id");
            AppConfig.admobSplashAdaptiveAdId = k_2.c().d("admob_splash_adaptive_ad_id");
            AppConfig.admobSplashInterstitialAdId = k_2.c().d("admob_splash_interstial_ad_id");
            AppConfig.admobSplashNativeAdId = k_2.c().d("admob_splash_native_ad_id");
            AppConfig.admobMainAdaptiveBannerId = k_2.c().d("admob_main_adaptive_banner_id");
            k_2.c().d("admob_main_rectangle_ad_id");
            AppConfig.admobMainNativeAdId = k_2.c().d("admob_main_native_ad_id");
            AppConfig.admobMainInterstitialAdId = k_2.c().d("admob_main_interstitial_ad_id");
            AppConfig.fbSplashNativeBannerAdId = k_2.c().d("fb_splash_native_banner_ad_id");
            AppConfig.fbSplashInterstitialAdId = k_2.c().d("fb_splash_interstial_ad_id");
            AppConfig.fbSplashNativeAdId = k_2.c().d("fb__splash_native_ad_id");
            AppConfig.fbMainAdaptiveBannerId = k_2.c().d("fb_main_adaptive_banner_id");
            AppConfig.fbMainNativeAdId = k_2.c().d("fb_main_native_ad_id");
            AppConfig.fbMainInterstitialAdId = k_2.c().d("fb_main_interstitial_ad_id");
        }
    }


    @Override
    public void onResume() {
        // Resumes the parent
        super.onResume();
        // Queries b() again on every resume, but only when onCreate set reviewManager;
        // ResumeUpdateInfoListener handles the result.
        if (reviewManager != null) {
            reviewManager.b().addOnSuccessListener(new ResumeUpdateInfoListener(this));
        }

    }

    /**
     * Unregisters the install state listener from the update manager.
     */
    public final void releaseReview() {
        if (reviewManager != null && reviewInfo != null) {
            reviewManager.e(reviewInfo);
        }
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 999 is the only one handled, and any result other than RESULT_OK, including
        // a cancel, counts as failure.
        if (requestCode == 999 && resultCode != RESULT_OK) {

            Toasty.error(this, "Installation Failed,Try again :(", Toast.LENGTH_LONG, true).show();

            // Persisting updateapp makes onCreate skip the update query on later launches, and the
            // listener is released at once.
            getSharedPreferences("updateapp", Context.MODE_PRIVATE).edit().putBoolean("updateapp", true).apply();
            releaseReview();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Dismissing the dialog prevents a leaked window once the activity is destroyed. Setting
        // it to null also tells the pending terms task to show nothing.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
            this.dialog = null;
        }
        // releaseReview skips when reviewManager or reviewInfo is null, so this is also harmless
        // on the PIN path, where neither was set.
        releaseReview();

    }


}
