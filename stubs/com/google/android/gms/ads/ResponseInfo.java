// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.ResponseInfo.
package com.google.android.gms.ads;

import ads.client.ResponseInfoInterface;

public class ResponseInfo {

    public ResponseInfo(ResponseInfoInterface responseInfo) {
    }
}
