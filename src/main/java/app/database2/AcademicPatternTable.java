/*
 * Caches academic patterns (named date ranges with a current flag) in the MY_ACADEMIC_PATTERNS
 * table of the shared SQLCipher database and answers date questions about them. savePatterns
 * replaces the whole table from a JSON array inside one transaction. The getters look rows up by
 * the current flag or by patternID and return stored date strings, or null when nothing matches.
 * Every public method first calls ensureOpen, so the database field is shared state that any call
 * may replace. Failures inside the try blocks are logged or reported rather than thrown.
 */
package app.database2;

import android.content.ContentValues;
import android.database.Cursor;

import app.core.contracts.PatternStore;

import app.database.AppPreferences;
import app.database.DatabaseHandler;
import app.util.DateUtils;

import in.privevex.ClassRoomAppController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import app.crash.CrashReporter;

public class AcademicPatternTable implements PatternStore {

    /**
     * Null until the first ensureOpen call, and replaced whenever it is found closed.
     */
    public SQLiteDatabase database = null;

    @Override
    public void savePatterns(JSONArray patternData) {
        // Set only after beginTransaction returns, so the finally block calls endTransaction only
        // on a transaction that was actually opened.
        boolean inTransaction = false;
        try {
            ensureOpen();
            database.beginTransaction();
            inTransaction = true;
            // Deleting every row first makes each save a full replacement; a null or empty array
            // still commits and leaves the table empty.
            database.delete("MY_ACADEMIC_PATTERNS", null, null);
            if (patternData != null && patternData.length() > 0) {
                for (int i = 0; i < patternData.length(); i++) {
                    JSONObject patternObject = patternData.getJSONObject(i);
                    ContentValues pattern = new ContentValues();
                    pattern.put("patternID", patternObject.getString("pattern_id"));
                    // batch_id is optional and stored as an empty string when absent; the other
                    // keys are required and a missing one ends the loop, and the transaction
                    // rolls back the delete and earlier inserts.
                    pattern.put("batchID", patternObject.has("batch_id") ? patternObject.getString("batch_id") : "");
                    pattern.put("patternName", patternObject.getString("PatternName"));
                    // Server timestamps such as 2024-06-01T00:00:00 are stored date-only as
                    // 2024-06-01, which is the form the date getters below read back.
                    pattern.put("startDate", DateUtils.reformatDate(patternObject.getString("start_date"), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
                    pattern.put("endDate", DateUtils.reformatDate(patternObject.getString("end_date"), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
                    pattern.put("isCurrentPattern", patternObject.getString("isCurrent"));
                    // Fetches the connection again if it was closed while the loop ran.
                    ensureOpen();
                    database.insert("MY_ACADEMIC_PATTERNS", null, pattern);
                }
            }
            // Reached only when every row was inserted without an exception; without it
            // endTransaction rolls back everything, the delete included.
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
    public String getCurrentPatternStartDate() {
        String startDate = null;
        ensureOpen();
        Cursor cursor = database.query("MY_ACADEMIC_PATTERNS", null, "isCurrentPattern = ?", new String[]{"Y"}, null, null, null);
        try {
            if (cursor != null && cursor.getCount() > 0) {
                // If several rows carry the flag 'Y', the last row in the cursor wins; an empty
                // result leaves startDate null.
                cursor.moveToLast();
                startDate = cursor.getString(cursor.getColumnIndex("startDate"));
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
        return startDate;
    }

    @Override
    public String getFirstPatternStartDate() {
        String startDate = null;
        ensureOpen();
        // No selection and no ORDER BY, so the first row is whichever the query returns first, not
        // necessarily the earliest start date.
        Cursor cursor = database.query("MY_ACADEMIC_PATTERNS", null, null, null, null, null, null);
        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                startDate = cursor.getString(cursor.getColumnIndex("startDate"));
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
        return startDate;
    }

    // Day before the pattern after the current one starts; otherwise the current pattern's end date.
    @Override
    public String getDateBeforeNextPattern() {
        ensureOpen();
        String date = null;
        // The subquery gets the current pattern's patternID, and the outer query takes the
        // smallest patternID above it; LIMIT 1 means moveToLast lands on that single row.
        Cursor cursor = database.rawQuery("SELECT startDate FROM MY_ACADEMIC_PATTERNS WHERE patternID" +
                " > (SELECT patternID FROM  MY_ACADEMIC_PATTERNS WHERE isCurrentPattern = 'Y') ORDER BY patternID LIMIT 1", null);
        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToLast();
                // Locale.US keeps the formatted digits and separators fixed whatever the device
                // locale is.
                SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Calendar calendar;
                calendar = DateUtils.parseIsoCalendar(cursor.getString(cursor.getColumnIndex("startDate")));
                // Example: a next pattern starting 2024-07-15 yields 2024-07-14, and Calendar
                // rolls over month and year, so 2024-01-01 yields 2023-12-31.
                calendar.add(Calendar.DATE, -1);
                date = formatDate.format(new Date(calendar.getTimeInMillis()));
            } else {
                // The first cursor is closed before the variable is reassigned, because only the
                // cursor held at the end is closed below.
                if (cursor != null && !cursor.isClosed()) cursor.close();
                cursor = database.query("MY_ACADEMIC_PATTERNS", null, "isCurrentPattern = ?", new String[]{"Y"}, null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToLast();
                    // Unlike the branch above, this returns the stored endDate as is, with no day
                    // shifted.
                    date = cursor.getString(cursor.getColumnIndex("endDate"));
                }
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
        return date;
    }

    @Override
    public String getPatternStartDate(String patternId) {
        String date = null;
        ensureOpen();
        // The id is bound as a selection argument; an unknown id gives an empty cursor and a null
        // result.
        Cursor cursor = database.query("MY_ACADEMIC_PATTERNS", null, "patternID = ?", new String[]{patternId}, null, null, null);
        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                date = cursor.getString(cursor.getColumnIndex("startDate"));
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
        return date;
    }

    // Day before the pattern after the given one starts; otherwise the given pattern's end date.
    @Override
    public String getDateBeforePattern(String pId) {
        String date = null;
        ensureOpen();
        // Same next-pattern lookup as getDateBeforeNextPattern, but it starts from the given id
        // instead of the flagged current pattern.
        Cursor cursor = database.rawQuery("SELECT startDate FROM MY_ACADEMIC_PATTERNS WHERE patternID" +
                " > ? ORDER BY patternID LIMIT 1", new String[]{String.valueOf(pId)});
        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToLast();
                SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String sDate = cursor.getString(cursor.getColumnIndex("startDate"));
                Calendar calendar;
                calendar = DateUtils.parseIsoCalendar(sDate);
                calendar.add(Calendar.DATE, -1);
                date = formatDate.format(new Date(calendar.getTimeInMillis()));
            } else {
                if (cursor != null && !cursor.isClosed()) cursor.close();
                // Fallback when no later pattern exists: the given pattern's own end date, or null
                // if the id is unknown.
                cursor = database.query("MY_ACADEMIC_PATTERNS", null, "patternID = ?", new String[]{pId}, null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    date = cursor.getString(cursor.getColumnIndex("endDate"));
                }
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
        return date;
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
        // Gets the connection from DatabaseHandler's singleton, built with the application
        // instance from ClassRoomAppController; an open handle is reused as it is.
        if(database == null || (database != null && !database.isOpen())) {
            database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance()).getDatabase();
        }
    }
}
