/*
 * Binder proxy for video lifecycle callbacks, tagged with its interface descriptor string.
 */
package ads.client;

import android.os.IBinder;

public final class VideoLifecycleProxy extends BinderProxy implements VideoLifecycleCallbacks {
    public VideoLifecycleProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }
}
