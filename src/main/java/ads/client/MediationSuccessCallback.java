/*
 * Sends a mediation error to the MediationLoadListener's onFailure as a converted error object. A
 * RemoteException is logged instead of being passed on.
 */
package ads.client;

import android.os.RemoteException;

public final class MediationSuccessCallback implements c.j.b.b.a.a0.d_2 {
    public final MediationLoadListener handler;
    public final MediationAdapterListener callback;

    public MediationSuccessCallback(MediationLoadListener handler, MediationAdapterListener callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void a(c.j.b.b.a.a_2 error) {
        try {
            // keeps the RemoteException catch below legal
            if (false) {
                throw (RemoteException) null;
            }
            // The a_2 error is converted by its own a() before crossing to the listener.
            this.handler.onFailure(error.a());
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }
    }
}
