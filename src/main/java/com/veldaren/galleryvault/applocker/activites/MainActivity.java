/*
 * Drives a calculator-style keypad used to set or change a 4-digit PIN. Digit keys build the entry
 * in inputText and infix. The equals key checks it, keeps it as the first entry while pinStage is
 * 0, and on a matching second entry writes it to the "Image Tap Lock" preferences and opens the
 * next screen. onCreate wires the keypad, starts the ad SDKs and the remote-config and in-app
 * review requests, and builds two banners and a Facebook interstitial; onComplete later copies
 * remote values into AppConfig, and onResume launches the review flow once per
 * AppConfig.showReview. The static fields ApplicationSettings.changePinMode and
 * SplashScreen.launchCount choose where a confirmed PIN leads.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.common.AdManager;
import app.ads.exit.MainActivityBannerTask;
import app.ads.exit.MainAppOpenAdCallback;
import app.ads.exit.ReviewFlowListener;
import app.ads.exit.ReviewInfoListener;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import c.j.b.d.a.d.c.r;
import c.j.b.d.a.d.h_2;
import c.j.d.f0.k_2;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.veldaren.galleryvault.applocker.R;
import com.sdsmdg.tastytoast.TastyToast;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;

/**
 * Registered as the click listener for every keypad key except backspace and the dot key, which
 * have their own listeners, and as the completion listener of the remote-config task started in
 * onCreate.
 */
public class MainActivity  extends AppCompatActivity implements View.OnClickListener, OnCompleteListener<Boolean> {

    public static final int INITIAL_STATE = 0;

    public TextView statusText, starsView, inputText;
    /**
     * 0 while the first entry is awaited, 1 once it is kept in savedPin; nothing in this class
     * sets it back to 0, so a wrong confirmation keeps asking for the same PIN.
     */
    public int pinStage = 0;
    /**
     * First accepted entry: the exact 4 displayed characters, compared with the confirmation and
     * then saved under "pin_code".
     */
    public String savedPin;
    /**
     * Mirrors the keys typed, including spaced operator tokens such as " + "; evaluate splits it
     * on single spaces and leaves its result here.
     */
    public String infix;
    /**
     * Digits typed since the last reset; at 4, further digit keys only show a toast. CE, the dot
     * key, the equals key and evaluate reset it, and backspace decrements it.
     */
    public int digitCount = 0;
    /**
     * Set to 1 by the operator keys, CE, backspace and the dot key, and set to 0 by the equals
     * key.
     */
    public int operatorPressed = 0;
    public SharedPreferences prefs;

    public h_2 reviewManager;

    /**
     * Operator keys; pressing 9 enables all four of them.
     */
    public Button buttonDivide, buttonMultiply, buttonPlus, buttonSubtract;
    public SharedPreferences.Editor prefsEditor;

    public SharedPreferences reviewFlagPrefs;
    public SharedPreferences reviewPrefs;
    public FrameLayout adContainer;

    /**
     * Facebook interstitial built and loaded in onCreate; the change-PIN path shows it when
     * isAdLoaded() is true.
     */
    public InterstitialAd interstitialAd;
    /**
     * onResume launches the review flow only when this is non-null.
     */
    public c.j.b.d.a.d.b_2 reviewInfo;
    /**
     * Read from "chk1" in the "inapp_revieww" file, default false, and only logged.
     */
    public Boolean reviewShown;
    /**
     * When non-null, the change-PIN ad path registers a FullScreenContentCallback on it instead of
     * going straight to settings.
     */
    public c.j.b.b.a.z.a_2 adManager;
    public c.o.a.e_2 progressDialog;
    public SharedPreferences lockPrefs;


