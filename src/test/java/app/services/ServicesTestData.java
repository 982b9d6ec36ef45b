/*
 * Gives tests a row count for any table in the app's database by opening it on a separate
 * read-only handle, with -1 standing for a query that fails.
 */
package app.services;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

/** Reads the app's database file as it stands, beside the app's own open handles. */
public final class ServicesTestData {
    private ServicesTestData() {
    }

    public static int count(String table, String where, String... args) {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("class_room_plus").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + table + (where == null ? "" : " WHERE " + where), args)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } catch (RuntimeException noTableYet) {
            // Any runtime failure, such as a table not created yet, gives -1, so a wait for a
            // positive count keeps waiting.
            return -1;
        }
    }
}
