// Stand-in for the Google Mobile Ads SDK internal holder of the client-API broker (ads.client.a1).
package ads.client;

public class a1 {
    public static final a1 a = new a1();
    public final y0 c = new y0();
}
