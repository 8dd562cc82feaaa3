/*
 * Facebook native ad listener for PrivacyPolicyDialog that reads and writes the dialog's public
 * fields. On error it builds an AdMob AdLoader for a unified native ad with the dialog's container
 * and starts the fallback load. On load it hides the AdMob container and checks that the event
 * belongs to the dialog's current nativeAd. It then inflates the native_fb layout into the dialog,
 * fills it with the ad's text and registers the clickable views. It relies on the dialog's
 * activity, adContainer and nativeAd being set in onCreate before the load starts.
 */
package app.ads.exit;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldaren.galleryvault.applocker.config.AppConfig;

import com.veldaren.galleryvault.applocker.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Listener for loading a native ad into PrivacyPolicyDialog. If it fails,
 * an AdMob native ad is loaded instead.
 */
public class OwnerAdListener implements NativeAdListener {

    public final PrivacyPolicyDialog owner;

    public OwnerAdListener(PrivacyPolicyDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Read once so that the loaded and failure listeners both act on the same container.
        RelativeLayout adContainer = owner.adContainer;

        try {
            // setStartMuted(false) makes video creatives in the fallback ad start with sound.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(false)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            // The dialog's activity is the context for the loader, and the ad unit id comes from
            // AppConfig; forUnifiedNativeAd receives successes and the AdListener receives
            // failures.
            AdLoader adLoader = new AdLoader.Builder(owner.activity, AppConfig.admobMainNativeAdId)
                    .forUnifiedNativeAd(new OwnerAdLoadedListener(owner, adContainer))
                    .withAdListener(new DialogAdFailureCallback(owner, adContainer))
                    .withNativeAdOptions(adOptions)
                    .build();

            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
            adLoader.loadAd(adRequest);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Logged whether or not the fallback load was started.
        Log.v("error", adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Runs before the identity check, so the container is hidden even for a callback that is
        // then ignored.
        owner.adContainer.setVisibility(View.GONE);
        // Ignores the event when no ad is stored or when the event is for an ad other than the
        // dialog's current one.
        if (owner.nativeAd == null || owner.nativeAd != ad) {
            return;
        }
        // Unregister last ad
        owner.nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        owner.nativeAdLayout = owner.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(owner.activity);
        // Inflate the Ad view.
        View adView = inflater.inflate(R.layout.native_fb, owner.nativeAdLayout, false);
        // The view was inflated with attachToRoot false so it takes layout params from
        // nativeAdLayout; here it is attached explicitly.
        owner.nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = owner.findViewById(R.id.ad_choices_container);
        // removeAllViews then insert at index 0 leaves exactly one options view in the choices
        // container.
        AdOptionsView adOptionsView = new AdOptionsView(owner.activity, owner.nativeAd, owner.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(owner.nativeAd.getAdvertiserName());
        nativeAdBody.setText(owner.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(owner.nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space, so the layout does not shift when an ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(owner.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(owner.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(owner.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);

        // Register the title, CTA button and icon to listen for clicks.
        owner.nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews
        );

    }

    /**
     * The three empty callbacks are required by NativeAdListener; clicks and impressions need no
     * handling here.
     */
    @Override
    public void onAdClicked(Ad ad) {
        // fires when the user clicks on the ad
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // fires when an impression is logged
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // fires when the ad media finishes downloading
    }


}
