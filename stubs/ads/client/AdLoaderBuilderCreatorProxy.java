// Stand-in for the Google Mobile Ads SDK internal IAdLoaderBuilderCreator proxy.
package ads.client;

import android.os.IBinder;

public class AdLoaderBuilderCreatorProxy extends BinderProxy {

    public AdLoaderBuilderCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }
}
