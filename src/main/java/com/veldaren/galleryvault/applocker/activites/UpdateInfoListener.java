package com.veldaren.galleryvault.applocker.activites;

/**
 * Success listener of the update-info request made in SplashScreen.onCreate.
 */
public final class UpdateInfoListener implements c.j.b.b.k.f_2<Object> {
    public final SplashScreen activity;

    public UpdateInfoListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object appUpdateInfo) {
        // The update manager in use reports the Play Store as absent: the request always fails,
        // so this never runs, and the manager has no update flow (request code 999) to start.
    }
}
