// Stand-in for the Google Mobile Ads SDK internal logging utility (ads.client.ha).
package ads.client;

import android.util.Log;

public class ha {

    public static void f(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void d(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
