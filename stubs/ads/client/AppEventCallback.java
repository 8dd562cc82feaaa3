// Stand-in for a Google Mobile Ads SDK internal type (AppEventCallback); used only as a type.
package ads.client;

public interface AppEventCallback {
}
