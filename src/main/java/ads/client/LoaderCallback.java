/*
 * Binder interface with one call that loads a native ad and reports to a callback.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface LoaderCallback extends IInterface {

    void loadNativeAd(IObjectWrapper unwrap, LoadResultCallback asInterface);
}
