// Stand-in for the obfuscated Google Mobile Ads SDK class ResponseInfo (c.j.b.b.a.q).
package c.j.b.b.a;

import ads.client.ResponseInfoInterface;

public class q {

    public q(ResponseInfoInterface responseInfo) {
    }
}
