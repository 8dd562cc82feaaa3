/*
 * Shows an exit dialog that asks the user to rate the app, loads a native ad into it and offers
 * buttons to leave or stay. onCreate wires everything up. It fills the window width and starts a
 * Facebook native ad request. Its ExitNativeAdListener reads this dialog's public fields
 * (activity, nativeAd, adContainer, adChoicesLayout). It also sets up Google Mobile Ads. The
 * rating bar sets the label of the action button, and the button's click handler branches on that
 * label, so both listeners must agree on the exact text "Rate us".
 */
package app.ads.exit;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.client.v2;
import ads.client.w2;

import com.veldaren.galleryvault.applocker.config.AppConfig;

import com.veldaren.galleryvault.applocker.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ExitDialog extends Dialog {

    /**
     * Target for the Google ad that ExitNativeAdListener loads when the Facebook ad fails; it is
     * assigned in onCreate before the ad request starts.
     */
    public RelativeLayout adContainer ;

    public Activity activity;
    /**
     * The only ad whose load callback is accepted; ExitNativeAdListener ignores any loaded ad that
     * is not this exact instance.
     */
    public NativeAd nativeAd;
    /**
     * Assigned by ExitNativeAdListener when the ad loads; null until then.
     */
    public NativeAdLayout adChoicesLayout;

    public ExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, because Android rejects window
        // feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.exitactivity);
        // Stretches the dialog to the screen width while keeping its height to what the layout
        // needs.
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT
                , ActionBar.LayoutParams.WRAP_CONTENT);


        v2 adRequestBuilder = new v2();
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        new w2(adRequestBuilder);



        RatingBar ratingBar = findViewById(R.id.ratingBar);
        // The bar starts at four stars before the change listener is attached, so the exit button
        // keeps its layout text until the user touches the bar.
        float rate = Float.parseFloat("4.0");
        ratingBar.setRating(rate);
        final TextView exitButton = findViewById(R.id.exit_exit_button);
        adContainer  = findViewById(R.id.adlinarlayoutt);
        // nativeAd is assigned before loadAd, so the identity check in
        // ExitNativeAdListener.onAdLoaded matches the ad this request loads.
        nativeAd = new NativeAd(activity, AppConfig.fbMainNativeAdId);
        ExitNativeAdListener listener = new ExitNativeAdListener(this);

        // Request an ad

        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());


        // Initialization is only started here; the completion callback does nothing.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        List<String> requestTestDeviceIds = new ArrayList<>();
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        requestTestDeviceIds.clear();
        if (testDeviceIds != null) {
            requestTestDeviceIds.addAll(testDeviceIds);
        }

        // Registers the listed device IDs as test devices for Google ad requests made after this
        // call.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(requestTestDeviceIds).build());

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

                // Only ratings of 3 or less switch the button to "Feedback". For example, 3.5 and
                // 5.0 both give "Rate us", while 3.0 gives "Feedback".
                if ((double) v > 4.5) {

                    exitButton.setText("Rate us");

                } else if ((double) v <= 3) {

                    exitButton.setText("Feedback");
                } else {

                    exitButton.setText("Rate us");

                }
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The label set by the rating listener decides the action, so changing one of the
                // two "Rate us" strings without the other sends every tap to the feedback branch.
                if (exitButton.getText().toString().trim().equals("Rate us")) {

                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.veldaren.galleryvault.applocker");

                    // Opens the app's store page through whichever app handles the link.
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                    activity.startActivity(goToMarket);

                } else {

                    String to = "feedback@mail.example";
                    String subject = "Calculator Lock Feedback";
                    // The body ends with the device maker and product name from Build, so the mail
                    // identifies the hardware.
                    String message = "Tell us what issue you are facing?" + "\n\n" + " We will resolve this issue ASAP" + "\n" + "Manufacturer: " + Build.MANUFACTURER + ", Device: " + Build.PRODUCT;


                    // ACTION_SENDTO with a bare mailto: URI; recipient, subject and text travel as
                    // extras.
                    Intent email = new Intent(Intent.ACTION_SENDTO);
                    email.setData(Uri.parse("mailto:")); // only email apps should handle this

                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                    email.putExtra(Intent.EXTRA_SUBJECT, subject);
                    email.putExtra(Intent.EXTRA_TEXT, message);

                    activity.startActivity(Intent.createChooser(email, "Send  Feedback."));


                }
            }
        });

        ImageView exitImageView = findViewById(R.id.imagevieww);
        ImageView backButton = findViewById(R.id.back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closes only the dialog; the activity stays open.
                dismiss();

            }
        });


        TextView rateExitImageView = findViewById(R.id.rate_exit_button);

        rateExitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finish() ends the host activity, and finishAffinity() also finishes the
                // activities below it in the task that share its affinity, so the user leaves the
                // app.
                activity.finish();
                activity.finishAffinity();

            }
        });

    }


    @Override
    public void onBackPressed() {

        // super.onBackPressed() cancels the dialog only when it is cancelable; the dismiss() after
        // it closes the dialog in either case.
        super.onBackPressed();

        dismiss();

    }
}
