/*
 * Runnable that leaves the PIN checker for the app locker's MainActivity, using the activity held
 * by the given interstitial listener.
 */
package app.ads.exit;

import android.content.Intent;

import com.veldaren.galleryvault.applocker.activites.PinCheckerActivity;
import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;

/**
 * Task to open the app locker's MainActivity and finish the PIN checker.
 */
public final class OpenMainActivityTask implements Runnable {
    public final PinCheckerActivity.InterstitialAdListener holder;

    public OpenMainActivityTask(PinCheckerActivity.InterstitialAdListener holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.activity.startActivity(new Intent(holder.activity, MainActivity.class));
        // Finishing after the start takes the PIN screen out of the back stack.
        holder.activity.finish();
    }
}
