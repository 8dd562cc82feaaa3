// Stand-in for a Google Mobile Ads SDK internal type (RewardCallback); used only as a type.
package ads.client;

public interface RewardCallback {
}
