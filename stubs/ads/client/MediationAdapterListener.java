// Stand-in for the Google Mobile Ads SDK internal mediation adapter listener.
package ads.client;

public interface MediationAdapterListener {
    void onAdFailedToLoadWithError(ResponseInfoParcel error);

    void onAdFailedToLoadWithMessage(int code, String message);

    void onAdFailedToLoad(int code);
}
