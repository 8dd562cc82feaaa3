// Stand-in for the Google Mobile Ads SDK internal AdRequest parcel.
package ads.client;

public class AdRequestInfo {
}
