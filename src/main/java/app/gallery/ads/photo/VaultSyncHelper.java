/*
 * Keeps a set of file paths as rows of the reminder table, one path per row in the birthPicture
 * column. insertPath adds a path only when no row holds it yet, and deletePath removes one through
 * ImageDatabase. getSelectedPaths and its alias loadPaths read them back ordered by rid.
 * handleBackPressed empties the whole table, so callers clear the set this way when a selection is
 * abandoned.
 */
package app.gallery.ads.photo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.gallery.reminder.ImageDatabase;

import java.util.ArrayList;

/**
 * The set of ticked source paths, kept in ImageDatabase's reminder table (column birthPicture).
 * The pick grids write it; the move-in actions read it.
 */
public class VaultSyncHelper {
    /**
     * Every method goes through this helper, so all instances built on the same context share the
     * same table contents.
     */
    public ImageDatabase database;

    public VaultSyncHelper(Context context) {
        database = new ImageDatabase(context);
    }

    /**
     * Only asks for the writable database and drops the result; sync does the same.
     */
    public void open() {
        database.getWritableDatabase();
    }

    public void sync() {
        open();
    }

    public void insertPath(String path) {
        SQLiteDatabase db = database.getWritableDatabase();
        // Asks only for rid because the row's existence is all that matters; the path is bound as
        // an argument, so quotes in a file name need no escaping.
        Cursor cursor = db.query("reminder", new String[]{"rid"}, "birthPicture = ?", new String[]{path}, null, null, null);
        // moveToFirst is false on an empty result, which means the path is not stored yet.
        boolean present = cursor.moveToFirst();
        cursor.close();
        // Inserting only when absent keeps paths unique: ticking the same file twice leaves a
        // single row, so a later move does not see it twice.
        if (!present) {
            ContentValues values = new ContentValues();
            values.put("birthPicture", path);
            db.insert("reminder", null, values);
        }
    }

    public void deletePath(String path) {
        database.deleteReminder(path);
    }

    public ArrayList<String> getSelectedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        // Ordering by rid returns paths in row-id order instead of whatever order the database
        // picks.
        Cursor cursor = database.getReadableDatabase().query("reminder", new String[]{"birthPicture"}, null, null, null, null, "rid");
        while (cursor.moveToNext()) {
            // Column 0 is birthPicture, the only column requested.
            paths.add(cursor.getString(0));
        }
        cursor.close();
        return paths;
    }

    public ArrayList<String> loadPaths() {
        return getSelectedPaths();
    }

    public void handleBackPressed() {
        // A null where clause deletes every row, so the whole selection is dropped at once.
        database.getWritableDatabase().delete("reminder", null, null);
    }
}
