// Stand-in for a Google Mobile Ads SDK internal type (VideoEventCallback); used only as a type.
package ads.client;

public interface VideoEventCallback {
}
