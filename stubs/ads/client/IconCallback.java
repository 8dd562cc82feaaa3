// Stand-in for a Google Mobile Ads SDK internal type (IconCallback); used only as a type.
package ads.client;

public interface IconCallback {
}
