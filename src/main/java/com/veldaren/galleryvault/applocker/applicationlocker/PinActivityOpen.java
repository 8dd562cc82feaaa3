/*
 * Shows a PIN lock over another app. onCreate inflates the lock layout into lockView, adds it to
 * the application-context WindowManager as an overlay window, and shows the icon of the package
 * named in the intent's "package" extra. Digits flow from PinLockView to pinListener, which checks
 * a 4-digit entry against pin_code in the "Image Tap Lock" preferences that SplashScreen also
 * reads. A match or the cross ends the task, and the cross also opens the home screen. A mismatch
 * shows a message and reveals the cross.
 */
package com.veldaren.galleryvault.applocker.applicationlocker;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.RequestConfiguration;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockListener;
import com.andrognito.pinlockview.PinLockView;
import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import app.prefs.PreferencesHelper;
import app.applock.ui.ClearAccessLockRunnable;
import app.applock.ui.PinOpenAdListener;
import app.applock.ui.ResetPinStateRunnable;
import app.applock.ui.SystemUiHeightLogger;
import com.devzone.checkabletextview.CheckableTextView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Lock screen shown over another app. It adds its own view through the WindowManager and removes
 * it on a correct PIN, the cross button or when the screen is destroyed. Its static flags are
 * shared with the rest of the process.
 */
public class PinActivityOpen extends AppCompatActivity implements View.OnSystemUiVisibilityChangeListener, Runnable {
    /**
     * True between onStart and onStop, and also cleared in onDestroy.
     */
    public static boolean isInForeground = false;
    /**
     * Starts false and is never reset in this class, so only the first unlock or cross press in a
     * process posts its delayed runnable.
     */
    public static boolean isHandlerKilled;
    public Drawable appIcon;
    public ViewGroup lockView;
    public PinLockView pinLockView;
    public IndicatorDots indicatorDots;
    public WindowManager windowManager;
    public ImageView crossButton;
    public CheckableTextView clickableText;
    public PreferencesHelper prefsHelper;
    public LayoutInflater layoutInflater = null;
    /**
     * elapsedRealtime in ms of the last accepted 4-digit entry. It starts at 0, so the first entry
     * is debounced only if made within 1 s of boot.
     */
    public long lastPressTime = 0;
    public Context appContext;
    public View decorView;
    public SharedPreferences prefs;
    /**
     * PinLockView calls this when entry completes; entries whose length is not 4 are ignored
     * entirely.
     */
    public PinLockListener pinListener = new PinLockListener() {
        public void onComplete(String str) {
            long elapsedRealtime;
            if (str.length() == 4) {
                elapsedRealtime = SystemClock.elapsedRealtime();
                // The reset is posted before the debounce check, so even a dropped entry has its
                // dots cleared after 700 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pinLockView.resetPinLockView();
                    }
                }, 700);
                // Entries within 1000 ms of the last accepted one are dropped. An entry at 5000 ms
                // sets lastPressTime, and one at 5600 ms returns here because 600 ≤ 1000.
                if (elapsedRealtime - lastPressTime <= 1000) {
                    return;
                }
                lastPressTime = elapsedRealtime;


                prefs = getSharedPreferences("Image Tap Lock", Context.MODE_PRIVATE);
                // With no stored PIN the default is the empty string, which no 4-digit entry
                // equals, so only the cross leaves the lock.
                String passcode = prefs.getString("pin_code", "");


                PreferencesHelper helper = prefsHelper;
                // pincheckerflag is set to 1 on every accepted attempt, right or wrong, before the
                // comparison.
                helper.editor.putInt("pincheckerflag", 1);
                helper.editor.apply();

