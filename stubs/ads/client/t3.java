// Stand-in for the Google Mobile Ads SDK internal VideoOptions parcel (ads.client.t3).
package ads.client;

import com.google.android.gms.ads.VideoOptions;

public class t3 {

    public t3(VideoOptions videoOptions) {
    }
}
