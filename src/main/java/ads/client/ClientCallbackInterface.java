/*
 * Marker binder interface with no methods beyond IInterface's.
 */
package ads.client;

import android.os.IInterface;

public interface ClientCallbackInterface extends IInterface  { }
