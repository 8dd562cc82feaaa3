// Stand-in for the Google Mobile Ads SDK internal AdRequest (ads.client.w2).
package ads.client;

public class w2 {

    public w2(v2 builder) {
    }
}
