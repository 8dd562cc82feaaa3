// Stand-in for a Google Mobile Ads SDK internal type (CorrelatorInfo); used only as a type.
package ads.client;

public interface CorrelatorInfo {
}