                if (passcode.equals(str)) {
                    // Detaching the listener stops further entries from being checked while the
                    // overlay is torn down.
                    pinLockView.setPinLockListener(null);
                    // isHandlerKilled is static and set only once per process here or in the cross
                    // handler. ResetPinStateRunnable runs 1 s later.
                    if (!isHandlerKilled) {
                        Log.v("hellow", "handler killed");
                        isHandlerKilled = true;
                        new Handler().postDelayed(ResetPinStateRunnable.instance, 1000);
                    }
                    // The overlay was added to the application-context WindowManager. It outlives
                    // this activity unless it is removed explicitly, here, at the cross or in
                    // onDestroy.
                    windowManager.removeView(lockView);
                    lockView = null;
                    finishAffinity();

                } else {
                    // A second 700 ms reset is posted in addition to the one above.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pinLockView.resetPinLockView();
                        }
                    }, 700);
                    // The cross stays visible after the first wrong entry; only the message is
                    // hidden again after 1000 ms.
                    clickableText.setVisibility(View.VISIBLE);
                    crossButton.setVisibility(View.VISIBLE);
                    clickableText.setText(getString(R.string.pattern_wrong));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickableText.setVisibility(View.INVISIBLE);
                        }
                    }, 1000);
                }
            }
        }
    };


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.password_openactivity_screenlocker);

        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        // (uiOptions | IMMERSIVE_STICKY) == uiOptions is true exactly when that bit is already
        // set, and the log wording is chosen from it.
        boolean flagFractionScreen = (uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == uiOptions;
        Log.i("PinLockView", (flagFractionScreen ? "Turning immersive mode mode off. " : "Turning immersive mode mode on."));
        int newUiOptions = uiOptions;
        // Each XOR toggles its flag. Starting from 0, all three become set, while a window that
        // already had them would have them cleared.
        newUiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        newUiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        newUiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(newUiOptions);


        decorView = getWindow().getDecorView();
        Timer timer = new Timer();


        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        // Replaces the whole visibility value set above with a fixed immersive set, so the toggled
        // result lasts only until here.
        decorView.setSystemUiVisibility(flags);


        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // When nothing has focus, a new View is used so getWindowToken is not called on null.
        inputMethodManager.hideSoftInputFromWindow(
                ((getCurrentFocus() == null) ? new View(this) : getCurrentFocus()).getWindowToken(),
                0);


        prefsHelper = new PreferencesHelper(this);
        appContext = getApplicationContext();
        RelativeLayout myidlinearlayout = findViewById(R.id.myid);


        // Package name of the app being unlocked
        Bundle extras = getIntent().getExtras();
        // A missing package value leaves packageName null, so the icon lookup below is skipped.
        String packageName = extras.getString("package");


        int LAYOUT_FLAG;
        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlay windows; older
        // versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }

        View windowDecorView = getWindow().getDecorView();
        windowDecorView.setOnSystemUiVisibilityChangeListener(new SystemUiHeightLogger(windowDecorView));

        WindowManager.LayoutParams localParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);


        windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);

        layoutInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // A second copy of the layout already set as content view. All later lookups use lockView,
        // so the controls the user touches belong to the overlay.
        lockView = (ViewGroup) layoutInflater.inflate(R.layout.password_openactivity_screenlocker, null);
        lockView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // The same overlay parameters are also applied to the activity's own window.
        getWindow().setAttributes(localParams);

        // Show the icon of the locked app
        ImageView appImage = lockView.findViewById(R.id.app_icon_locked);
        try {
            if (packageName != null) {
                appIcon = getPackageManager().getApplicationIcon(packageName);
                appImage.setImageDrawable(appIcon);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package only prints the stack trace; the lock still appears without its
            // icon.
            e.printStackTrace();
        }
        // Add the view to the window
        if (lockView != null) {
            windowManager.addView(lockView, localParams);
        }

        windowDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        clickableText = lockView.findViewById(R.id.clickabletext);


        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        Set<Scope> scopes = new HashSet<>(defaultOptions.r);
        boolean serverAuthCodeRequested = defaultOptions.u;
        boolean forceCodeForRefreshToken = defaultOptions.v;
        boolean idTokenRequested = defaultOptions.t;
        String serverClientId = defaultOptions.w;
        Account account = defaultOptions.s;
        String hostedDomain = defaultOptions.x;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.x(defaultOptions.y);
        String logSessionId = defaultOptions.z;
        scopes.add(GoogleSignInOptions.m);
        if (scopes.contains(GoogleSignInOptions.p)) {
            Scope redundantScope = GoogleSignInOptions.o;
            if (scopes.contains(redundantScope)) {
                scopes.remove(redundantScope);
            }
        }
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.n);
        }
        new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested, serverAuthCodeRequested,
                forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);


        crossButton = lockView.findViewById(R.id.cross);

        crossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                windowManager.removeView(lockView);
                lockView = null;
                // This path posts ClearAccessLockRunnable while a correct PIN posts
                // ResetPinStateRunnable. The shared static flag lets only the first of the two run
                // per process.
                if (!isHandlerKilled) {
                    Log.v("hellow", "handler killed");
                    isHandlerKilled = true;
                    new Handler().postDelayed(ClearAccessLockRunnable.instance, 1000);
                }

                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                // FLAG_ACTIVITY_NEW_TASK is needed because the home intent is started from the
                // application context, not from an activity.
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(startMain);

                // Both finishAffinity and finish are followed by overridePendingTransition(0, 0),
                // so the lock closes without an exit animation.
                finishAffinity();
                overridePendingTransition(0, 0);
                finish();
                overridePendingTransition(0, 0);


            }
        });


        prefsHelper = new PreferencesHelper(this);
        prefsHelper.preferences.getInt("callannouncerr", 0);

        // The same MobileAds setup as in SplashScreen is repeated, so this activity configures
        // AdMob itself.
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
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(deviceIds).build());

        // Get a reference to the ad view container.
        FrameLayout adContainer = lockView.findViewById(R.id.ad_view_container);
        NativeAdLayout nativeBannerAdLayout = lockView.findViewById(R.id.native_banner_ad_container);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();

        // The id comes from AppConfig, which SplashScreen.onComplete updates from remote config
        // when ads_show is true; PinOpenAdListener receives the load result.
        InterstitialAd.load(this, AppConfig.admobMainInterstitialAdId, adRequest, new PinOpenAdListener(this));


        TextView message = lockView.findViewById(R.id.mytext);
        pinLockView = lockView.findViewById(R.id.pin_lock_view);
        indicatorDots = lockView.findViewById(R.id.indicator_dots);
        TextView pinHeader = lockView.findViewById(R.id.pin_header_text_view);

        // The dots are attached before input so they mirror the digits entered, and the listener
        // wired here is the pinListener field above.
        pinLockView.attachIndicatorDots(indicatorDots);
        pinLockView.setPinLockListener(pinListener);
        pinLockView.setTextColor(ContextCompat.getColor(this, R.color.white));
        indicatorDots.setIndicatorType(0);

    }

    @Override
    public void run() {
        // Reapplies sticky immersive flags to the overlay. It must run only while the overlay is
        // attached, since lockView is set to null once it is removed.
        lockView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onSystemUiVisibilityChange(int i) {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {

        // Every Back key event, down and up, is consumed so Back cannot dismiss the lock; other
        // keys go to the default dispatch.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Log.v("yes", "yes");
            return true;

        } else {
            return super.dispatchKeyEvent(keyEvent);
        }

    }


    @Override
    public void onDestroy() {

        isInForeground = false;
        // Destroyed without a correct PIN or the cross (e.g. on rotation): the overlay goes with
        // this screen, and a recreated one adds its own.
        if (lockView != null) {
            windowManager.removeView(lockView);
            lockView = null;
        }

        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Together with onStop and onDestroy, this keeps the static isInForeground in step with
        // this activity's visibility.
        isInForeground = true;
    }

    @Override
    public void onStop() {
        super.onStop();

        isInForeground = false;
    }
}
