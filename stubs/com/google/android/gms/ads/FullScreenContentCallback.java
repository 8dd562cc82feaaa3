// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.FullScreenContentCallback;
// the failure carries c.j.b.b.a.a_2, the stand-in for the SDK's AdError. Nothing here calls them.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(c.j.b.b.a.a_2 adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
