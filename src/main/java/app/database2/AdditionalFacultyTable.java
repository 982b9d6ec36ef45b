/*
 * Keeps the list of additional faculty in the ADDITIONAL_FACULTY table of the shared database.
 * saveFaculty replaces every row from a JSON array inside one transaction, and
 * getAdditionalFaculty reads the rows back as UserModel objects carrying a full name and a user
 * reference id. Both methods first obtain the connection through ensureOpen, which lazily fetches
 * it from DatabaseHandler's singleton.
 */
package app.database2;

import android.content.ContentValues;
import android.database.Cursor;

import app.core.contracts.FacultyStore;

import app.database.AppPreferences;
import app.database.DatabaseHandler;

import in.privevex.ClassRoomAppController;
import in.privevex.models.UserModel;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import app.crash.CrashReporter;

public class AdditionalFacultyTable implements FacultyStore {

    public SQLiteDatabase database = null;

    @Override
    public void saveFaculty(JSONArray facultyData) {
        // Guards endTransaction in the finally block, so it runs only if beginTransaction
        // succeeded.
        boolean inTransaction = false;
        try {
            ensureOpen();
            database.beginTransaction();
            inTransaction = true;
            // The table is cleared first, so a null or empty array commits an empty table.
            database.delete("ADDITIONAL_FACULTY", null, null);
            if (facultyData != null && facultyData.length() > 0) {
                for (int i = 0; i < facultyData.length(); i++) {
                    JSONObject teacherData = facultyData.getJSONObject(i);
                    ContentValues additionalFaculty = new ContentValues();
                    // getString throws if UserId or UserName is missing; the catch then ends the
                    // loop, and the transaction rolls back the delete and earlier inserts.
                    additionalFaculty.put("facultyID", teacherData.getString("UserId"));
                    additionalFaculty.put("facultyName", teacherData.getString("UserName"));
                    ensureOpen();
                    database.insert("ADDITIONAL_FACULTY", null, additionalFaculty);
                }
            }
            // Skipped when any row fails, so the rollback restores the rows that were there
            // before.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            if (inTransaction) {
                database.endTransaction();
            }
            checkOpen();
        }
    }

    @Override
    public ArrayList<UserModel> getAdditionalFaculty() {
        // The method never returns null: with no rows or a null cursor the result is an empty
        // list.
        ArrayList<UserModel> resultList = new ArrayList<>();
        ensureOpen();
        Cursor cursor = database.query("ADDITIONAL_FACULTY", null, null, null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    resultList = new ArrayList<>();
                    cursor.getPosition();
                    // moveToNext past the last row leaves the position equal to the count, which
                    // ends the loop; with 3 rows it reads positions 0, 1 and 2.
                    while (cursor.getPosition() < cursor.getCount()) {
                        UserModel userData = new UserModel();
                        userData.setFullName(cursor.getString(cursor.getColumnIndex("facultyName")));
                        userData.setUserRefId(cursor.getString(cursor.getColumnIndex("facultyID")));
                        resultList.add(userData);
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                // Rows read before the failure stay in resultList and are still returned.
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            } finally {
                // Runs on every path once a cursor exists, so the cursor is closed even after a
                // read failure.
                cursor.close();
                checkOpen();
            }
        } else {
            checkOpen();
        }
        return resultList;
    }

    // Only probes the connection state; the shared connection is left open.
    public final void checkOpen() {
        try {
            if (database != null) {
                database.isOpen();
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    public final void ensureOpen() {
        if(database == null || (database != null && !database.isOpen())) {
            // Replaces a null or closed handle with the connection from DatabaseHandler's
            // singleton.
            database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance()).getDatabase();
        }
    }
}
