// Stand-in for the Google Mobile Ads SDK internal IResponseInfo proxy.
package ads.client;

import android.os.IBinder;

public class ResponseInfoProxy extends BinderProxy implements ResponseInfoInterface {

    public ResponseInfoProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }
}
