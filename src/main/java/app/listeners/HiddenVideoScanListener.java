/*
 * Takes a HiddenVideoActivity but keeps no reference to it, and does nothing when a media scan
 * completes.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.HiddenVideoActivity;

public class HiddenVideoScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public HiddenVideoScanListener(HiddenVideoActivity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
