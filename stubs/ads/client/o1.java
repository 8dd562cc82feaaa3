// Stand-in for the Google Mobile Ads SDK internal AdLoader builder binder interface
// (ads.client.o1).
package ads.client;

import android.os.RemoteException;

public interface o1 {
    void q1(b9 listener) throws RemoteException;

    void A1(c.j.b.b.g.a.t adListener) throws RemoteException;

    void j1(u4 options) throws RemoteException;

    AdLoaderInterface b() throws RemoteException;
}
