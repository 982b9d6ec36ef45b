/*
 * Stores subject rows in the MY_SUBJECTS table of the SQLCipher database and looks up a subject's
 * batch and pattern ids by its subjectId for SubjectStore callers. Each method first calls
 * openDatabase, which reuses the database field or fetches a connection from DatabaseHandler, and
 * ends with closeDatabase, which leaves it open. Lookups return null when no row matches or
 * reading fails.
 */
package app.database2;

import android.content.ContentValues;
import android.database.Cursor;

import app.datastore.SubjectStore;

import in.privevex.ClassRoomAppController;

import net.sqlcipher.database.SQLiteDatabase;

import app.database.AppPreferences;
import app.database.DatabaseHandler;
import app.crash.CrashReporter;

public class SubjectDao implements SubjectStore {

    /**
     * Connection shared by this instance's methods; openDatabase refreshes it when it is null or
     * closed.
     */
    public SQLiteDatabase database = null;

    /**
     * Inserts one row with the six given values; duplicates are not checked here, and an exception
     * is logged instead of being thrown.
     */
    @Override
    public void insertSubject(String subjectId, String subjectName, String batchId, String patternId,
                              String subjectType, String colorCode) {
        try{
            ContentValues insertValues = new ContentValues();
            insertValues.put("subjectId", subjectId);
            insertValues.put("subjectName", subjectName);
            insertValues.put("batchID", batchId);
            insertValues.put("patternID", patternId);
            insertValues.put("subjectType", subjectType);
            insertValues.put("colorCode", colorCode);
            openDatabase();
            database.insert("MY_SUBJECTS", null, insertValues);
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            closeDatabase();
        }
    }

    /**
     * When several rows share the subjectId, the batchID of the first row the cursor returns is
     * used, since no order is set.
     */
    @Override
    public String getBatchId(String subjectId) {
        String[] projection = null;
        String selection = "subjectId = ?";
        String[] selectionArgs = {subjectId};
        String groupBy = null;
        String having = null;
        String orderBy =null;
        openDatabase();
        Cursor cursor = database.query("MY_SUBJECTS", projection, selection, selectionArgs, groupBy,
                having, orderBy);
        if(cursor!=null) {
            try{
                // With no matching row the code falls through to the null return after the cursor
                // is closed.
                if(cursor.getCount()>0){
                    cursor.moveToFirst();
                    String batchId=cursor.getString(cursor.getColumnIndex("batchID"));
                    return batchId;
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            } finally {
                cursor.close();
                closeDatabase();
            }
        }
        closeDatabase();
        return null;
    }

    /**
     * Works like getBatchId but reads the patternID column of the first matching row.
     */
    @Override
    public String getPatternId(String subjectId) {
        String[] projection = null;
        String selection = "subjectId = ?";
        String[] selectionArgs = {subjectId};
        String groupBy = null;
        String having = null;
        String orderBy = null;
        openDatabase();
        Cursor cursor = database.query("MY_SUBJECTS", projection, selection, selectionArgs, groupBy,
                having, orderBy);
        if(cursor!=null) {
            try{
                if(cursor.getCount()>0){
                    cursor.moveToFirst();
                    // Returning here still runs the finally block, so the cursor is closed before
                    // the value reaches the caller.
                    return cursor.getString(cursor.getColumnIndex("patternID"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            } finally {
                cursor.close();
                closeDatabase();
            }
        }
        closeDatabase();
        return null;
    }

    /**
     * Obtains the connection through the DatabaseHandler singleton built from the application
     * controller instance.
     */
    public final void openDatabase() {
        if (database == null || (database != null && !database.isOpen()))
            database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance())
                    .openDatabase2();
    }

    /**
     * Any exception from checking the connection is sent to CrashReporter rather than thrown.
     */
    public final void closeDatabase() {
        try{
            // Only checks the connection; the shared database is left open
            if (database != null)
                database.isOpen();
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }
}
