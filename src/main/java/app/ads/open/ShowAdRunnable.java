/*
 * When run, calls b on the manager's stored ad with its current activity; appOpenAd must be
 * non-null by then.
 */
package app.ads.open;

import com.veldaren.galleryvault.applocker.appopenadd.AddOpenManager;

public final class ShowAdRunnable implements Runnable{
    public final AddOpenManager handler;

    public ShowAdRunnable(AddOpenManager appOpenAdManager) {
        handler = appOpenAdManager;
    }

    public final void run() {
        handler.appOpenAd.b(handler.currentActivity);
    }
}
