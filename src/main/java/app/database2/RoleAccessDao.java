/*
 * Reads and clears the USER_ROLE_ACCESS table in the shared SQLCipher database. Every public
 * operation first calls ensureDatabase, which takes the connection from the DatabaseHandler
 * singleton when none is held or the held one is closed. Each operation ends with checkDatabase,
 * which only probes that connection. Failures are logged through AppPreferences and turned into a
 * neutral result instead of being thrown: nothing deleted, false, or an empty or partial list.
 */
package app.database2;

import android.database.Cursor;

import app.database.DatabaseHandler;

import in.privevex.ClassRoomAppController;
import in.privevex.responsemodels.UserRoleAccessModel;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import app.crash.CrashReporter;
import app.database.AppPreferences;

public final class RoleAccessDao {
   /**
    * Connection cached per instance; ensureDatabase replaces it whenever it is null or closed, so
    * operations call that method before touching this field.
    */
   public SQLiteDatabase database;

   public void clearRoleAccess() {
      try {
         this.ensureDatabase();
         // A null where clause and null arguments delete every row of the table.
         this.database.delete("USER_ROLE_ACCESS", null, null);
      } catch (Exception e) {
         e.printStackTrace();
         AppPreferences.logThrowableWithMessage(e.getMessage(), e);
      } finally {
         this.checkDatabase();
      }
   }

   /**
    * True as soon as the table holds at least one row; an empty table, a null cursor or a database
    * error all give false.
    */
   public boolean hasRoleAccess() {
      try {
         this.ensureDatabase();
         Cursor cursor = this.database.query("USER_ROLE_ACCESS", null, null, null, null, null, null);
         if (cursor != null) {
            try {
               return cursor.getCount() > 0;
            } catch (Exception e) {
               e.printStackTrace();
               AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            } finally {
               // This finally block closes the cursor and probes the connection even when the
               // return inside the try has already computed its value.
               cursor.close();
               this.checkDatabase();
            }
            return false;
         }
         this.checkDatabase();
         return false;
      } catch (SQLiteException e) {
         e.printStackTrace();
         AppPreferences.logThrowableWithMessage(e.getMessage(), e);
         return false;
      } catch (IllegalStateException e) {
         e.printStackTrace();
         AppPreferences.logThrowableWithMessage(e.getMessage(), e);
         return false;
      }
   }

   /**
    * The pages the role may view (accessView), in their pageSrNo order.
    */
   public ArrayList<UserRoleAccessModel> getViewablePages() {
      ArrayList<UserRoleAccessModel> pages = new ArrayList<>();
      try {
         this.ensureDatabase();
         // Only rows whose accessView equals 1 are read. Casting pageSrNo to an integer sorts
         // numerically, so values 2 and 10 come out as 2 then 10, where text ordering would give
         // 10 then 2.
         Cursor cursor = this.database.query("USER_ROLE_ACCESS", null, "accessView = ?", new String[]{"1"},
                 null, null, "CAST(pageSrNo AS INTEGER)");
         while (cursor.moveToNext()) {
            UserRoleAccessModel page = new UserRoleAccessModel();
            page.setPage_menu_id(cursor.getString(cursor.getColumnIndex("pageMenuId")));
            page.setPage_module_id(cursor.getString(cursor.getColumnIndex("pageModuleId")));
            page.setPage_name(cursor.getString(cursor.getColumnIndex("pageName")));
            page.setPage_filename(cursor.getString(cursor.getColumnIndex("pageFileName")));
            page.setImagePath(cursor.getString(cursor.getColumnIndex("imagePath")));
            page.setPage_SrNo(cursor.getString(cursor.getColumnIndex("pageSrNo")));
            pages.add(page);
         }
         cursor.close();
      } catch (Exception e) {
         // On an error the pages already added stay in the list, so the caller gets the rows read
         // so far instead of an exception.
         AppPreferences.logThrowableWithMessage(e.getMessage(), e);
      } finally {
         this.checkDatabase();
      }
      return pages;
   }

   /**
    * Both branches fetch the same handler database; an open cached connection is reused unchanged.
    */
   public final void ensureDatabase() {
      if (this.database == null) {
         this.database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance()).getDatabase();
      } else if (!this.database.isOpen()) {
         this.database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance()).getDatabase();
      }
   }

   // Only probes the connection; the shared database is left open.
   public final void checkDatabase() {
      try {
         if (this.database == null)
            return;

         this.database.isOpen();
      } catch (Exception e) {
         CrashReporter.report(e, e);
      }
   }

}
