// Stand-in for the obfuscated Google Mobile Ads SDK class InterstitialAd (c.j.b.b.a.z.a_2): the type
// the app keeps a loaded ad in. The readable InterstitialAd extends it and loads; ads never fill, so
// no instance is ever created.
package c.j.b.b.a.z;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class a_2 {

    /**
     * setFullScreenContentCallback
     */
    public abstract void b(FullScreenContentCallback callback);

    /**
     * show (as an app-open ad)
     */
    public abstract void b(Activity activity);

    /**
     * show
     */
    public abstract void d(Activity activity);
}
