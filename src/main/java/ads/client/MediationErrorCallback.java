/*
 * Handles a mediation load error. It logs the adapter's class name with the error's code, message
 * and domain. It then tells the adapter listener three ways: as a converted error object, as code
 * plus message, and as the bare code. A RemoteException from any of those calls is logged and
 * skips the calls after it.
 */
package ads.client;

import android.os.RemoteException;

public final class MediationErrorCallback implements c.j.b.b.a.a0.d_2 {
    public final MediationAdapterWrapper adapter;
    public final MediationAdapterListener callback;

    public MediationErrorCallback(MediationAdapterWrapper adapter, MediationAdapterListener callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final void a(c.j.b.b.a.a_2 error) {
        try {
            // keeps the RemoteException catch below legal
            if (false) {
                throw (RemoteException) null;
            }
            String className = this.adapter.mediationAdapter.getClass().getCanonicalName();
            int code = error.a;
            String message = error.b;
            String domain = error.c_4;
            // The capacity 87 is the fixed text (43 + 17 + 16 = 76 chars) plus 11 for the longest
            // int, -2147483648. String.valueOf counts a null part as the 4 chars of "null".
            AdLog.logFailure(new StringBuilder(
                    String.valueOf(className).length() + 87 + String.valueOf(message).length() + String.valueOf(
                            domain).length()).append(className).append("failed to loaded mediation ad: ErrorCode = ").append(
                    code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(
                    domain).toString());
            // The order matters on failure: if this call throws, the message and code forms are
            // never sent.
            this.callback.onAdFailedToLoadWithError(error.a());
            this.callback.onAdFailedToLoadWithMessage(error.a, error.b);
            this.callback.onAdFailedToLoad(error.a);
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }
    }
}
