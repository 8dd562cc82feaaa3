package app.ads.exit;

import android.widget.Toast;

import com.veldaren.galleryvault.applocker.activites.PinCheckerActivity;

public class PinCheckerAdCallback extends c.j.b.b.a.z.b_2 {

    public final PinCheckerActivity activity;

    public PinCheckerAdCallback(PinCheckerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.j.b.b.a.m m) {

        // The failure is only shown as a toast, and activity.appOpenAd keeps its previous value.
        Toast.makeText(activity, "Ad Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(Object o) {

        // Throws ClassCastException if o is any other type; on success it replaces the previous
        // appOpenAd.
        c.j.b.b.a.z.a_2 appOpenAd = (c.j.b.b.a.z.a_2) o;
        activity.appOpenAd = appOpenAd;

    }
}
