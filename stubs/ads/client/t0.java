// Stand-in for the Google Mobile Ads SDK internal remote call that creates an AdLoader builder
// (ads.client.t0). There is no ads service, so it always gives the empty builder i3.
package ads.client;

import android.content.Context;

public class t0 {

    public t0(y0 broker, Context context, String adUnitId, a7 adapterCreator) {
    }

    public Object d(Context context, boolean remoteOnly) {
        return new i3();
    }
}
