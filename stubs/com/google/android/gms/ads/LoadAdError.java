// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.LoadAdError.
package com.google.android.gms.ads;

public class LoadAdError extends c.j.b.b.a.m {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain, null, null);
    }
}
