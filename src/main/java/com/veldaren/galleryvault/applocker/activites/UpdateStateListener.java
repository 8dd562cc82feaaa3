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
        int status = ((c.j.b.d.a.b.a_2) state).a;
        // 11 = DOWNLOADED: install the update; 4 = INSTALLED: stop listening.
        if (status == 11) {
            activity.reviewManager.a();
        } else if (status == 4) {
            activity.releaseReview();
        }
    }
}
