// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.AdRequest.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
