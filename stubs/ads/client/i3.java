// Stand-in for the Google Mobile Ads SDK internal empty AdLoader builder (ads.client.i3); it keeps
// only the AdListener, which its loader h3 tells that no ad filled.
package ads.client;

public class i3 implements o1 {
    public c.j.b.b.g.a.t adListener;

    @Override
    public void q1(b9 listener) {
    }

    @Override
    public void A1(c.j.b.b.g.a.t adListener) {
        this.adListener = adListener;
    }

    @Override
    public void j1(u4 options) {
    }

    @Override
    public AdLoaderInterface b() {
        return new h3(this);
    }
}
