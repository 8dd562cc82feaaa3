/*
 * Opens the local SQLite database ReminderDB at version 1 with one table, reminder, whose rows
 * hold an auto-increment rid and a birthPicture text. The platform calls onCreate on first open
 * and onUpgrade when the version number rises. deleteReminder opens a writable handle, deletes
 * matching rows and closes the handle.
 */
package app.gallery.reminder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class ImageDatabase extends SQLiteOpenHelper {
    public ImageDatabase(Context context) {
        super(context, "ReminderDB", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            String reminder = "CREATE TABLE reminder (rid INTEGER PRIMARY KEY AUTOINCREMENT, birthPicture VARCHAR);";

            db.execSQL(reminder);
        } catch (Exception e) {
            Log.e("CREATING DATABASE!!!!", e.getMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        try {
            String dropReminder = "DROP TABLE IF EXISTS reminder";

            // Upgrading drops the table and rebuilds it, so every stored row is lost; exceptions
            // here produce no log.
            sqLiteDatabase.execSQL(dropReminder);
            onCreate(sqLiteDatabase);
        } catch (Exception e) {
        }
    }

    public void deleteReminder(String item) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The value is bound through the ? placeholder, and every row with an equal birthPicture
        // is removed; String.valueOf turns a null item into the text "null".
        db.delete("reminder", "birthPicture = ?", new String[]{String.valueOf(item)});
        db.close();
    }
}
