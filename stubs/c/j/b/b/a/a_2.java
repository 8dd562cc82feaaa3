// Stand-in for the obfuscated Google Mobile Ads SDK class AdError (c.j.b.b.a.a_2).
package c.j.b.b.a;

import ads.client.ResponseInfoParcel;

public class a_2 {
    public final int a;
    public final String b;
    public final String c_4;
    public final a_2 d;

    public a_2(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    public a_2(int code, String message, String domain, a_2 cause) {
        this.a = code;
        this.b = message;
        this.c_4 = domain;
        this.d = cause;
    }

    /**
     * Parcel form of this error; the cause keeps only its code, message and domain.
     */
    public final ResponseInfoParcel a() {
        ResponseInfoParcel cause = d == null ? null : new ResponseInfoParcel(d.a, d.b, d.c_4, null, null);
        return new ResponseInfoParcel(a, b, c_4, cause, null);
    }
}
