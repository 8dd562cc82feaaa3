package com.veldaren.galleryvault.applocker.activites;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener of the update-info request made in SplashScreen.onCreate.
 */
public final class UpdateInfoListener implements OnSuccessListener<Object> {
    public final SplashScreen activity;

    public UpdateInfoListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object appUpdateInfo) {
        c.j.b.d.a.a.a_2 info = (c.j.b.d.a.a.a_2) appUpdateInfo;
        // 2 = UPDATE_AVAILABLE: listen for its install state and start a flexible (0) update,
        // whose result comes back to onActivityResult with request code 999.
        if (info.a == 2) {
            activity.reviewManager.c(activity.reviewInfo);
            activity.reviewManager.d(info, 0, activity, 999);
        }
    }
}
