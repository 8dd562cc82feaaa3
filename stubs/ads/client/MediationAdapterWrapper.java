// Stand-in for the Google Mobile Ads SDK internal wrapper of a mediation adapter.
package ads.client;

public class MediationAdapterWrapper {
    public Object mediationAdapter;
}
