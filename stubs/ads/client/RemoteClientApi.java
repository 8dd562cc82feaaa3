// Stand-in for the Google Mobile Ads SDK internal client API (IClientApi).
package ads.client;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteClientApi {
    Object createInterstitialAdManager(IObjectWrapper context, AdUnitInfo adUnitInfo, String adUnitId, AdOptions options, int version);
}
