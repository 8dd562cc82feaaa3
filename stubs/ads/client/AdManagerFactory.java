// Stand-in for the Google Mobile Ads SDK internal ad-manager factory (ClientApiBroker).
package ads.client;

import android.content.Context;

public class AdManagerFactory {
    public LocalCreator localCreator;

    /**
     * Reports that the empty fallback was used for the given format; there is no service to report
     * to.
     */
    public static void reportFallback(Context context, String format) {
    }

    public interface LocalCreator {
        Object createAdManager(Context context, AdUnitInfo adUnitInfo, String adUnitId, AdOptions options, int version);
    }
}
