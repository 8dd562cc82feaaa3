// Stand-in for a Google Mobile Ads SDK internal type (ContentCallback); used only as a type.
package ads.client;

public interface ContentCallback {
}
