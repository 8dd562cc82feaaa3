/*
 * Runs a calculator keypad that also acts as a PIN gate, and starts ads and remote configuration
 * when the screen opens. onCreate binds the keypad. onClick keeps the typed text in displayInput
 * and counts digits in digitCount. On "=", four plain digits are compared with "pin_code" in the
 * "Image Tap Lock" preferences. Any other entry goes through trimLeadingOperator to evaluate,
 * which shows the result or "Error" in display. A matching PIN leads to MainActivity, either
 * straight away, after the ad in appOpenAd is dismissed, or through InterstitialAdListener.
 * onComplete copies the ad settings it reads into static AppConfig fields.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.common.AdManager;
import calc.vault.ads.core.callbacks.AdViewLoadRunnable;
import app.ads.exit.OpenMainActivityTask;
import app.ads.exit.PinCheckerAdCallback;
import com.veldaren.galleryvault.applocker.config.AppConfig;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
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
 * Calculator-style lock screen: digits and operators are typed on the keypad, and "=" either
 * checks a four-digit PIN or evaluates the typed expression. The class is also the listener for
 * the button grid and for the completion callback handled in onComplete().
 */
public class PinCheckerActivity extends AppCompatActivity implements View.OnClickListener, OnCompleteListener<Boolean> {

    /**
     * Upper text: shows "Enter Pin" after CE, the value computed by evaluate, or "Error".
     */
    public TextView display;
    /**
     * The typed entry; "=" reads this text, not the expression field, for both the PIN check and
     * evaluation.
     */
    public TextView displayInput;
    public static final int initialFlag = 0;
    /**
     * Digits typed since the last reset. CE, "=", the dot and a PIN attempt set it to 0, and
     * backspace lowers it by one for any removed character. A PIN check needs it to be 4 while the
     * entry is also four characters long.
     */
    public int digitCount = 0;
    /**
     * Set to 1 by operators, the dot and backspace; CE and "=" set it back to 0.
     */
    public int operatorPending = 0;
    /**
     * Mirrors the typed keys; evaluate also overwrites it as the working string for each reduction
     * pass.
     */
    public String expression;
    public InterstitialAd interstitialAd;

    /**
     * Holds "pin_code"; InterstitialAdListener reopens it before reading the PIN again.
     */
    public SharedPreferences pinPrefs;
    public SharedPreferences prefs;
    public SharedPreferences defaultPrefs;
    /**
     * Consulted only after a correct PIN when the Facebook interstitial has not loaded; when it is
     * null, MainActivity opens at once.
     */
    public c.j.b.b.a.z.a_2 appOpenAd;
    public TextView continueText;
    public FrameLayout adViewContainer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.display = (TextView) findViewById(R.id.display);


        // Mode 0 is MODE_PRIVATE, so pinPrefs and prefs open the same "Image Tap Lock" file.
        pinPrefs = this.getSharedPreferences("Image Tap Lock", 0);
        prefs = PinCheckerActivity.this.getSharedPreferences("Image Tap Lock", MODE_PRIVATE);

        // getPreferences uses a file private to this activity, separate from "Image Tap Lock".
        defaultPrefs = PinCheckerActivity.this.getPreferences(MODE_PRIVATE);




        SharedPreferences.Editor defaultEditer = defaultPrefs.edit();

        continueText = findViewById(R.id.text_continue);
        continueText.setVisibility(View.GONE);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        //firebase
        FirebaseApp.initializeApp(this);
        c.j.d.s.i_2.a();

        k_2 mFirebaseRemoteConfig = k_2.c();
        FirebaseRemoteConfigSettings.Builder mFirebaseRemoteConfigSettingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A 900-second minimum fetch interval means values fetched within the last 15 minutes
        // count as fresh.
        mFirebaseRemoteConfigSettingsBuilder.setMinimumFetchIntervalInSeconds(900L);
        FirebaseRemoteConfigSettings mFirebaseRemoteConfigSettings = mFirebaseRemoteConfigSettingsBuilder.build();
        // Tasks.call runs the given callable on the given executor; the returned Task is not kept,
        // so nothing here waits for it.
        Tasks.call(mFirebaseRemoteConfig.c_4, new c.j.d.f0.a_2(mFirebaseRemoteConfig, mFirebaseRemoteConfigSettings));
        mFirebaseRemoteConfig.e(R.xml.remote_config_defaults);

