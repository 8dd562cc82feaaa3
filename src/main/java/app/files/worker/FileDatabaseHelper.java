/*
 * Keeps a list of path strings in the SQLite table myfiles and supports adding, removing by exact
 * path, reading all and clearing them. getPaths and refresh simply delegate to getFilePaths and
 * clearFiles.
 */
package app.files.worker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class FileDatabaseHelper extends SQLiteOpenHelper {

    public FileDatabaseHelper(Context context) {
        // Version 1. Raising it runs onUpgrade, which drops the table and with it every stored
        // path.
        super(context, "MYIMAGEDATABASE", null, 1);
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE myfiles (id INTEGER PRIMARY KEY AUTOINCREMENT, mypath VARCHAR);");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Any exception here is swallowed, so a failed upgrade is silent.
            db.execSQL("DROP TABLE IF EXISTS myfiles");
            db.execSQL("CREATE TABLE myfiles (id INTEGER PRIMARY KEY AUTOINCREMENT, mypath VARCHAR);");
        } catch (Exception unused) {
        }
    }

    public void clearFiles() {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // The database is closed after this call, unlike in the other methods.
        writableDatabase.execSQL("delete from myfiles");
        writableDatabase.close();
    }

    public void addFilePath(String path) {
        ContentValues values = new ContentValues();
        values.put("mypath", path);
        // Nothing stops duplicates: adding the same path twice makes two rows.
        getWritableDatabase().insert("myfiles", null, values);
    }

    public void removeFilePath(String path) {
        // Deletes every row whose path matches exactly, so both copies of a duplicated path go at
        // once.
        getWritableDatabase().delete("myfiles", "mypath = ?", new String[]{path});
    }

    public ArrayList<String> getFilePaths() {
        ArrayList<String> arrayList = new ArrayList<>();
        Cursor rawQuery = getReadableDatabase().rawQuery("select * from myfiles", null);
        // On an empty table isAfterLast is already true, so an empty list is returned. With no
        // ORDER BY, row order isn't guaranteed.
        rawQuery.moveToFirst();
        while (!rawQuery.isAfterLast()) {
            arrayList.add(rawQuery.getString(rawQuery.getColumnIndex("mypath")));
            rawQuery.moveToNext();
        }
        rawQuery.close();
        return arrayList;
    }

    public ArrayList<String> getPaths() {
        return getFilePaths();
    }

    public void refresh() {
        clearFiles();
    }
}
