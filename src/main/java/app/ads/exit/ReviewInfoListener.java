package app.ads.exit;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.veldaren.galleryvault.applocker.activites.MainActivity;

/**
 * When the task succeeded, its result is stored in activity.reviewInfo. Otherwise reviewInfo stays
 * unchanged and a message is only logged.
 */
public class ReviewInfoListener implements OnCompleteListener<c.j.b.d.a.d.b_2> {

    public final MainActivity activity;

    public ReviewInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<c.j.b.d.a.d.b_2> task) {


        if (task.isSuccessful()) {

            activity.reviewInfo = task.getResult();
        } else {

            Log.d("review_tag", "activeReviewInfo: Review Failed ");

        }



    }
}
