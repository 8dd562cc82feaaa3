// Stand-in for the Google Mobile Ads SDK internal mediation adapter creator (ads.client.a7).
package ads.client;

public class a7 {
}
