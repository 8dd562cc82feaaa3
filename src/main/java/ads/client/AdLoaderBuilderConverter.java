/*
 * Turns a binder object into an ad loader builder creator, returning null for null input. It
 * prefers an existing local implementation and otherwise wraps the binder in a proxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public final class AdLoaderBuilderConverter implements BinderConverter {
    public static final AdLoaderBuilderConverter INSTANCE = new AdLoaderBuilderConverter();

    @Override
    public final Object convert(Object bind) {
        AdLoaderBuilderCreatorProxy builderCreator;
        if (bind == null) {
            builderCreator = null;
        } else {
            // The cast throws ClassCastException if a non-null argument is not an IBinder.
            // queryLocalInterface finds an in-process object registered under this descriptor.
            IInterface iInterface = ((IBinder) bind).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
            if (iInterface instanceof AdLoaderBuilderCreatorProxy) {
                builderCreator = (AdLoaderBuilderCreatorProxy) iInterface;
            } else {
                // No matching local object was found, so calls are forwarded through a new proxy
                // over the same binder.
                builderCreator = new AdLoaderBuilderCreatorProxy((IBinder) bind);
            }
        }
        return builderCreator;
    }
}
