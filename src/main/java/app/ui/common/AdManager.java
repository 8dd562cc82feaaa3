/*
 * Loads Facebook native banner ads and falls back to an AdMob banner when they fail. It also
 * reports the screen width in dp. loadNativeBannerAd starts the load with a listener. On success
 * the listener hides the AdMob container and calls loadNativeBanner, which inflates the banner
 * layout into the NativeAdLayout and binds the ad's text and clicks. On error it shows the
 * container and loads the AdMob view. loadAds and showNativeAd do the same as loadNativeBannerAd.
 */
package app.ui.common;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.veldaren.galleryvault.applocker.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    /**
     * Used for inflation and AdOptionsView; the width methods cast it to AppCompatActivity and
     * throw ClassCastException for any other context.
     */
    public Context context;

    public AdManager(Context context) {
        this.context = context;
    }

    /**
     * Returns the device screen width in dp.
     */
    public int getScreenWidthDp() {
        AppCompatActivity activity = (AppCompatActivity) context;
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // The pixel width is divided by density and truncated. Example: 1080 px at density 2.625
        // gives 411.43, returned as 411.
        return (int) (outMetrics.widthPixels / density);
    }

    /**
     * Returns the same dp width as getAdSize.
     */
    public int getAdWidth() {
        return getScreenWidthDp();
    }

    public int getAdSize() {
        return getScreenWidthDp();
    }

    /**
     * Delegates unchanged to loadNativeBannerAd, as showNativeAd does.
     */
    public void loadAds(NativeBannerAd nativeBannerAd, NativeAdLayout adLayout, AdView adView, FrameLayout adContainer) {
        loadNativeBannerAd(nativeBannerAd, adLayout, adView, adContainer);
    }

    public void showNativeAd(NativeBannerAd nativeBannerAd, NativeAdLayout adLayout, AdView adView, FrameLayout adContainer) {
        loadNativeBannerAd(nativeBannerAd, adLayout, adView, adContainer);
    }

    /**
     * Loads a native banner ad; if it fails, the AdMob banner is shown and loaded instead.
     *
     * @param nativeBannerAd
     * @param adLayout
     */
    public void loadNativeBannerAd(final NativeBannerAd nativeBannerAd, final NativeAdLayout adLayout, final AdView callback, final FrameLayout adContainer) {
        // Set a listener to get notified when the native ad loads or fails.
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The container is made visible before the AdMob request, so the banner appears in
                // place when it arrives.
                adContainer.setVisibility(View.VISIBLE);
                callback.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The AdMob area is hidden because the Facebook banner is shown in adLayout
                // instead.
                adContainer.setVisibility(View.GONE);
                loadNativeBanner(nativeBannerAd, adLayout);
            }

            // The three empty callbacks are required by NativeAdListener.
            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };

        // Initiate a request to load an ad.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
    }

    /**
     * Shows the loaded native banner ad in the given layout.
     */
    public void loadNativeBanner(NativeBannerAd nativeBannerAd, NativeAdLayout adLayout) {
        // Clears any earlier view registration for this ad before new views are bound.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adLayout, false);
        // Inflated with attachToRoot false so it takes adLayout's params, then attached here; each
        // call adds one more child to adLayout.
        adLayout.addView(adView);
        // Add the AdOptionsView.
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // removeAllViews then insert at index 0 leaves one options view in the choices container.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }
}
