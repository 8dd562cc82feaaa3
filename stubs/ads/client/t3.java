// Stand-in for the Google Mobile Ads SDK internal VideoOptions parcel (ads.client.t3).
package ads.client;

public class t3 {

    public t3(c.j.b.b.a.s videoOptions) {
    }
}
