// Stand-in for the Google Mobile Ads SDK internal ad logger.
package ads.client;

import android.util.Log;

public class AdLog {

    public static void logFailure(String message) {
        Log.w("Ads", message);
    }

    public static void logException(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