        // Registers this activity as the listener, so onComplete() runs with the result once this call
        // completes.
        mFirebaseRemoteConfig.a().addOnCompleteListener(this);







        // The ID is taken from AppConfig at this moment, so a value that onComplete writes later
        // does not reach this interstitial.
        interstitialAd = new InterstitialAd(this, AppConfig.fbSplashInterstitialAdId);
        // The listener keeps this activity so that on error it can load the AdMob fallback, and on
        // dismissal it can open MainActivity.
        AbstractAdListener interstitialAdListener = new InterstitialAdListener(this);
        // Load a new interstitial.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());


        // test device for ad requests
        String deviceId = "ABCDEF012345";
        // The single test ID goes into a fresh list that MobileAds.setRequestConfiguration applies
        // to AdMob requests made after this call.
        List<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIds = Arrays.asList(deviceId);
        testDeviceIds.clear();
        if (deviceIds != null) {
            testDeviceIds.addAll(deviceIds);
        }
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());

        this.adViewContainer = findViewById(R.id.ad_view_container);

        AdManager adManager = new AdManager(this);
        NativeAdLayout nativeBannerAdContainer = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);
        final AdView adView = new AdView(this);
        // The width comes from AdManager; AdSize takes it and a height of 80 as
        // density-independent pixels.
        final AdSize adSize = new AdSize(adManager.getAdWidth(), 80);
        adViewContainer.addView(adView);
        // Posted on this thread's looper and run one second later, after adView is already
        // attached to adViewContainer.
        new Handler().postDelayed(new AdViewLoadRunnable(this, adView, adSize, adManager, nativeBannerAdContainer), 1000);




        this.displayInput = (TextView) findViewById(R.id.display2);
        Button button9 = (Button) findViewById(R.id.button9);
        Button button8 = (Button) findViewById(R.id.button8);
        Button button7 = (Button) findViewById(R.id.button7);
        Button button6 = (Button) findViewById(R.id.button6);
        Button button5 = (Button) findViewById(R.id.button5);
        Button button4 = (Button) findViewById(R.id.button4);
        Button button3 = (Button) findViewById(R.id.button3);
        Button button2 = (Button) findViewById(R.id.button2);
        ((ImageView) findViewById(R.id.cleartextt)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The text is trimmed first, so "12 + " loses its final space and then the "+" in
                // one press, leaving "12 ". An empty entry is left as it is.
                operatorPending = 1;
                String currentText = displayInput.getText().toString().trim();
                if (currentText.length() != 0) {
                    digitCount--;
                    displayInput.setText(currentText.substring(0, currentText.length() - 1));
                }
            }
        });
        Button button1 = (Button) findViewById(R.id.button1);
        Button button0 = (Button) findViewById(R.id.button0);
        Button buttonDivide = (Button) findViewById(R.id.button_divide);
        Button buttonMultiply = (Button) findViewById(R.id.button_multiply);
        Button buttonPlus = (Button) findViewById(R.id.button_plus);
        Button buttonSubstract = (Button) findViewById(R.id.button_substract);
        Button buttonEquals = (Button) findViewById(R.id.button_equals);
        Button buttonCe = (Button) findViewById(R.id.button_ce);





        // Digits, operators, CE and "=" all go to onClick, which switches on the view ID; the dot
        // and backspace have their own listeners.
        button9.setOnClickListener(this);
        button8.setOnClickListener(this);
        button7.setOnClickListener(this);
        button6.setOnClickListener(this);
        button5.setOnClickListener(this);
        button4.setOnClickListener(this);
        button3.setOnClickListener(this);
        button2.setOnClickListener(this);
        button1.setOnClickListener(this);
        button0.setOnClickListener(this);
        buttonDivide.setOnClickListener(this);
        buttonMultiply.setOnClickListener(this);
        buttonPlus.setOnClickListener(this);
        Button dot = (Button) findViewById(R.id.dot);

        buttonSubstract.setOnClickListener(this);
        buttonCe.setOnClickListener(this);
        buttonEquals.setOnClickListener(this);

        // A dot resets digitCount, so a decimal entry such as "12.34" never reaches the PIN check.
        dot.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                displayInput.append(".");
                expression = expression + ".";
                digitCount = 0;
                operatorPending = 1;
            }
        });
        expression = "";

        prefs.edit();


    }

    /**
     * Digit keys append to both displayInput and expression and raise digitCount. Operator keys
     * append the symbol padded with spaces, which evaluate needs because it splits on single
     * spaces. Operators leave digitCount alone, so "12 + 34" has a count of 4 but seven
     * characters.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.button0:
                displayInput.append("0");
                expression = expression + "0";
                digitCount++;
                break;
            case R.id.button1:
                displayInput.append("1");
                expression = expression + "1";
                digitCount++;
                break;
            case R.id.button2:
                displayInput.append("2");
                expression = expression + "2";
                digitCount++;
                break;
            case R.id.button3:
                displayInput.append("3");
                expression = expression + "3";
                digitCount++;
                break;
            case R.id.button4:
                displayInput.append("4");
                expression = expression + "4";
                digitCount++;
                break;
            case R.id.button5:
                displayInput.append("5");
                expression = expression + "5";
                digitCount++;
                break;
            case R.id.button6:
                displayInput.append("6");
                expression = expression + "6";
                digitCount++;
                break;
            case R.id.button7:
                displayInput.append("7");
                expression = expression + "7";
                digitCount++;
                break;
            case R.id.button8:
                displayInput.append("8");
                expression = expression + "8";
                digitCount++;
                break;
            case R.id.button9:
                displayInput.append("9");
                expression = expression + "9";
                digitCount++;
                break;
            // Restores the prompt and clears the entry, the working string and both counters.
            case R.id.button_ce:
                display.setText("Enter Pin");
                displayInput.setText("");
                expression = "";
                digitCount = 0;
                operatorPending = 0;
                break;
            case R.id.button_divide:
                displayInput.append(" / ");
                expression = expression + " / ";
                operatorPending = 1;
                break;
            case R.id.button_equals:

                prefs.edit();



                // Entries under five characters take this path. Four digits typed as "1234" skip
                // evaluation and go to the PIN check. Any other short entry, such as "9" or "1 +
                // ", is evaluated first and then returns. Longer entries fall through to the
                // evaluation after this block.
                if (displayInput.getText().length() < 5) {
                    if (digitCount == 4 && displayInput.getText().toString().length() == 4) {
                        operatorPending = 0;
                    } else {
                        // For example, "9" shows "9", and "1 + " shows Error. digitCount becomes 0
                        // here, so the PIN check below is skipped.
                        trimLeadingOperator(displayInput.getText().toString());
                        digitCount = 0;
                        operatorPending = 0;
                    }


                    if (operatorPending != 1) {
                        String cursorText = displayInput.getText().toString().replace(" ", "");
                        // Any operator or dot stops the PIN check. Together with the length and
                        // count tests, only four plain digits get through.
                        if (!cursorText.contains("/") && !cursorText.contains(" ") && !cursorText.contains("*") && !cursorText.contains(".") && !cursorText.contains("+") && !cursorText.contains("-")) {
                            if (digitCount == 4) {
                                digitCount = 0;

                                int current_selection = defaultPrefs.getInt("selfieactivator", 0);
                                String validPin = pinPrefs.getString("pin_code", null);

                                // With no stored PIN, four digits and "=" do nothing: there is no
                                // evaluation and no message.
                                if (validPin != null) {
                                    if (validPin.equals(displayInput.getText().toString())) {

                                        // Key "myyy" in the "myyy" file is set to false on every
                                        // correct PIN, as in
                                        // InterstitialAdListener.onInterstitialDismissed.
                                        SharedPreferences sharedPreferences = PinCheckerActivity.this.getSharedPreferences("myyy", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.putBoolean("myyy",
                                                false).apply();
                                        // When the Facebook interstitial is shown, opening
                                        // MainActivity is left to
                                        // InterstitialAdListener.onInterstitialDismissed.
                                        if (interstitialAd.isAdLoaded()) {
                                            interstitialAd.show();
                                        } else {
                                            if (appOpenAd != null ) {
                                                appOpenAd.b(new FullScreenContentCallback() {
                                                    @Override
                                                    public void onAdDismissedFullScreenContent() {
                                                        // isLaunchPending is true while this ad shows and
                                                        // false once it is dismissed, and launchCount
                                                        // returns to 0. MainActivity then starts 700 ms
                                                        // later on the main looper.
                                                        SplashScreen.isLaunchPending = false;
                                                        SplashScreen.launchCount = 0;
                                                        Handler handler = new Handler(Looper.getMainLooper());
                                                        handler.postDelayed(new Runnable() {
                                                            public void run()
                                                            {
                                                                Intent myIntent = new Intent(PinCheckerActivity.this, com.veldaren.galleryvault.applocker.applicationlocker.MainActivity.class);
                                                                PinCheckerActivity.this.startActivity(myIntent);
                                                            }
                                                        }, 700);

                                                    }

                                                    @Override
                                                    public void onAdShowedFullScreenContent() {
                                                        SplashScreen.isLaunchPending = true;
                                                    }
                                                });
                                                appOpenAd.d(this);
                                            } else {
                                                Intent myIntent = new Intent(PinCheckerActivity.this, com.veldaren.galleryvault.applocker.applicationlocker.MainActivity.class);
                                                PinCheckerActivity.this.startActivity(myIntent);
                                            }
                                        }


                                    } else {
                                        // On a mismatch only the typed text is cleared. digitCount
                                        // was already reset, and expression keeps its old
                                        // contents.
                                        TastyToast.makeText(this.getApplicationContext(), "PIN NOT MATCHED", TastyToast.LENGTH_LONG, TastyToast.ERROR);
                                        displayInput.setText("");

                                    }
                                }
                            }
                        }
                        // Returning keeps a PIN attempt, or a short entry already evaluated above,
                        // from reaching the evaluation that follows.
                        return;
                    }
                }
                // Entries of five or more characters are always evaluated. For example, "1 + 2"
                // shows "3.0".
                trimLeadingOperator(displayInput.getText().toString());
                digitCount = 0;
                operatorPending = 0;
                break;
            case R.id.button_multiply:
                displayInput.append(" * ");
                expression = expression + " * ";
                operatorPending = 1;
                break;
            case R.id.button_plus:
                displayInput.append(" + ");
                expression = expression + " + ";
                operatorPending = 1;
                break;
            case R.id.button_substract:
                displayInput.append(" - ");
                expression = expression + " - ";
                operatorPending = 1;
                break;
        }
    }





    /**
     * A leading space means the text starts with an operator, and charAt(1) is that symbol. A
     * leading "/" or "*" shows Error. A leading " + " is removed, and a leading " - " becomes a
     * bare "-", joining the minus to the number after it; later operators stay as they are.
     */
    public final void trimLeadingOperator(String input) {
        if (input.startsWith(" ")) {
            String w = String.valueOf(input.charAt(1));
            if (w.contains("/") || w.contains("*")) {
                this.display.setText("Error");
                return;
            } else if (w.contains("+")) {
                input = input.replaceFirst(" \\+ ", "");
            }
            if (w.contains("-")) {
                input = input.replaceFirst(" - ", "-");
            }
        }
        // Example: " - 5 + 2" becomes "-5 + 2", which evaluate reduces to "-3.0".
        evaluate(input);
    }

    /**
     * Each pass handles "/" and "*" before "+" and "-", rebuilds the string and recurses until one
     * token is left. "2 + 3 * 4" becomes "2 + 12.0 " and then "14.0". An operator whose neighbour
     * is already a placeholder fails to parse and waits for the next pass. "6 / 3 * 2" therefore
     * goes to "2.0 * 2 " and then to "4.0".
     */
    public final void evaluate(String mathemathicalExpression) {
        // split drops trailing empty strings, so the final space of a rebuilt string adds no
        // token. An operator at either end has no neighbour, throws, and the exception is caught
        // below.
        String[] numbers = mathemathicalExpression.split(" ");
        if (numbers.length > 1) {
            for (int i = 0; i < numbers.length; i++) {
                try {
                    if (numbers[i].contains("/")) {
                        float left = Float.parseFloat(numbers[i - 1]);
                        float right = Float.parseFloat(numbers[i + 1]);
                        // A zero divisor, as in "4 / 0", shows Error and ends the whole evaluation
                        // at once.
                        if (right != 0.0f) {
                            // The operands become the placeholder literal " " and the result takes
                            // the operator's slot, keeping the array length. The rebuild below
                            // drops the placeholders.
                            numbers[i - 1] = " ";
                            numbers[i] = String.valueOf(left / right);
                            numbers[i + 1] = " ";
                        } else {
                            System.out.println("Not allowed");
                            this.display.setText("Error");
                            return;
                        }
                    }
                    if (numbers[i].contains("*")) {
                        float left = Float.parseFloat(numbers[i - 1]);
                        float right = Float.parseFloat(numbers[i + 1]);
                        numbers[i - 1] = " ";
                        numbers[i] = String.valueOf(left * right);
                        numbers[i + 1] = " ";
                    }
                } catch (Exception e) {
                    System.out.println(e);
                }
            }
            for (int i2 = 0; i2 < numbers.length; i2++) {
                try {
                    if (numbers[i2].contains("+")) {
                        float left = Float.parseFloat(numbers[i2 - 1]);
                        float right = Float.parseFloat(numbers[i2 + 1]);
                        numbers[i2 - 1] = " ";
                        numbers[i2] = String.valueOf(left + right);
                        numbers[i2 + 1] = " ";
                    }
                    // A negative result such as "-2.0" also contains "-", so its slot is tried
                    // again as a subtraction. The parse of its placeholder neighbour fails and is
                    // caught. A leading "-5" at index 0 throws in the same way.
                    if (numbers[i2].contains("-")) {
                        float left = Float.parseFloat(numbers[i2 - 1]);
                        float right = Float.parseFloat(numbers[i2 + 1]);
                        numbers[i2 - 1] = " ";
                        numbers[i2] = String.valueOf(left - right);
                        numbers[i2 + 1] = " ";
                    }
                } catch (Exception e) {
                    System.out.println(e);
                }
            }
            this.expression = "";
            // s is the same interned literal as the placeholders, so the reference test skips
            // exactly those. Each kept token gets a trailing space, so [" ", "6.0", " "] gives
            // "6.0 ".
            String s = " ";
            for (String check : numbers) {
                if (check != s) {
                    this.expression = this.expression + check;
                    this.expression = this.expression + s;
                }
            }
            // nothing could be reduced, so another pass would never end
            if (this.expression.equals(mathemathicalExpression)) {
                // For "5 + ", the "+" has no right operand, the rebuilt string is again "5 + ",
                // and Error is shown.
                this.display.setText("Error");
                return;
            }
            evaluate(this.expression);
            return;
        }
        // A single token is shown as it is: "9" stays "9", and a reduced result keeps float
        // formatting such as "3.0".
        this.display.setText(numbers[0]);
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones below it that share its affinity, so
        // Back leaves rather than returning to an earlier screen.
        finishAffinity();
    }

    /**
     * Listener of the Facebook interstitial loaded in onCreate.
     */
    public static class InterstitialAdListener extends AbstractAdListener {
        /**
         * Used for preference access, for the AdMob fallback load and for starting MainActivity.
         */
        public final PinCheckerActivity activity;

        public InterstitialAdListener(PinCheckerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            super.onError(ad, adError);
            // fall back to an AdMob interstitial
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = requestBuilder.build();
            // The AdMob interstitial ID is whatever AppConfig holds when the error arrives;
            // PinCheckerAdCallback receives the activity.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, AppConfig.admobSplashInterstitialAdId, adRequest,
                    new PinCheckerAdCallback(activity));
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            super.onInterstitialDismissed(ad);

            SharedPreferences sharedPreferences = activity.getSharedPreferences("myyy", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("myyy",
                    false).apply();


            // Reopens "Image Tap Lock" and stores it on the activity before "pin_code" is read.
            activity.pinPrefs = activity.getSharedPreferences("Image Tap Lock", MODE_PRIVATE);
            String validPin = activity.pinPrefs.getString("pin_code", null);
            // With a PIN stored, the next step runs one second later through
            // OpenMainActivityTask. With no PIN yet, MainActivity opens straight away.
            if (validPin != null) {
                Handler handler = new Handler();
                handler.postDelayed(new OpenMainActivityTask(this), 1000);
            } else {
                Intent myIntent = new Intent(activity, com.veldaren.galleryvault.applocker.applicationlocker.MainActivity.class);
                activity.startActivity(myIntent);
            }
        }
    }

    /**
     * The task's result is never consulted, so the values below are read whether or not the task
     * succeeded.
     */
    @Override
    public void onComplete(Task<Boolean> task) {
        AppConfig.admobAppId = k_2.c().d("admob_app_id");

        ApplicationInfo ai = null;
        try {
            ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Bundle bundle = ai.metaData;
        // The AdMob app ID is written into the metaData Bundle of the ApplicationInfo fetched just
        // above.
        bundle.putString("com.google.android.gms.ads.APPLICATION_ID", AppConfig.admobAppId);

        AppConfig.adsShow = k_2.c().b("ads_show");
        boolean admobOnly = k_2.c().b("admob_only");
        boolean facebookElseAdmob = k_2.c().b("facebook_else_admob");
        boolean facebookOnly = k_2.c().b("facebook_only");
        boolean admobElseFacebook = k_2.c().b("admob_else_facebook");

        // Ad-unit IDs are copied only when adsShow is true; otherwise the AppConfig fields keep
        // their earlier values.
        if (AppConfig.adsShow) {
            AppConfig.admobAppOpenAdId = k_2.c().d("admob_app_open_ad_id");
            AppConfig.admobSplashAdaptiveAdId = k_2.c().d("admob_splash_adaptive_ad_id");
            AppConfig.admobSplashInterstitialAdId = k_2.c().d("admob_splash_interstial_ad_id");
            AppConfig.admobSplashNativeAdId = k_2.c().d("admob_splash_native_ad_id");
            AppConfig.admobMainAdaptiveBannerId = k_2.c().d("admob_main_adaptive_banner_id");
            String recentAdaptive = k_2.c().d("admob_main_rectangle_ad_id");
            AppConfig.admobMainNativeAdId = k_2.c().d("admob_main_native_ad_id");
            AppConfig.admobMainInterstitialAdId = k_2.c().d("admob_main_interstitial_ad_id");

            AppConfig.fbSplashNativeBannerAdId = k_2.c().d("fb_splash_native_banner_ad_id");
            // Updating this ID does not affect the Facebook interstitial created in onCreate,
            // which received the value read at that time.
            AppConfig.fbSplashInterstitialAdId = k_2.c().d("fb_splash_interstial_ad_id");
            AppConfig.fbSplashNativeAdId = k_2.c().d("fb__splash_native_ad_id");
            AppConfig.fbMainAdaptiveBannerId = k_2.c().d("fb_main_adaptive_banner_id");
            AppConfig.fbMainNativeAdId = k_2.c().d("fb_main_native_ad_id");
            AppConfig.fbMainInterstitialAdId = k_2.c().d("fb_main_interstitial_ad_id");
        }
    }


}
