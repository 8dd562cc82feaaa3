// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.LoadAdError; it extends
// c.j.b.b.a.a_2, the stand-in for the SDK's AdError.
package com.google.android.gms.ads;

public class LoadAdError extends c.j.b.b.a.a_2 {

    public LoadAdError(int code, String message, String domain, c.j.b.b.a.a_2 cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
    }
}
