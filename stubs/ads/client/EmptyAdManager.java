// Stand-in for the Google Mobile Ads SDK internal empty ad manager (fallback result).
package ads.client;

public class EmptyAdManager {
}
