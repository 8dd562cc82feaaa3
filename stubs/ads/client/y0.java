// Stand-in for the Google Mobile Ads SDK internal client-API broker (ads.client.y0).
package ads.client;

public class y0 {
}
