package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class LanguagePrefs {
    public SharedPreferences prefs;
    public SharedPreferences preferences;

    public LanguagePrefs(Context context) {
        // Other readers must use the same file name.
        this.prefs = context.getSharedPreferences("languageset", Context.MODE_PRIVATE);
        this.preferences = prefs;
    }
}
