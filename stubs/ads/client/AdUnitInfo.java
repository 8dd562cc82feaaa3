// Stand-in for a Google Mobile Ads SDK internal type (AdUnitInfo); used only as a type.
package ads.client;

public interface AdUnitInfo {
}
