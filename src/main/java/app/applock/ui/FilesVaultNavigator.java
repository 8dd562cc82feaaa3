package app.applock.ui;

import android.content.Intent;

import com.veldaren.galleryvault.applocker.activites.SplashScreen;
import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.fileshide.FilesShowwww;

/**
 * Opens FilesShowwww from MainActivity and updates SplashScreen's static launch state.
 */
public class FilesVaultNavigator extends c.j.b.b.a.l_2 {
    public final MainActivity activity;

    public FilesVaultNavigator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Launch state is cleared before starting the screen: pending off, count reset to 0.
        SplashScreen.isLaunchPending = false;
        SplashScreen.launchCount = 0;
        activity.startActivity(new Intent(activity, FilesShowwww.class));
    }

    @Override
    public void c() {
        // Only marks a launch as pending and starts nothing.
        SplashScreen.isLaunchPending = true;
    }
}
