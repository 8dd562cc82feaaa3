// Stand-in for a Google Mobile Ads SDK internal type (AdEventListener); used only as a type.
package ads.client;

public interface AdEventListener {
}
