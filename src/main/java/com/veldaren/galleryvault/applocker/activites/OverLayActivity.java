/*
 * Explains one pending permission request. onCreate picks a message by the static request flags in
 * the applicationlocker MainActivity, checking usage access before overlay, and clears the flag it
 * used so the text shows only once. SplashScreen.isLaunchPending is true while this screen is
 * open, and only the close icon resets it.
 */
package com.veldaren.galleryvault.applocker.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.veldaren.galleryvault.applocker.R;

public class OverLayActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.overlayactivity);
        SplashScreen.isLaunchPending = true;

        TextView usageText = findViewById(R.id.tv_title);
        ConstraintLayout mainLayout = findViewById(R.id.mylayout);

        // The empty listener makes the layout clickable, so taps on it are taken and do nothing.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ImageView closeButton = findViewById(R.id.iv_close);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashScreen.isLaunchPending = false;
                OverLayActivity.this.finish();
            }
        });
        final TextView appName = findViewById(R.id.appname);
        // If both flags are 1, only usage access is shown, and the overlay flag stays set for a
        // later visit.
        if (com.veldaren.galleryvault.applocker.applicationlocker.MainActivity.usageAccessRequest == 1) {
            appName.setText(getResources().getString(R.string.app_name));
            usageText.setText("This Permission allows Calculator Lock app to monitor" +
                    " which other apps you use and how often, and identify your service provider and other usage data.");
            com.veldaren.galleryvault.applocker.applicationlocker.MainActivity.usageAccessRequest = 0;
        } else if (com.veldaren.galleryvault.applocker.applicationlocker.MainActivity.overlayRequest == 1) {
            appName.setText(getResources().getString(R.string.app_name));
            usageText.setText("This Permission allows Calculator Lock app to show PIN on top of other apps you are using. This may interfere with your use of other apps.");
            com.veldaren.galleryvault.applocker.applicationlocker.MainActivity.overlayRequest = 0;
        }

    }

}
