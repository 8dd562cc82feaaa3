// Stand-in for the obfuscated Google Mobile Ads SDK class InterstitialAd (c.j.b.b.a.z.a_2). Ads
// never fill: a() posts the load failure to the main looper and no instance is ever created.
package c.j.b.b.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import c.j.b.b.a.l_2;
import c.j.b.b.a.m;

public abstract class a_2 {

    /**
     * load
     */
    public static void a(Context context, String adUnitId, AdRequest adRequest, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(new m(3, "No fill.", "com.google.android.gms.ads", null, null));
            }
        });
    }

    /**
     * setFullScreenContentCallback
     */
    public abstract void b(l_2 callback);

    /**
     * show (as an app-open ad)
     */
    public abstract void b(Activity activity);

    /**
     * show
     */
    public abstract void d(Activity activity);
}
