/*
 * Caches a faculty member's batches and each batch's academic patterns in two SQLCipher tables,
 * MY_BATCHES and FACULTY_BATCH_PATTERNS, and answers date and list lookups from them. saveBatches
 * replaces both tables from a server JSON array inside one transaction and hands each batch's
 * pattern array to saveBatchPatterns, which writes through the same handle. Every method calls
 * openDatabase first and closeDatabaseIfOpen last. closeDatabaseIfOpen leaves the handle open,
 * which is what lets nested writes join the outer transaction. Dates are stored as yyyy-MM-dd
 * text, so they sort and compare correctly as strings.
 */
package app.database2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.database.AppPreferences;
import app.database.DatabaseHandler;
import app.util.CommonUtils;
import app.util.DateUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.models.AcademicPatternModel;
import in.privevex.models.BatchModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import app.crash.CrashReporter;

public final class FacultyBatchStore {
   /**
    * Shared handle used by every method. openDatabase replaces it only when it is null or closed,
    * so callers should go through openDatabase rather than reading this field directly.
    */
   public SQLiteDatabase db;

   /**
    * Inserts one FACULTY_BATCH_PATTERNS row per JSON pattern, each tagged with batchId. A null or
    * empty array writes nothing. A missing key makes getString throw, and the catch ends the loop.
    * Rows already inserted stay, and the exception never reaches the caller, so saveBatches
    * carries on with its next batch.
    */
   public void saveBatchPatterns(JSONArray patterns, String batchId) {
      try {
         if (patterns != null && patterns.length() > 0) {
            int length = patterns.length();
            for (int i = 0; i < length; ++i) {
               JSONObject pattern = patterns.getJSONObject(i);
               ContentValues values = new ContentValues();
               values.put("batchID", batchId);
               values.put("patternID", pattern.getString("semester_id"));
               values.put("patternName", pattern.getString("SemesterName"));
               String startDate = pattern.getString("start_date");
               String endDate = pattern.getString("end_date");
               // A missing start date falls back to today
               if ("NA".equals(CommonUtils.valueOrNA(startDate))) {
                  // Today's date arrives as MM-dd-yyyy and is rewritten to yyyy-MM-dd, the same
                  // layout as the reformatted server timestamps, so every stored date sorts as
                  // text.
                  values.put("startDate", DateUtils.reformatDate(DateUtils.getCurrentDate(), "MM-dd-yyyy", "yyyy-MM-dd"));
               } else {
                  values.put("startDate", DateUtils.reformatDate(pattern.getString("start_date"), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
               }

               // The end date follows the same rule: NA becomes today, and anything else has the
               // server timestamp cut to its date part.
               values.put("endDate", "NA".equals(CommonUtils.valueOrNA(endDate)) ? DateUtils.reformatDate(DateUtils.getCurrentDate(), "MM-dd-yyyy", "yyyy-MM-dd") : DateUtils.reformatDate(pattern.getString("end_date"), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
               // This runs for every row but only reopens a null or closed handle. Inside
               // saveBatches it therefore reuses the handle that owns the running transaction.
               this.openDatabase();
               this.db.insert("FACULTY_BATCH_PATTERNS", (String)null, values);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         AppPreferences.logThrowableWithMessage(e.getMessage(), e);
      } finally {
         this.closeDatabaseIfOpen();
      }
   }

   /**
    * Returns the stored startDate of the first row matching both ids. Returns null when no row
    * matches or the read fails.
    */
   public String getPatternStartDate(String patternId, String batchId) {
      String startDate = null;
      this.openDatabase();
      Cursor cursor = this.db.query("FACULTY_BATCH_PATTERNS", (String[])null, "patternID = ? AND batchID = ?", new String[]{patternId, batchId}, (String)null, (String)null, (String)null);
      try {
         if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            startDate = cursor.getString(cursor.getColumnIndex("startDate"));
         }
      } catch (Exception e) {
         e.printStackTrace();
         AppPreferences.logThrowableWithMessage(e.getMessage(), e);
      } finally {
         if (cursor != null) {
            cursor.close();
         }

         this.closeDatabaseIfOpen();
      }

      return startDate;
   }

   /**
    * Same lookup as getPatternStartDate but reads endDate; null when no row matches.
    */
   public String getPatternEndDate(String patternId, String batchId) {
      String endDate = null;
      this.openDatabase();
      Cursor cursor = this.db.query("FACULTY_BATCH_PATTERNS", (String[])null, "patternID = ? AND batchID = ?", new String[]{patternId, batchId}, (String)null, (String)null, (String)null);
      try {
         if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            endDate = cursor.getString(cursor.getColumnIndex("endDate"));
         }
      } catch (Exception e) {
         e.printStackTrace();
         AppPreferences.logThrowableWithMessage(e.getMessage(), e);
      } finally {
         if (cursor != null) {
            cursor.close();
         }

         this.closeDatabaseIfOpen();
      }

      return endDate;
   }

   /**
    * Returns an empty list, never null, when the batch has no patterns. Each model carries only
    * the pattern id and name, not its dates.
    */
   public ArrayList<AcademicPatternModel> getPatternsForBatch(String batchId) {
      ArrayList<AcademicPatternModel> patterns = new ArrayList<>();
      this.openDatabase();
      Cursor cursor = this.db.query("FACULTY_BATCH_PATTERNS", new String[]{"patternID", "patternName"}, "batchID = ?", new String[]{batchId}, (String)null, (String)null, (String)null);
      try {
         if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            patterns = new ArrayList<>();
            // The loop ends when moveToNext steps past the last row, where the position equals the
            // count.
            while (cursor.getPosition() < cursor.getCount()) {
               AcademicPatternModel pattern = new AcademicPatternModel();
               pattern.setPatternId(cursor.getString(cursor.getColumnIndex("patternID")));
               pattern.setPatternFullName(cursor.getString(cursor.getColumnIndex("patternName")));
               patterns.add(pattern);
               cursor.moveToNext();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         AppPreferences.logThrowableWithMessage(e.getMessage(), e);
      } finally {
         if (cursor != null) {
            cursor.close();
         }

         this.closeDatabaseIfOpen();
      }

      return patterns;
   }

   /**
    * Returns the batch's start date as stored by saveBatches, or null when the batch is not
    * cached.
    */
   public String getBatchStartDate(String batchId) {
      String startDate = null;
      this.openDatabase();
      Cursor cursor = this.db.query("MY_BATCHES", new String[]{"startDate"}, "batchID = ?", new String[]{batchId}, (String)null, (String)null, (String)null);
      try {
         if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            startDate = cursor.getString(cursor.getColumnIndex("startDate"));
         }
      } catch (Exception e) {
         e.printStackTrace();
         AppPreferences.logThrowableWithMessage(e.getMessage(), e);
      } finally {
         if (cursor != null) {
            cursor.close();
         }

         this.closeDatabaseIfOpen();
      }

      return startDate;
   }

   public String getDayBeforeNextPatternStart(String patternId, String batchId) {
      // Selects the pattern in this batch with the smallest patternID above the given one, that
      // is, the next pattern in id order.
      String query = "SELECT startDate FROM FACULTY_BATCH_PATTERNS WHERE patternID > ? AND batchID = ? ORDER BY patternID LIMIT 1";
      String result = null;
      this.openDatabase();
      Cursor cursor = this.db.rawQuery(query, new String[]{patternId, batchId});
      try {
         if (cursor != null && cursor.getCount() > 0) {
            // The day before the following pattern starts
            cursor.moveToLast();
            Calendar calendar = DateUtils.parseIsoCalendar(cursor.getString(cursor.getColumnIndex("startDate")));
            // Going back one day from a start on the first of a month
            // gives the last day of the previous month.
            calendar.add(Calendar.DATE, -1);
            // Locale.US keeps the digits ASCII on any device locale, so the result matches the
            // stored yyyy-MM-dd text.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            result = format.format(new Date(calendar.getTimeInMillis()));
         } else {
            // No following pattern: use this pattern's own end date
            this.openDatabase();
            // The first cursor is closed before the variable is reassigned so it is not leaked.
            // The finally block then closes only the second cursor.
            SQLiteDatabase patternDatabase = this.db;
            if (cursor != null) {
               cursor.close();
            }
            cursor = patternDatabase.query("FACULTY_BATCH_PATTERNS", (String[])null, "patternID = ? AND batchID = ?", new String[]{patternId, batchId}, (String)null, (String)null, (String)null);
            if (cursor != null && cursor.getCount() > 0) {
               cursor.moveToFirst();
               // This branch returns the stored endDate text unchanged, while the other branch
               // formats its own string. Both are yyyy-MM-dd when the rows came from
               // saveBatchPatterns.
               result = cursor.getString(cursor.getColumnIndex("endDate"));
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         AppPreferences.logThrowableWithMessage(e.getMessage(), e);
      } finally {
         if (cursor != null) {
            cursor.close();
         }

         this.closeDatabaseIfOpen();
      }

      // Null when neither query finds a row or an exception was caught.
      return result;
   }

   // Only checks the connection state; the database itself stays open
   public final void closeDatabaseIfOpen() {
      try {
         if (this.db == null) {
            return;
         }

         // Errors from this check go to CrashReporter rather than the AppPreferences logging used
         // elsewhere.
         this.db.isOpen();
      } catch (Exception e) {
         CrashReporter.report(e, e);
      }
   }

   /**
    * Replaces the whole cache by clearing and refilling both tables inside one transaction.
    * setTransactionSuccessful runs only after every batch is processed. Any exception skips it, so
    * endTransaction also rolls back the deletes.
    */
   public void saveBatches(JSONArray batches) {
      try {
         this.openDatabase();
         SQLiteDatabase database = this.db;
         database.beginTransaction();
         database.delete("MY_BATCHES", (String)null, (String[])null);
         database = this.db;
         database.delete("FACULTY_BATCH_PATTERNS", (String)null, (String[])null);
         if (batches != null && batches.length() > 0) {
            int length = batches.length();
            for (int i = 0; i < length; ++i) {
               JSONObject batch = batches.getJSONObject(i);
               ContentValues values = new ContentValues();
               String batchId = batch.getString("batch_id");
               values.put("batchID", batchId);
               // When BatchName is missing, the literal "BatchName" is stored instead of the save
               // failing.
               values.put("batch", batch.has("BatchName") ? batch.getString("BatchName") : "BatchName");
               String startDateLabel = "Start__Date" + DateUtils.reformatDate(batch.getString("start_date"), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
               // Batch dates have no NA fallback. getString throws if start_date or end_date is
               // absent, and that rolls back the whole save.
               values.put("startDate", DateUtils.reformatDate(batch.getString("start_date"), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
               values.put("endDate", DateUtils.reformatDate(batch.getString("end_date"), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
               this.openDatabase();
               database = this.db;
               database.insert("MY_BATCHES", (String)null, values);
               // getJSONArray throws when batchPatternList is absent. The catch below then stops
               // the loop and the whole save is rolled back, so the previously stored data remains.
               JSONArray patterns = batch.getJSONArray("batchPatternList");
               if (patterns.length() > 0) {
                  this.saveBatchPatterns(patterns, batchId);
               }
            }
         }
         this.db.setTransactionSuccessful();
      } catch (Exception e) {
         e.printStackTrace();
         AppPreferences.logThrowableWithMessage(e.getMessage(), e);
      } finally {
         // The inTransaction check keeps endTransaction from running when openDatabase or
         // beginTransaction failed before any transaction began.
         if (this.db != null && this.db.inTransaction()) {
            this.db.endTransaction();
         }

         this.closeDatabaseIfOpen();
      }
   }

   /**
    * Reads batchID with getInt, so stored ids are treated as numbers. Returns an empty list when
    * the table is empty.
    */
   public ArrayList<BatchModel> getBatches() {
      ArrayList<BatchModel> batches = new ArrayList<>();
      this.openDatabase();
      Cursor cursor = this.db.query("MY_BATCHES", (String[])null, (String)null, (String[])null, (String)null, (String)null, (String)null);
      try {
         if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            batches = new ArrayList<>();
            while (cursor.getPosition() < cursor.getCount()) {
               BatchModel batch = new BatchModel();
               batch.setBatchId(cursor.getInt(cursor.getColumnIndex("batchID")));
               batch.setBatchName(cursor.getString(cursor.getColumnIndex("batch")));
               batches.add(batch);
               cursor.moveToNext();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         AppPreferences.logThrowableWithMessage(e.getMessage(), e);
      } finally {
         if (cursor != null) {
            cursor.close();
         }

         this.closeDatabaseIfOpen();
      }

      return batches;
   }

   public String getLatestBatchEndDate() {
      String endDate = null;
      this.openDatabase();
      SQLiteDatabase database = this.db;
      // Descending order on yyyy-MM-dd text is also chronological order, because each field is
      // zero-padded and the most significant field comes first. LIMIT 1 keeps only the latest
      // date.
      Cursor cursor = database.query("MY_BATCHES", new String[]{"endDate"}, (String)null, (String[])null, (String)null, (String)null, "endDate DESC", "1");
      try {
         if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            endDate = cursor.getString(cursor.getColumnIndex("endDate"));
         }
      } catch (Exception e) {
         e.printStackTrace();
         AppPreferences.logThrowableWithMessage(e.getMessage(), e);
      } finally {
         if (cursor != null) {
            cursor.close();
         }

         this.closeDatabaseIfOpen();
      }

      return endDate;
   }

   public String getEarliestBatchStartDate() {
      String startDate = null;
      this.openDatabase();
      SQLiteDatabase database = this.db;
      // Ascending order (the default) with LIMIT 1 yields the earliest stored start date, or null
      // when no batches are cached.
      Cursor cursor = database.query("MY_BATCHES", new String[]{"startDate"}, (String)null, (String[])null, (String)null, (String)null, "startDate", "1");
      try {
         if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            startDate = cursor.getString(cursor.getColumnIndex("startDate"));
         }
      } catch (Exception e) {
         e.printStackTrace();
         AppPreferences.logThrowableWithMessage(e.getMessage(), e);
      } finally {
         if (cursor != null) {
            cursor.close();
         }

         this.closeDatabaseIfOpen();
      }

      return startDate;
   }

   public boolean hasBatches() {
      boolean hasRows = false;
      this.openDatabase();
      // Fetches every row only to test the count. The result is true once at least one batch is
      // cached.
      Cursor cursor = this.db.query("MY_BATCHES", (String[])null, (String)null, (String[])null, (String)null, (String)null, (String)null);
      try {
         if (cursor != null && cursor.getCount() > 0) {
            hasRows = true;
         }
      } catch (Exception e) {
         e.printStackTrace();
         AppPreferences.logThrowableWithMessage(e.getMessage(), e);
      } finally {
         if (cursor != null) {
            cursor.close();
         }

         this.closeDatabaseIfOpen();
      }

      return hasRows;
   }

   public final void openDatabase() {
      SQLiteDatabase database = this.db;
      // Reopens when the handle is null or closed; the second clause amounts to !isOpen.
      if (database == null || database != null && !database.isOpen()) {
         Context context = ClassRoomAppController.getInstance();
         // The database comes from the DatabaseHandler singleton; this class never opens a
         // database itself.
         this.db = DatabaseHandler.Companion.getInstance(context).getDatabase();
      }

   }
}