    @Override
    public void onClick(View view) {

        // Each digit key appends its digit to both the display and infix until digitCount reaches
        // 4; after that it shows a toast and returns without changing any state.
        switch (view.getId()) {
            case R.id.button0:
                if (digitCount != 4) {
                    inputText.setText(inputText.getText() + "0");
                    infix = infix + "0";
                } else {
                    TastyToast.makeText(getApplicationContext(), "You must enter 4 digits of pin", TastyToast.LENGTH_LONG, TastyToast.INFO);
                    return;
                }
                digitCount++;
                break;
            case R.id.button1:
                if (digitCount != 4) {
                    inputText.setText(inputText.getText() + "1");
                    infix = infix + "1";
                } else {
                    TastyToast.makeText(getApplicationContext(), "You must enter 4 digits of pin", TastyToast.LENGTH_LONG, TastyToast.INFO);
                    return;
                }
                digitCount++;
                break;
            case R.id.button2:
                if (digitCount != 4) {
                    inputText.setText(inputText.getText() + "2");
                    infix = infix + "2";
                } else {
                    TastyToast.makeText(getApplicationContext(), "You must enter 4 digits of pin", TastyToast.LENGTH_LONG, TastyToast.INFO);
                    return;
                }
                digitCount++;
                break;
            case R.id.button3:
                if (digitCount != 4) {
                    inputText.setText(inputText.getText() + "3");
                    infix = infix + "3";
                } else {
                    TastyToast.makeText(getApplicationContext(), "You must enter 4 digits of pin", TastyToast.LENGTH_LONG, TastyToast.INFO);
                    return;
                }
                digitCount++;
                break;
            case R.id.button4:
                if (digitCount != 4) {
                    inputText.setText(inputText.getText() + "4");
                    infix = infix + "4";
                } else {
                    TastyToast.makeText(getApplicationContext(), "You must enter 4 digits of pin", TastyToast.LENGTH_LONG, TastyToast.INFO);
                    return;
                }
                digitCount++;
                break;
            case R.id.button5:
                if (digitCount != 4) {
                    inputText.setText(inputText.getText() + "5");
                    infix = infix + "5";
                } else {
                    TastyToast.makeText(getApplicationContext(), "You must enter 4 digits of pin", TastyToast.LENGTH_LONG, TastyToast.INFO);
                    return;
                }
                digitCount++;
                break;
            case R.id.button6:
                if (digitCount != 4) {
                    inputText.setText(inputText.getText() + "6");
                    infix = infix + "6";
                } else {
                    TastyToast.makeText(getApplicationContext(), "You must enter 4 digits of pin", TastyToast.LENGTH_LONG, TastyToast.INFO);
                    return;
                }
                digitCount++;
                break;
            case R.id.button7:
                if (digitCount != 4) {
                    inputText.setText(inputText.getText() + "7");
                    infix = infix + "7";
                } else {
                    TastyToast.makeText(getApplicationContext(), "You must enter 4 digits of pin", TastyToast.LENGTH_LONG, TastyToast.INFO);
                    return;
                }
                digitCount++;
                break;
            case R.id.button8:
                if (digitCount != 4) {
                    inputText.setText(inputText.getText() + "8");
                    infix = infix + "8";
                } else {
                    TastyToast.makeText(getApplicationContext(), "You must enter 4 digits of pin", TastyToast.LENGTH_LONG, TastyToast.INFO);
                    return;
                }
                digitCount++;
                break;
            case R.id.button9:
                // Unlike the other digit keys, 9 also enables the four operator buttons before
                // appending its digit.
                if (digitCount != 4) {
                    buttonPlus.setEnabled(true);
                    buttonSubtract.setEnabled(true);
                    buttonMultiply.setEnabled(true);
                    buttonDivide.setEnabled(true);
                    inputText.setText(inputText.getText() + "9");
                    infix = infix + "9";
                } else {
                    TastyToast.makeText(getApplicationContext(), "You must enter 4 digits of pin", TastyToast.LENGTH_LONG, TastyToast.INFO);
                    return;
                }

                digitCount++;
                break;
            // Operator keys append a spaced token so that evaluate can split on single spaces;
            // they leave digitCount alone, so "12 + 3" counts only 3 digits.
            case R.id.button_plus:
                inputText.setText(inputText.getText() + " + ");
                infix = infix + " + ";
                operatorPressed = 1;
                break;
            case R.id.button_substract:
                inputText.setText(inputText.getText() + " - ");
                infix = infix + " - ";
                operatorPressed = 1;
                break;
            case R.id.button_multiply:
                inputText.setText(inputText.getText() + " * ");
                infix = infix + " * ";
                operatorPressed = 1;
                break;
            case R.id.button_divide:
                inputText.setText(inputText.getText() + " / ");
                infix = infix + " / ";
                operatorPressed = 1;
                break;
            // CE clears the display, infix and digitCount but keeps pinStage and savedPin, so
            // during confirmation it only restarts the second entry.
            case R.id.button_ce:
                inputText.setText("");
                infix = "";
                digitCount=0;
                operatorPressed = 1;
                break;
            case R.id.button_equals:
                SharedPreferences.Editor editor = prefs.edit();
                // The counters are normalised from the displayed length. Exactly 4 characters
                // forces digitCount to 4, e.g. "1.23" after the dot key zeroed it; any other
                // length shows the 4-digit toast and zeroes digitCount.
                if (digitCount == 4 && inputText.getText().toString().length() == 4) {
                    operatorPressed = 0;
                } else if (inputText.getText().toString().length() == 4) {
                    digitCount = 4;
                    operatorPressed = 0;
                } else {
                    TastyToast.makeText(getApplicationContext(), "You must enter 4 digits of pin", TastyToast.LENGTH_LONG, TastyToast.INFO);
                    operatorPressed = 0;
                    digitCount = 0;
                }
                if (operatorPressed == 1) {
                    String test = inputText.getText().toString();
                    if (test.startsWith(" ")) {
                        String second = String.valueOf(test.charAt(1));
                        if (!second.contains("/") && !second.contains("*")) {
                            if (second.contains("+")) {
                                test = test.replace(" + ", "");
                            }
                            if (second.contains("-")) {
                                test = test.replace(" - ", "-");
                            }
                            evaluate(test);
                        } else {
                            statusText.setText("Error");
                        }
                    } else {
                        evaluate(test);
                    }
                    digitCount = 0;
                    operatorPressed = 0;
                    break;
                } else {
                    // Spaces are stripped before looking for operator and dot characters. Any
                    // entry that is not all digits, e.g. "12.3", is rejected with "Invalid Pin"
                    // and left on screen for editing.
                    String replacedText = inputText.getText().toString().replace(" ", "");
                    if (replacedText.contains("/") || replacedText.contains(" ") || replacedText.contains("*")
                            || replacedText.contains(".") || replacedText.contains("+")
                            || replacedText.contains("-")) {
                        TastyToast.makeText(getApplicationContext(), "Invalid Pin", TastyToast.LENGTH_LONG, TastyToast.ERROR);

                        break;
                    } else if (digitCount == 4) {
                        digitCount = 0;
                    } else {
                        break;
                    }
                }

                // On the first accepted entry the display is cleared and the prompt switches to
                // confirmation; nothing is written to preferences yet.
                if (pinStage == 0) {
                    pinStage = 1;
                    savedPin = inputText.getText().toString();
                    inputText.setText("");
                    statusText.setText("Confirm Pin");
                    starsView.setText("****");
                    break;
                }


                // A match writes checker=1 through editor and the PIN under "pin_code" through
                // prefsEditor, both into the same "Image Tap Lock" file, and stores false under
                // "myyy" in a separate "myyy" file.
                if (inputText.getText().toString().equals(savedPin)) {
                    editor.putInt("checker", 1);
                    editor.commit();
                    editor.apply();
                    prefsEditor.putString("pin_code", savedPin); ///*save first input pin code */
                    prefsEditor.commit();
                    prefsEditor.apply();
                    getSharedPreferences("myyy", MODE_PRIVATE).edit().putBoolean("myyy", false).apply();

                    // The flag is cleared before any navigation, so the next visit to this screen
                    // starts in set-up mode unless changePinMode is set to 1 again.
                    if (ApplicationSettings.changePinMode == 1) {
                        ApplicationSettings.changePinMode = 0;
                        // launchCount cycles 0, 1, 2: an ad path runs only when it reaches 2, then
                        // it resets to 0; otherwise it is incremented and the user goes straight
                        // back to settings.
                        if (SplashScreen.launchCount == 2) {
                            SplashScreen.launchCount = 0;
                            Intent intent;

                            // When the Facebook interstitial is shown, its onInterstitialDismissed
                            // in onCreate does the delay and the move to ApplicationSettings, so
                            // this branch starts no activity itself.
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();

                            } else {
                                // Without a loaded Facebook ad, navigation waits for
                                // onAdDismissedFullScreenContent when adManager is set; with
                                // neither ad, the user goes to settings at once.
                                if (adManager != null) {
                                    adManager.b(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {

                                            // isLaunchPending is set true in
                                            // onAdShowedFullScreenContent and false here, so it is
                                            // true only while this full-screen ad is on screen.
                                            SplashScreen.isLaunchPending = false;
                                            // A fresh progressDialog object is configured and f()
                                            // is called on it; the runnable posted below calls a()
                                            // on the same object 700 ms later, before the toast
                                            // and navigation.
                                            progressDialog = new c.o.a.e_2(MainActivity.this);
                                            progressDialog.e(1);
                                            progressDialog.b(false);
                                            progressDialog.f = 2;
                                            progressDialog.c(.5f);

                                            progressDialog.f();

                                            // The Handler is bound to the main looper, so the
                                            // toast and startActivity in the runnable run on the
                                            // UI thread.
                                            final Handler handler = new Handler(Looper.getMainLooper());
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {

                                                    progressDialog.a();
                                                    TastyToast.makeText(getApplicationContext(), "Successfully Changed.", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);

                                                    Intent intent = new Intent(MainActivity.this, ApplicationSettings.class);
                                                    startActivity(intent);
                                                }
                                            }, 700);

                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {

                                            SplashScreen.isLaunchPending = true;
                                        }
                                    });
                                    adManager.d(MainActivity.this);
                                } else {
                                    TastyToast.makeText(getApplicationContext(), "Successfully Changed.", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                                    intent = new Intent(this, ApplicationSettings.class);
                                    startActivity(intent);
                                }
                            }
                        } else {
                            SplashScreen.launchCount += 1;
                            TastyToast.makeText(getApplicationContext(), "Successfully Confirm.", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                            Intent intent = new Intent(this, ApplicationSettings.class);
                            startActivity(intent);
                        }
                    } else {
                        // Outside change-PIN mode, a confirmed PIN opens the MainActivity in the
                        // applicationlocker package, a different class with the same simple name.
                        TastyToast.makeText(getApplicationContext(), "Successfully Confirm.", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                        Intent intent = new Intent(this, com.veldaren.galleryvault.applocker.applicationlocker.MainActivity.class);
                        startActivity(intent);
                    }
                } else {
                    // On a mismatch pinStage and savedPin are kept, so the user retries only the
                    // confirmation against the first PIN.
                    statusText.setText("Confirm Pin");
                    inputText.setText("");
                    TastyToast.makeText(getApplicationContext(), "Wrong pin try again", TastyToast.LENGTH_LONG, TastyToast.ERROR);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Evaluates a space-separated expression by rewriting its token array and recursing. For
     * example, "8 / 2" splits into ["8","/","2"], and the first pass turns that into [" ","4.0","
     * "]. The rebuild gives infix "4.0 ", which splits into one token on the next call and stops.
     */
    public final void evaluate(String expression) {

        digitCount = 0;
        float oper1 = 0;
        float oper2 = 0;
        String[] splitter = expression.split(" ");

        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // A single token means nothing is left to combine, which ends the recursion.
        if (splitter.length > 1) {
            // The first pass handles / and * left to right. Each operation writes its result into
            // the operator's slot and blanks both operands with " ", so the rebuild drops them.
            for (int i = 0; i < splitter.length; i++) {

                try {
                    if (splitter[i].contains("/")) {
                        oper1 = Float.parseFloat(splitter[i - 1]);
                        oper2 = Float.parseFloat(splitter[i + 1]);

                        // A zero divisor sets the status text to "Error" and returns before infix
                        // is rebuilt.
                        if (oper2 == 0) {
                            System.out.println("Not allowed");
                            statusText.setText("Error");
                            return;
                        }

                        splitter[i - 1] = " ";
                        splitter[i] = String.valueOf(oper1 / oper2);
                        splitter[i + 1] = " ";

                    }
                    if (splitter[i].contains("*")) {
                        oper1 = Float.parseFloat(splitter[i - 1]);
                        oper2 = Float.parseFloat(splitter[i + 1]);
                        splitter[i - 1] = " ";
                        splitter[i] = String.valueOf(oper1 * oper2);
                        splitter[i + 1] = " ";
                    }
                } catch (Exception e) {
                    System.out.println(e);
                }
            }

            // The second pass applies + and - in the same way, after all / and * results are in
            // place.
            for (int i = 0; i < splitter.length; i++) {
                try {
                    if (splitter[i].contains("+")) {
                        oper1 = Float.parseFloat(splitter[i - 1]);
                        oper2 = Float.parseFloat(splitter[i + 1]);
                        splitter[i - 1] = " ";
                        splitter[i] = String.valueOf(oper1 + oper2);
                        splitter[i + 1] = " ";
                    }
                    if (splitter[i].contains("-")) {
                        oper1 = Float.parseFloat(splitter[i - 1]);
                        oper2 = Float.parseFloat(splitter[i + 1]);
                        splitter[i - 1] = " ";
                        splitter[i] = String.valueOf(oper1 - oper2);
                        splitter[i + 1] = " ";
                    }
                } catch (Exception e) {
                    System.out.println(e);
                }

            }

            // infix is rebuilt from every token that is not the " " placeholder, each followed by
            // one space, and evaluated again.
            infix = "";

            for (String value : splitter) {
                if (value != " ") {
                    infix = infix + value;
                    infix = infix + " ";
                }
            }

            evaluate(infix);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        statusText = findViewById(R.id.display);

        // prefs and lockPrefs both open the "Image Tap Lock" file: prefs receives "checker" and
        // lockPrefs, through prefsEditor, receives "pin_code".
        prefs = MainActivity.this.getSharedPreferences("Image Tap Lock", MODE_PRIVATE);
        lockPrefs = MainActivity.this.getSharedPreferences("Image Tap Lock", MODE_PRIVATE);
        prefsEditor = lockPrefs.edit();

        prefs = MainActivity.this.getSharedPreferences("Image Tap Lock", MODE_PRIVATE);
        prefs.getInt("checker", 0);

        // The completion listener is empty, so the ad loads below do not wait for initialisation
        // to finish.
        MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // FirebaseApp is initialised before k_2.c() is obtained on the next lines.
        FirebaseApp.initializeApp(this);
        c.j.d.s.i_2.a();

        k_2 firebaseRemoteConfig = k_2.c();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Value passed to the remote-config settings builder; the config is then fetched and
        // activated, and this activity receives the completion in onComplete().
        settingsBuilder.setMinimumFetchIntervalInSeconds(80L);
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        // The settings are applied through Tasks.call on the executor in c_4, defaults come from
        // R.xml.remote_config_defaults, and the task returned by a() gets this activity as its
        // listener, which is how onComplete runs.
        Tasks.call(firebaseRemoteConfig.c_4, new c.j.d.f0.a_2(firebaseRemoteConfig, configSettings));
        firebaseRemoteConfig.e(R.xml.remote_config_defaults);
        firebaseRemoteConfig.a().addOnCompleteListener(MainActivity.this);

        Context mContext;

        // The application context is preferred for the review service, with this activity as the
        // fallback.
        if (getApplicationContext() != null) {
            mContext = getApplicationContext();
        } else {
            mContext = this;
        }

        reviewManager = new h_2(new c.j.b.d.a.d.l_2(mContext));

        reviewPrefs = getSharedPreferences("inapp_review", MODE_PRIVATE);
        reviewPrefs.getBoolean("chk", false);

        reviewFlagPrefs = getSharedPreferences("inapp_revieww", MODE_PRIVATE);
        reviewShown = reviewFlagPrefs.getBoolean("chk1", false);


        Log.v("check", reviewShown.toString());

        // request the review info from the Play Store review service
        c.j.b.d.a.d.l_2 reviewService = reviewManager.a;
        c.j.b.d.a.d.c.h_2 logger = c.j.b.d.a.d.l_2.a;
        logger.b("requestInAppReview (%s)", reviewService.c_4);
        Task request;
        // Without a connection in b, the request becomes an already-failed Task holding a_2(-1),
        // and an error line is logged when the PlayCore tag allows level 6 (Log.ERROR).
        if (reviewService.b == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        c.j.b.d.a.d.c.h_2.c(logger.a, "Play Store app is either not installed or not the official version",
                        args));
            }
            request = Tasks.forException(new c.j.b.d.a.d.a_2(-1));
        } else {
            // Otherwise a TaskCompletionSource is added to the connection's f collection under the
            // g lock, with a completion listener on its task. The counter l is incremented,
            // logging at debug level when it was already above 0, and connectTask is posted
            // through the object a() returns.
            TaskCompletionSource taskSource = new TaskCompletionSource<>();
            r serviceConnection = reviewService.b;
            c.j.b.d.a.d.j_2 requestCall = new c.j.b.d.a.d.j_2(reviewService, taskSource, taskSource);
            synchronized (serviceConnection.g) {
                serviceConnection.f.add(taskSource);
                taskSource.getTask().addOnCompleteListener(new c.j.b.d.a.d.c.j_2(serviceConnection, taskSource));
            }
            synchronized (serviceConnection.g) {
                if (serviceConnection.l.getAndIncrement() > 0) {
                    c.j.b.d.a.d.c.h_2 connectionLogger = serviceConnection.c;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", c.j.b.d.a.d.c.h_2.c(connectionLogger.a, "Already connected to the service.", args));
                    }
                }
            }
            c.j.b.d.a.d.c.l_2 connectTask = new c.j.b.d.a.d.c.l_2(serviceConnection, taskSource, requestCall);
            serviceConnection.a().post(connectTask);
            request = taskSource.getTask();
        }
        // ReviewInfoListener receives the outcome in both branches, whether the task failed at
        // once or is still pending.
        request.addOnCompleteListener(new ReviewInfoListener(this));


        // The listed IDs go to the global RequestConfiguration, so ad requests from those devices
        // are treated as test requests.
        List<String> testDeviceIds = new ArrayList<>();
        List<String> testDeviceId = Arrays.asList("ABCDEF012345");
        testDeviceIds.clear();
        if (testDeviceId != null) {
            testDeviceIds.addAll(testDeviceId);
        }
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());

        //banner Ads 1st ad
        adContainer = findViewById(R.id.ad_view_container);
        AdManager ds = new AdManager(this);
        NativeAdLayout native_bannner_ad = findViewById(R.id.native_banner_ad_container);
        // Ad unit IDs are read from AppConfig now, before onComplete can replace them with remote
        // values.
        NativeBannerAd fbNatbannerAd = new NativeBannerAd(this, AppConfig.fbMainAdaptiveBannerId);
        AdView mAdView_admob = new AdView(this);
        // Width comes from AdManager.getAdWidth() and height is 80, both in dp as AdSize expects.
        AdSize adSize = new AdSize(ds.getAdWidth(), 80);
        mAdView_admob.setAdUnitId(AppConfig.admobMainAdaptiveBannerId);
        mAdView_admob.setAdSize(adSize);
        adContainer.addView(mAdView_admob);
        // The task runs 100 ms later on the main thread's looper and receives both the native
        // banner container and the AdMob view.
        new Handler().postDelayed(new MainActivityBannerTask(this, ds, fbNatbannerAd, native_bannner_ad, mAdView_admob), 100);


        // This reopens the same file and replaces prefsEditor, so the "pin_code" write in onClick
        // goes through this later editor.
        lockPrefs = getSharedPreferences("Image Tap Lock", MODE_PRIVATE);
        prefsEditor = lockPrefs.edit();

        inputText = findViewById(R.id.display2);
        starsView = findViewById(R.id.stars);
        Button Buttondot1 = findViewById(R.id.dot);
        Button Button9 = findViewById(R.id.button9);

        ImageView cleartxt = findViewById(R.id.cleartextt);
        cleartxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backspace decrements digitCount only when there is a character to remove, and it
                // does not trim infix, so infix and the display can diverge.
                operatorPressed = 1;
                String currentText = inputText.getText().toString().trim();
                if (currentText.length() != 0) {
                    digitCount--;
                    String newText = currentText.substring(0, currentText.length() - 1);
                    inputText.setText(newText);
                }
            }
        });

        // The dot key zeroes digitCount, so more digits can follow; any entry containing "." is
        // later rejected at equals, with "Invalid Pin" or with the 4-digit toast.
        Buttondot1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                inputText.setText(inputText.getText() + ".");
                infix = infix + ".";
                digitCount = 0;
                operatorPressed = 1;
            }
        });

        Button Button8 = findViewById(R.id.button8);
        Button Button7 = findViewById(R.id.button7);
        Button Button6 = findViewById(R.id.button6);
        Button Button5 = findViewById(R.id.button5);
        Button Button4 = findViewById(R.id.button4);
        Button Button3 = findViewById(R.id.button3);
        Button Button2 = findViewById(R.id.button2);
        Button Button1 = findViewById(R.id.button1);
        Button Button0 = findViewById(R.id.button0);
        TextView textcontinue = findViewById(R.id.text_continue);

        // In change-PIN mode the prompt reads "Enter PIN" and the continue text is hidden.
        if (ApplicationSettings.changePinMode == 1) {
            statusText.setText("Enter PIN");
            textcontinue.setVisibility(View.GONE);
        }

        buttonDivide = findViewById(R.id.button_divide);
        buttonMultiply = findViewById(R.id.button_multiply);
        buttonPlus = findViewById(R.id.button_plus);
        buttonSubtract = findViewById(R.id.button_substract);

        interstitialAd = new InterstitialAd(this, AppConfig.fbMainInterstitialAdId);

        AbstractAdListener interstitialAdListener = new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                // fall back to an AdMob interstitial
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, AppConfig.admobMainInterstitialAdId, adRequest,
                        new MainAppOpenAdCallback(MainActivity.this));

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                {
                    progressDialog = new c.o.a.e_2(MainActivity.this);
                    progressDialog.e(1);
                    progressDialog.b(false);
                    progressDialog.f = 2;
                    progressDialog.c(.5f);

                    progressDialog.f();
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            progressDialog.a();
                            TastyToast.makeText(getApplicationContext(), "Successfully Changed.", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);

                            Intent intent = new Intent(MainActivity.this, ApplicationSettings.class);
                            startActivity(intent);
                        }
                    }, 700);
                }
            }
        };
        // Loading starts here, so isAdLoaded in onClick is true only if the load finished before
        // the PIN was confirmed.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        Button Button_CE = findViewById(R.id.button_ce);

        Button Button_Equal = findViewById(R.id.button_equals);

        // Digit, operator, CE and equals keys all go to onClick; backspace and the dot key have
        // their own listeners.
        Button9.setOnClickListener(this);
        Button8.setOnClickListener(this);
        Button7.setOnClickListener(this);
        Button6.setOnClickListener(this);
        Button5.setOnClickListener(this);
        Button4.setOnClickListener(this);
        Button3.setOnClickListener(this);
        Button2.setOnClickListener(this);
        Button1.setOnClickListener(this);
        Button0.setOnClickListener(this);
        buttonDivide.setOnClickListener(this);
        buttonMultiply.setOnClickListener(this);
        buttonPlus.setOnClickListener(this);
        buttonSubtract.setOnClickListener(this);

        Button_CE.setOnClickListener(this);
        Button_Equal.setOnClickListener(this);

        // infix must start empty, or the first digit concatenation would produce "null1" instead
        // of "1".
        infix = "";

        prefs.edit();

    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared even when reviewInfo is still null, so a review that is not ready at
        // this resume is skipped until showReview is set again.
        if (AppConfig.showReview) {
            if (reviewInfo != null) {
                // launch the in-app review flow
                Task flow;
                // When reviewInfo.b() is true the flow is an already-completed task. Otherwise
                // PlayCoreDialogWrapperActivity is started with reviewInfo.a(), the current system
                // UI visibility flags and a g_2 receiver built around taskSource, and that
                // source's task becomes the flow.
                if (reviewInfo.b()) {
                    flow = Tasks.forResult(null);
                } else {
                    Intent intent = new Intent(this, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewInfo.a());
                    intent.putExtra("window_flags", getWindow().getDecorView().getWindowSystemUiVisibility());
                    TaskCompletionSource taskSource = new TaskCompletionSource<>();
                    intent.putExtra("result_receiver", new c.j.b.d.a.d.g_2(reviewManager.b, taskSource));
                    startActivity(intent);
                    flow = taskSource.getTask();
                }
                // ReviewFlowListener gets the flow's completion in both cases.
                flow.addOnCompleteListener(new ReviewFlowListener(this));

            }

            AppConfig.showReview = false;
        }
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // Called once the remote-config task from onCreate completes; values read by key through
        // k_2.c() are copied into AppConfig fields.
        AppConfig.admobAppId = k_2.c().d("admob_app_id");

        ApplicationInfo ai = null;
        try {
            ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The AdMob app ID is put into the metaData Bundle of the ApplicationInfo returned by
        // PackageManager, under the com.google.android.gms.ads.APPLICATION_ID key.
        ai.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", AppConfig.admobAppId);

        // adsShow decides whether ad unit IDs are copied; when it is false, every AppConfig ID
        // keeps its earlier value.
        AppConfig.adsShow = k_2.c().b("ads_show");
        k_2.c().b("admob_only");
        k_2.c().b("facebook_else_admob");
        k_2.c().b("facebook_only");
        k_2.c().b("admob_else_facebook");




        // The IDs copied here affect only ads created afterwards; the banners and interstitial
        // built in onCreate already hold the values they were given then.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // In change-PIN mode Back opens ApplicationSettings without finishing this activity or
        // clearing changePinMode. Otherwise finishAffinity finishes this activity and those below
        // it in the task that share its affinity.
        if (ApplicationSettings.changePinMode == 1) {
            Intent intent = new Intent(this, ApplicationSettings.class);
            startActivity(intent);
        } else {
            finishAffinity();
        }
    }
}
