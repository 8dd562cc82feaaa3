/*
 * Records the outcome of a finished Task in the private "inapp_review" SharedPreferences under the
 * key "chk": true on success and false otherwise.
 */
package app.ads.exit;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldaren.galleryvault.applocker.activites.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stores in the "inapp_review" preferences whether the task succeeded.
 */
public final class ReviewFlowListener implements OnCompleteListener {
    public final MainActivity activity;

    public ReviewFlowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        SharedPreferences.Editor editor;
        if (task.isSuccessful()) {
            editor = activity.getSharedPreferences("inapp_review", Context.MODE_PRIVATE).edit();
            editor.putBoolean("chk", true);
        } else {
            editor = activity.getSharedPreferences("inapp_review", Context.MODE_PRIVATE).edit();
            editor.putBoolean("chk", false);
        }
        // apply commits to memory at once and writes to disk in the background without blocking; a
        // later completion overwrites the value.
        editor.apply();
    }
}
