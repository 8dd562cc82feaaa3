/*
 * Handles the Facebook native ad of SelectDialogVideos. On load it clears the old view
 * registration, looks up the screen's native_banner_ad_container, and fills it through the static
 * bind. Load errors are only logged. bind inflates native_fb into a NativeAdLayout, adds the
 * AdChoices view, copies the ad's texts and registers title, call-to-action button and icon as
 * click targets. TermsBannerLoader reuses bind for its own layout.
 */
package c.f.a.a.e;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.activites.SelectDialogVideos;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Listener of the Facebook native ad that SelectDialogVideos loads; on load it fills the native
 * ad container of the screen.
 */
public class NativeAdLoadListener implements NativeAdListener {

    /**
     * The activity owns the ad: its nativeAd field is the reference that onAdLoaded compares
     * against, and its nativeBannerContainer is assigned here.
     */
    public final SelectDialogVideos activity;

    public NativeAdLoadListener(SelectDialogVideos activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Nothing else happens on failure, so the container keeps whatever it already showed.
        Log.v("error", adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad other than the screen's current native ad.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            // Returning here drops a load result that arrives after nativeAd was replaced or
            // cleared, so a stale ad never binds into the screen.
            return;
        }
        // Clears any views registered for this ad earlier, before bind registers the new set.
        activity.nativeAd.unregisterView();
        // Looked up on every load and stored on the activity, so the activity's field always
        // matches the container just filled.
        activity.nativeBannerContainer = activity.findViewById(R.id.native_banner_ad_container);
        bind(activity, activity.nativeAd, activity.nativeBannerContainer);
    }

    /**
     * Inflates native_fb into the layout and fills it from the loaded ad. TermsBannerLoader shows
     * its native ad the same way.
     */
    public static void bind(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Passing the layout as parent with attachToRoot false gives the view proper layout
        // params; the explicit addView below then attaches it.
        View adView = LayoutInflater.from(context).inflate(R.layout.native_fb, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        // Cleared before adding so the container holds a single AdOptionsView, placed first at
        // index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only title, call-to-action button and icon are clickable; body, social context and
        // sponsored label are not passed, so taps on them do not count as ad clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        // The media and icon views are handed over separately so the SDK renders the ad's image
        // and icon into them.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
