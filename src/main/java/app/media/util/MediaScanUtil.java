package app.media.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Hands the files under a path to the media scanner, one file at a time (a directory path itself
 * indexes nothing).
 */
public class MediaScanUtil {

    public static void scanFile(Context context, String path) {
        scanFolder(context, path);
    }

    public static void scanFolder(Context context, String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children == null) {
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
            return;
        }
        for (File child : children) {
            scanFolder(context, child.getPath());
        }
    }
}
