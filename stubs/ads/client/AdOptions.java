// Stand-in for a Google Mobile Ads SDK internal type (AdOptions); used only as a type.
package ads.client;

public interface AdOptions {
}
