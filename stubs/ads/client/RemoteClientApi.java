// Stand-in for the Google Mobile Ads SDK internal client API (IClientApi).
package ads.client;

public interface RemoteClientApi {
    Object createInterstitialAdManager(c.j.b.b.e.a_2 context, AdUnitInfo adUnitInfo, String adUnitId, AdOptions options, int version);
}
