/*
 * Sends a native mediation error to the NativeMediationLoadListener's onFailure as a converted
 * error object. A RemoteException is logged rather than thrown.
 */
package ads.client;

import android.os.RemoteException;

public final class MediationSuccessCallbackAlt implements c.j.b.b.a.a0.d_2 {
    public final NativeMediationLoadListener handler;
    public final MediationAdapterListener callback;

    public MediationSuccessCallbackAlt(NativeMediationLoader loader, NativeMediationLoadListener handler, MediationAdapterListener callback) {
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
            // The error goes to the listener only in its converted a() form.
            this.handler.onFailure(error.a());
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }
    }
}
