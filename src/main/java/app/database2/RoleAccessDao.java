package app.database2;

import android.database.Cursor;

import app.database.DatabaseHandler;

import in.privevex.ClassRoomAppController;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import app.crash.CrashReporter;
import app.database.AppPreferences;

/**
 * Accesses the USER_ROLE_ACCESS table and reopens the shared database when it is null or closed.
 */
public final class RoleAccessDao {
   public SQLiteDatabase database;

   /**
    * Removes every row. Failures are logged, not thrown.
    */
   public void clearRoleAccess() {
      try {
         this.ensureDatabase();
         this.database.delete("USER_ROLE_ACCESS", null, null);
      } catch (Exception e) {
         e.printStackTrace();
         AppPreferences.logThrowableWithMessage(e.getMessage(), e);
      } finally {
         this.checkDatabase();
      }
   }

   /**
    * True only when at least one row exists. The caught failures all yield false; other runtime
    * exceptions reach the caller.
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
