/*
 * Process-wide slots for the current FlagProvider and VoidCallback. Both start empty and are
 * shared through atomic references.
 */
package ads.client;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ProviderHolder {
    public static final AtomicReference<FlagProvider> flagProvider = new AtomicReference<>();
    public static final AtomicReference<VoidCallback> callbackRef;

    static {
        callbackRef = new AtomicReference<>();
        new AtomicBoolean();
    }
}
