// Stand-in for the Google Mobile Ads SDK internal wrapper of a native-ad loaded listener
// (ads.client.b9).
package ads.client;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class b9 {

    public b9(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
