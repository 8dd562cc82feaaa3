package com.veldaren.galleryvault.applocker.activites;

/**
 * Success listener of the update-info request made in SplashScreen.onResume.
 */
public final class ResumeUpdateInfoListener implements c.j.b.b.k.f_2<Object> {
    public final SplashScreen activity;

    public ResumeUpdateInfoListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object appUpdateInfo) {
        // The update manager in use reports the Play Store as absent: the request always fails,
        // so this never runs, and there is no update in progress to resume or complete.
    }
}
