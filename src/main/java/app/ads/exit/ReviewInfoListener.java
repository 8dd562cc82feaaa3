package app.ads.exit;

import android.util.Log;

import com.veldaren.galleryvault.applocker.activites.MainActivity;

/**
 * When task.n() is true, task.j() is stored in activity.reviewInfo. Otherwise reviewInfo stays
 * unchanged and a message is only logged.
 */
public class ReviewInfoListener implements c.j.b.b.k.d_2<c.j.b.d.a.d.b_2> {

    public final MainActivity activity;

    public ReviewInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(c.j.b.b.k.i_2<c.j.b.d.a.d.b_2> task) {


        if (task.n()) {

            activity.reviewInfo = task.j();
        } else {

            Log.d("review_tag", "activeReviewInfo: Review Failed ");

        }



    }
}
