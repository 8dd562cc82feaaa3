package app.applock.ui;

import com.veldaren.galleryvault.applocker.applicationlocker.PinActivityOpen;

import java.util.Objects;

/**
 * Holds the PinActivityOpen it was made for; a does nothing, b only checks the reference.
 */
public class PinOpenAdListener extends c.j.b.b.a.z.b_2 {
    public final PinActivityOpen activity;

    public PinOpenAdListener(PinActivityOpen activity) {
        super();
        this.activity = activity;

    }



    @Override
    public void a(c.j.b.b.a.m loadAdError) {

    }

    @Override
    public void b(Object ad) {
        // Throws NullPointerException if built with a null activity.
        Objects.requireNonNull(activity);
    }

}
