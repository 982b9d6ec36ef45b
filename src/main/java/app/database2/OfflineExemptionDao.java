/*
 * Keeps a local copy of exemption reasons, as exemption_id and ExemptionReason pairs, in
 * OFFLINE_EXEMPTIONS. saveExemptions replaces the table with a JSON array supplied by the caller,
 * hasExemptions reports whether any rows exist, and getExemption reads them all into models. The
 * connection is held per instance and refreshed by ensureDatabaseOpen before each use.
 */
package app.database2;

import android.content.ContentValues;
import android.database.Cursor;

import app.database.AppPreferences;
import app.database.DatabaseHandler;

import in.privevex.ClassRoomAppController;
import in.privevex.models.ExemptionModel;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import app.crash.CrashReporter;

public final class OfflineExemptionDao {

    /**
     * Held per instance rather than shared statically, and assigned only by ensureDatabaseOpen.
     */
    public SQLiteDatabase database;

    public final void ensureDatabaseOpen() {
        if (database == null || !database.isOpen()) {
            database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance()).getDatabase();
        }
    }

    /**
     * An empty array leaves the stored rows untouched; a non-empty one deletes them all and
     * inserts the new ones. If an entry lacks either key, getString throws. The rows inserted
     * before that entry stay, and the rest are skipped.
     */
    public void saveExemptions(JSONArray jsonArray) {

        try {
            if (jsonArray.length() > 0) {
                if (hasExemptions()) {
                    ensureDatabaseOpen();
                    database.delete("OFFLINE_EXEMPTIONS",
                            null,
                            null);

                }

                int lastIndex = jsonArray.length() - 1;

                for (int i = 0; i <= lastIndex; i++) {
                    JSONObject attendGroupPOJO = jsonArray.getJSONObject(i);

                    ContentValues contentValues = new ContentValues();

                    // Inserting Row
                    contentValues.put("exemption_id", attendGroupPOJO.getString("exemption_id"));
                    contentValues.put("ExemptionReason", attendGroupPOJO.getString("ExemptionReason"));

                    // Re-checked before each insert, so a connection closed between rows is
                    // reopened.
                    ensureDatabaseOpen();
                    database.insert("OFFLINE_EXEMPTIONS", null, contentValues);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(),e);
        } finally {
            releaseDatabase();
        }
    }

    public boolean hasExemptions() {

        Cursor cursor = null;
        boolean result = false;
        ensureDatabaseOpen();
        // Runs outside the try block, so a failing query reaches the caller.
        cursor = database.query("OFFLINE_EXEMPTIONS", null, null, null, null, null,
                null);

        try {
            if (cursor != null && cursor.getCount() > 0) {
                result = true;
            }
            if (!cursor.isClosed()) {
                cursor.close();
                cursor = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            releaseDatabase();
        }
        return result;

    }

    /**
     * The stored exemption reasons, in the order they were saved.
     */
    public ArrayList<ExemptionModel> getExemption() {
        ArrayList<ExemptionModel> exemptions = new ArrayList<>();
        ensureDatabaseOpen();
        Cursor cursor = database.query("OFFLINE_EXEMPTIONS", null, null, null, null, null, null);
        try {
            // Starting before the first row, moveToNext visits every row, and the list stays empty
            // when the table is empty.
            while (cursor.moveToNext()) {
                ExemptionModel exemption = new ExemptionModel();
                exemption.setExemptionID(cursor.getString(cursor.getColumnIndex("exemption_id")));
                exemption.setExemption(cursor.getString(cursor.getColumnIndex("ExemptionReason")));
                exemptions.add(exemption);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            releaseDatabase();
        }
        return exemptions;
    }

    // The connection stays open; only its state is queried here
    public final void releaseDatabase() {
        try {

            if (database == null)
                return;

            database.isOpen();
        } catch (Exception ee) {
            CrashReporter.report(ee, ee);
        }
    }
}
