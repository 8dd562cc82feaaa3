package app.applock.ui;

import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;

/**
 * Stores a loaded interstitial on the activity for later use.
 */
public class AdLoadCallback extends c.j.b.b.a.z.b_2 {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object obj) {
        // The cast fails if the loader passes any other type.
        c.j.b.b.a.z.a_2 ad = (c.j.b.b.a.z.a_2) obj;
        activity.interstitialAd = ad;
    }

    @Override
    public void a(c.j.b.b.a.m error) {
    }
}
