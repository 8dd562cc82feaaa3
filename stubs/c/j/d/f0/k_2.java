// Stand-in for the obfuscated FirebaseRemoteConfig (c.j.d.f0.k). There is no config server: it serves the defaults
// registered from an xml resource. c() = getInstance, c_4 = background executor, e(xml) = setDefaultsAsync,
// a() = fetchAndActivate (fails: nothing to fetch), d(key) = getString, b(key) = getBoolean.
package c.j.d.f0;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.AsyncTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public class k_2 {
    private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static k_2 instance;

    public final Executor c_4 = AsyncTask.THREAD_POOL_EXECUTOR;
    public final Context f;
    public volatile FirebaseRemoteConfigSettings g;
    private final Map<String, String> defaults = new HashMap<>();

    public k_2(Context context) {
        this.f = context;
    }

    public static synchronized k_2 c() {
        if (instance == null) {
            instance = new k_2(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /**
     * Entries are merged into any defaults set before, while the library's setDefaultsAsync
     * replaces them. A parse error fails the task, while the library logs it and keeps the entries
     * read so far.
     */
    public Task<Void> e(int resourceId) {
        Map<String, String> values = new HashMap<>();
        try {
            XmlResourceParser parser = f.getResources().getXml(resourceId);
            String tag = null;
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        // An entry with no value is stored as an empty string here. The library's
                        // parser skips such an entry with a warning.
                        values.put(key, value != null ? value : "");
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
                event = parser.next();
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            defaults.putAll(values);
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> a() {
        return Tasks.forException(new Exception("No remote config server; the defaults stay active."));
    }

    public String d(String key) {
        synchronized (defaults) {
            String value = defaults.get(key);
            return value != null ? value : "";
        }
    }

    public boolean b(String key) {
        return TRUE_PATTERN.matcher(d(key)).matches();
    }
}
