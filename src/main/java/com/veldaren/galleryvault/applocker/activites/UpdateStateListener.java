package com.veldaren.galleryvault.applocker.activites;

/**
 * Install-state listener of the in-app update started from SplashScreen. SplashScreen keeps it in
 * reviewInfo so that releaseReview() can unregister it.
 */
public final class UpdateStateListener implements c.j.b.d.a.b.b_2 {
    public final SplashScreen activity;

    public UpdateStateListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object state) {
        // The update manager in use exposes no install states or completeUpdate, so there is
        // nothing to act on here.
    }
}
