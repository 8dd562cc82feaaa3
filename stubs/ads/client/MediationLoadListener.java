// Stand-in for the Google Mobile Ads SDK internal mediation load callback (MediationLoadListener).
package ads.client;

public interface MediationLoadListener {
    void onFailure(ResponseInfoParcel error);
}
