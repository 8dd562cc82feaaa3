// Stand-in for a Google Mobile Ads SDK internal type (AdLoadListener); used only as a type.
package ads.client;

public interface AdLoadListener {
}
