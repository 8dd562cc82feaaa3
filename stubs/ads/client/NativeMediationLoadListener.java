// Stand-in for the Google Mobile Ads SDK internal mediation load callback (NativeMediationLoadListener).
package ads.client;

public interface NativeMediationLoadListener {
    void onFailure(ResponseInfoParcel error);
}
