package com.veldaren.galleryvault.applocker.activites;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener of the update-info request made in SplashScreen.onResume.
 */
public final class ResumeUpdateInfoListener implements OnSuccessListener<Object> {
    public final SplashScreen activity;

    public ResumeUpdateInfoListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object appUpdateInfo) {
        c.j.b.d.a.a.a_2 info = (c.j.b.d.a.a.a_2) appUpdateInfo;
        // 3 = DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS: resume the flow; 11 = DOWNLOADED: install it.
        if (info.a == 3) {
            activity.reviewManager.d(info, 0, activity, 999);
        }
        if (info.b == 11) {
            activity.reviewManager.a();
        }
    }
}
