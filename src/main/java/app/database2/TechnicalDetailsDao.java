/*
 * Reads and deletes the rows of the TECHNICAL_DETAILS table, which hold the API endpoint, the
 * upload URL and the remaining technical settings. Each reader queries the whole table and uses
 * only the first row, either as a single string or as a TechnicalDetailModel, and hasDetails
 * reports whether any row exists. openDatabase reuses the public database field while it is open
 * or fetches it from DatabaseHandler, and closeDatabase leaves the connection open. Errors are
 * logged through AppPreferences and turned into defaults: an empty string, "/" plus the value
 * found so far, a blank model or false.
 */
package app.database2;

import android.database.Cursor;

import in.privevex.ClassRoomAppController;
import in.privevex.models.TechnicalDetailModel;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

import app.database.DatabaseHandler;
import app.auth.ApiEndpoints;
import app.crash.CrashReporter;
import app.database.AppPreferences;
/**
 * Class which helps in DataAccess of technical details
 */
public final class TechnicalDetailsDao {
    /**
     * Shared connection reused by every method here; filled lazily by openDatabase.
     */
    public SQLiteDatabase database;

    /**
     * Function which will ensure that the database instance is open.
     * The method will find the database object, if needed it will open
     * a new database connection.
     */
    public final void openDatabase() {
        if (database == null || !(database.isOpen())) {
            DatabaseHandler databaseHandler = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance());
            database = databaseHandler.getDatabase();
        }
    }

    /**
     * Function which keeps the shared database instance open; it only
     * checks the state of the instance.
     */
    public final void closeDatabase() {
        try {
            if (database != null) {
                database.isOpen();
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * Builds a path with a leading "/" from the first row's apiEndPoint; with no rows the result
     * is "/". When the value contains "prod" in any letter case, it is replaced by one of two
     * fixed mobile paths, chosen by another substring, followed by ApiEndpoints.getVersion().
     */
    public String getApiBaseUrl() {
        if ("http://webapp.school.example".contains("192.168.1"))
            return "";

        String baseUrl = "";
        try {
            openDatabase();

            Cursor cursor = database.query("TECHNICAL_DETAILS", null, null,
                    null, null, null, null);
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // A null apiEndPoint makes toLowerCase throw below; the inner catch logs it
                    // and the method returns "/null".
                    baseUrl = cursor.getString(cursor.getColumnIndex("apiEndPoint"));
                    // The cursor is closed as soon as the value is read; the isClosed check in
                    // finally keeps it from being closed twice.
                    if (!cursor.isClosed())
                        cursor.close();
                    if (baseUrl.toLowerCase().contains("prod")) {
                        baseUrl = (baseUrl.toLowerCase().contains("riverside") ? "mobile/riverside" : "mobile/hillview")
                                + ApiEndpoints.getVersion();
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            } finally {
                if (cursor != null && !cursor.isClosed())
                    cursor.close();
                closeDatabase();
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        return "/" + baseUrl;
    }

    /**
     * Returns the first row's uploadURL, or an empty string when the table has no rows.
     */
    public String getUploadUrl() {
        String uploadUrl = "";
        try {
            openDatabase();

            Cursor cursor = database.query("TECHNICAL_DETAILS", null,
                    null, null, null, null, null);
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    uploadUrl = cursor.getString(
                            cursor.getColumnIndex("uploadURL"));
                    if (!cursor.isClosed())
                        cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            } finally {
                if (cursor != null && !cursor.isClosed())
                    cursor.close();
                closeDatabase();
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }

        return uploadUrl;
    }

    /**
     * Delete all the technical details from database.
     */
    public void clearDetails() {
        // Removes every row, so hasDetails returns false and the readers fall back to their
        // defaults until new rows are written.
        try {
            openDatabase();

            database.delete("TECHNICAL_DETAILS", null, null);

        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            closeDatabase();
        }
    }

    /**
     * Fetch the technical details from database.
     */
    public TechnicalDetailModel getTechnicalDetails() {
        // Copies the first row's columns into a new model; with no rows the model is returned with
        // its default field values.
        try {
            openDatabase();

            Cursor cursor = database.query("TECHNICAL_DETAILS", null, null, null, null, null, null);
            try {
                TechnicalDetailModel technicalDetailModel = new TechnicalDetailModel();
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    technicalDetailModel.setTech_Id(cursor.getInt(cursor.getColumnIndex("techId")));
                    technicalDetailModel.setFtP_Host(cursor.getString(cursor.getColumnIndex("ftpURL")));
                    technicalDetailModel.setFtP_UserName(cursor.getString(cursor.getColumnIndex("ftpUserName")));
                    technicalDetailModel.setFtP_Password(cursor.getString(cursor.getColumnIndex("ftpPassword")));
                    technicalDetailModel.setFtP_Directory(cursor.getString(cursor.getColumnIndex("ftpHostDir")));
                    technicalDetailModel.setFtP_Access_URL(cursor.getString(cursor.getColumnIndex("uploadURL")));
                    technicalDetailModel.setApI_URL(cursor.getString(cursor.getColumnIndex("apiEndPoint")));
                    technicalDetailModel.setClient_id(cursor.getInt(cursor.getColumnIndex("clientId")));
                }
                String TAG = " ------ " + technicalDetailModel.getApI_URL();
                if (!cursor.isClosed())
                    cursor.close();

                // The return sits inside the try, so the finally still runs closeDatabase before
                // the model reaches the caller.
                return technicalDetailModel;
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            } finally {
                closeDatabase();
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        // Reached only after one of the outer handlers has caught an exception; the caller gets a
        // blank model rather than null.
        return new TechnicalDetailModel();
    }

    /**
     * Check if the technical data is available.
     *
     * @return true if data exists, false otherwise.
     */
    public boolean hasDetails() {
        // Checks only whether the query returns at least one row; a null cursor or any error gives
        // false.
        try {
            openDatabase();

            Cursor cursor = database.query("TECHNICAL_DETAILS", null, null, null, null, null, null);

            try {
                if (cursor != null) {
                    return cursor.getCount() > 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            } finally {
                if (cursor != null && !cursor.isClosed())
                    cursor.close();
                closeDatabase();
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        return false;
    }
}
