package app.ads.exit;

import com.veldaren.galleryvault.applocker.activites.MainActivity;

/**
 * A failure in a() is ignored and leaves activity.adManager unchanged.
 */
public  class MainAppOpenAdCallback extends c.j.b.b.a.z.b_2 {

    public final MainActivity activity;

    public MainAppOpenAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.j.b.b.a.m m) {




    }

    @Override
    public void b(Object o) {
        // Throws ClassCastException if o is any other type; on success it replaces the previous
        // adManager.
        c.j.b.b.a.z.a_2 appOpenAd = (c.j.b.b.a.z.a_2) o;
        activity.adManager = appOpenAd;

    }
}
