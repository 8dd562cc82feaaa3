// Stand-in for the Google Mobile Ads SDK internal AdLoader binder interface (IAdLoader); g0 =
// loadAd.
package ads.client;

import android.os.RemoteException;

public interface AdLoaderInterface {
    void g0(AdRequestInfo request) throws RemoteException;
}
