/*
 * Reacts to the three full-screen events of an app-open ad shown by the manager, working through
 * the manager's shared appOpenAd, showingAd and currentActivity fields. When the ad is shown it
 * only marks showingAd true. When it is dismissed or fails to show, the callback clears the stored
 * ad and the flag, asks the manager to load a fresh ad if an activity is recorded, and dismisses
 * the loading dialog half a second later.
 */
package app.ads.open;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import c.j.b.b.a.a_2;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.veldaren.galleryvault.applocker.applicationlocker.Service.App;
import com.veldaren.galleryvault.applocker.appopenadd.AddOpenManager;

public class AdLoadDialogCallback extends FullScreenContentCallback {
    public final AddOpenManager manager;
    public final TextView messageView;
    public final Dialog dialog;

    public AdLoadDialogCallback(AddOpenManager manager, TextView messageView, Dialog dialog) {
        this.manager = manager;
        this.messageView = messageView;
        this.dialog = dialog;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        /* Clear the ad that was shown. */
        manager.appOpenAd = null;
        manager.showingAd = false;
        Context context = App.context;
        this.messageView.setText("Loading Content...");
        // The Handler is bound to the main looper, so dismiss runs on the UI thread. The 500 ms
        // delay leaves the "Loading Content..." text visible briefly before the dialog closes.
        new Handler(Looper.getMainLooper()).postDelayed(this.dialog::dismiss, 500);
        Log.d("AppOpenAdManager", "dialog dismissed");
        /* Try to load the next one. */
        Activity currentActivity = manager.currentActivity;
        // With no recorded activity, no new ad is requested.
        if (currentActivity != null) {
            manager.loadAd(currentActivity);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(a_2 adError) {
        /* Called when an ad has failed to show full screen content. */
        manager.appOpenAd = null;
        manager.showingAd = false;

        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b);

        /* Loads a new ad. */
        Activity currentActivity = manager.currentActivity;
        if (currentActivity != null) {
            manager.loadAd(currentActivity);
        }

        new Handler(Looper.getMainLooper()).postDelayed(this.dialog::dismiss, 500);
        Log.d("AppOpenAdManager", "dialog dismissed");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        /* Called when an ad is shown full screen content. */
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
        // This is the only place the flag becomes true. Both other callbacks reset it to false.
        manager.showingAd = true;
    }
}
