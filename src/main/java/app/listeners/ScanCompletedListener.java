/*
 * A scan-completion listener with no fields. Callers can share the single static instance, since
 * every object would behave the same.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.DisplayPictureActivity;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final ScanCompletedListener instance = new ScanCompletedListener();

    public final void onScanCompleted(String path, Uri uri) {
        int offset = DisplayPictureActivity.ZERO_OFFSET;
    }
}
