// Stand-in for a Google Mobile Ads SDK internal type (PaidEventCallback); used only as a type.
package ads.client;

public interface PaidEventCallback {
}
