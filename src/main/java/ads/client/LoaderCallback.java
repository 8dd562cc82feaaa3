package ads.client;

import android.os.IInterface;

/**
 * Binder interface for loading a native ad with a LoadResultCallback.
 */
public interface LoaderCallback extends IInterface {

    void loadNativeAd(c.j.b.b.e.a_2 unwrap, LoadResultCallback asInterface);
}
