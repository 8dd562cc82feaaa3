/*
 * Callback with one notification, onComplete, that takes no arguments.
 */
package ads.client;

public interface VoidCallback {
    void onComplete();
}
