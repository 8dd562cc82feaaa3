/*
 * Handles the result of the Facebook native ad request made by ExitDialog. On success it inflates
 * the native_fb layout into the dialog, fills it from dialog.nativeAd and registers the tappable
 * views. On failure it builds a Google native ad loader aimed at dialog.adContainer, using
 * GoogleNativeAdListener for a loaded ad and NativeAdHideListener for a failed one. Everything it
 * touches comes from the dialog's public fields, so those must be set before the request
 * completes.
 */
package app.ads.exit;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.client.a1;
import ads.client.a7;
import ads.client.b9;
import ads.client.h3;
import ads.client.ha;
import ads.client.i3;
import ads.client.o1;
import ads.client.t0;
import ads.client.t3;
import ads.client.u4;
import ads.client.v2;
import ads.client.w2;
import ads.client.y0;

import com.veldaren.galleryvault.applocker.config.AppConfig;

import com.veldaren.galleryvault.applocker.R;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class ExitNativeAdListener implements NativeAdListener {

    public final ExitDialog dialog;

    public ExitNativeAdListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad nativeAd, AdError adError) {
        // The error is only logged; the Google request below runs for every Facebook error.
        Log.v("error",adError.getErrorMessage());
        RelativeLayout adContainer = dialog.adContainer;

        // The Facebook ad failed, so load a Google native ad into the same container instead.
        try {
            VideoOptions.Builder clientSideVideoOptions = new VideoOptions.Builder();
            // Videos in the Google ad start with sound.
            clientSideVideoOptions.setStartMuted(false);

            VideoOptions videoOptions = clientSideVideoOptions.build();
            Activity context = dialog.activity;
            String adUnitId = AppConfig.admobMainNativeAdId;
            // A null activity makes this throw NullPointerException, which the outer catch prints,
            // so no Google ad is requested.
            Preconditions.checkNotNull(context, "context cannot be null");
            y0 clientFactory = a1.a.c;
            a7 adapterCreator = new a7();
            o1 builder = (o1) new t0(clientFactory, context, adUnitId, adapterCreator).d(context, false);

            GoogleNativeAdListener loadedListener = new GoogleNativeAdListener(dialog, adContainer);
            // Each builder step has its own try, so a RemoteException is logged and the remaining
            // steps still run.
            try {
                builder.q1(new b9(loadedListener));
            } catch (RemoteException e) {
                ha.f("Failed to add google native ad listener", e);
            }

            NativeAdHideListener hideListener = new NativeAdHideListener(dialog, adContainer);
            try {
                builder.A1(new c.j.b.b.g.a.t(hideListener));
            } catch (RemoteException e) {
                ha.f("Failed to set AdListener.", e);
            }

            try {
                // The video options built above are passed in here along with the other native ad
                // options.
                builder.j1(new u4(4, false, -1, false, 1, new t3(videoOptions), false, 0));
            } catch (RemoteException e) {
                ha.f("Failed to specify native ad options", e);
            }

            c.j.b.b.a.e_2 adLoader;
            // If building the loader throws RemoteException, the catch still assigns adLoader, so
            // it is set on both paths before the load call below.
            try {
                adLoader = new c.j.b.b.a.e_2(context, builder.b(), c.j.b.b.g.a.b0.a);
            } catch (RemoteException e) {
                ha.d("Failed to build AdLoader.", e);
                i3 fallbackBuilder = new i3();
                adLoader = new c.j.b.b.a.e_2(context, new h3(fallbackBuilder), c.j.b.b.g.a.b0.a);
            }

                v2 adRequestBuilder = new v2();
                adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                w2 adRequest = new w2(adRequestBuilder);

                try {
                    // A RemoteException here is only logged; nothing in the dialog changes.
                    adLoader.c_4.g0(adLoader.a.a(adLoader.b, adRequest));
                } catch (RemoteException e) {
                    ha.d("Failed to load ad.", e);
                }



        } catch (NullPointerException e) {

            // The stack trace is printed and the dialog is left as it was.
            e.printStackTrace();

        }
    }

    @Override
    public void onAdLoaded(Ad ad) {


        // Ignores callbacks for any ad other than the dialog's current one, and any callback that
        // arrives while dialog.nativeAd is null.
        if (dialog.nativeAd == null || dialog.nativeAd != ad) {
            return;
        }

        // Clears earlier view registrations before the new views are registered at the end of this
        // method.
        dialog.nativeAd.unregisterView();
        dialog.adChoicesLayout = dialog.findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(dialog.activity);

        // The container is passed so layout params are resolved, but with attachToRoot false; the
        // view is added explicitly on the next line.
        View adView = inflater.inflate(R.layout.native_fb, dialog.adChoicesLayout, false);
        dialog.adChoicesLayout.addView(adView);
        // This lookup runs after adView has been added, so it also finds ids inside the inflated
        // native_fb layout.
        LinearLayout adChoicesContainer = dialog.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(dialog.activity, dialog.nativeAd, dialog.adChoicesLayout);
        // Clearing first keeps a single AdOptionsView at index 0, even if this method runs more
        // than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        // The media and icon views get no content here; registerViewForInteraction below hands
        // them to the SDK, which fills them.
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(dialog.nativeAd.getAdvertiserName());
        nativeAdBody.setText(dialog.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(dialog.nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action; its
        // text is still set.
        nativeAdCallToAction.setVisibility(dialog.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(dialog.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(dialog.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Body, social context and sponsored label are left out of this list, so taps on them do
        // nothing.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);

        // Register the title, call-to-action button and icon to listen for clicks.
        dialog.nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
