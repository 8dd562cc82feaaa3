// Stand-in for the Google Mobile Ads SDK internal empty AdLoader (ads.client.h3). Ads never fill:
// g0 posts the builder's AdListener failure to the main looper.
package ads.client;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

public class h3 implements AdLoaderInterface {
    public final i3 builder;

    public h3(i3 builder) {
        this.builder = builder;
    }

    @Override
    public void g0(AdRequestInfo request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                builder.adListener.a.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null));
            }
        });
    }
}
