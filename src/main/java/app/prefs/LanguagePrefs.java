package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class LanguagePrefs {
    public SharedPreferences prefs;
    public SharedPreferences preferences;

    public LanguagePrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE; other readers must use the same file name.
        this.prefs = context.getSharedPreferences("languageset", 0);
        this.preferences = prefs;
    }
}
