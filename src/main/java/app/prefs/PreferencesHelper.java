/*
 * Opens the private "MyPreferences" file once. Three fields point to that same object, and a
 * single editor is shared, so writes persist only after apply or commit.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
    public SharedPreferences prefs;
    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;

    public PreferencesHelper(Context context) {
        this.prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        this.preferences = prefs;
        this.sharedPreferences = prefs;
        this.editor = prefs.edit();
    }
}
