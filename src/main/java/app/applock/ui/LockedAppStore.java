/*
 * Keeps the locked package names as a single Gson JSON string array under "locked_app" in the
 * "MyPreferences" preferences. Loading returns null if the key was never written; otherwise it
 * returns a new mutable list. Saving serializes and commits synchronously.
 */
package app.applock.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LockedAppStore {

    public ArrayList<String> loadLockedApps(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);

        if (preferences.contains("locked_app")) {
            String json = preferences.getString("locked_app", null);
            Gson gson = new Gson();
            String[] lockedApps = gson.fromJson(json, String[].class);

            // Arrays.asList is fixed-size, so the result is copied into an ArrayList that callers
            // can add to and remove from.
            List<String> lockedAppsList = Arrays.asList(lockedApps);
            return new ArrayList<>(lockedAppsList);

        } else {
            return null;
        }
    }


    public void saveLockedApps(Context context, List<String> lockedApps) {
        SharedPreferences pref = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        Gson gson = new Gson();
        Type type = lockedApps.getClass();
        String json = gson.toJson(lockedApps, type);
        editor.putString("locked_app", json);
        // commit blocks until the write finishes, so a load right afterwards sees the saved list.
        editor.commit();
    }



}
