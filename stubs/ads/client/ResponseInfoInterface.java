// Stand-in for the Google Mobile Ads SDK internal IResponseInfo binder interface.
package ads.client;

import android.os.IInterface;

public interface ResponseInfoInterface extends IInterface {
}
