// Stand-in for a Google Mobile Ads SDK internal type (LoadResultCallback); used only as a type.
package ads.client;

public interface LoadResultCallback {
}
