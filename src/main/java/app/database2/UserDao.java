/*
 * Stores and reads user accounts in the USER table of the shared SQLCipher database. All instances
 * share one static connection from the synchronized getDatabase, which asks the DatabaseHandler
 * singleton again when that connection is null or closed. Every data method calls getDatabase
 * directly, so no separate open step is needed. setSelectedUser flags the rows with a given token
 * with isSelectedUser = 1 and all others with 0, and getSelectedUser reads a flagged row back,
 * prefixing a relative profile picture with the upload URL from TechnicalDetailsDao. The insert
 * and update methods log failures through AppPreferences, the reads report them through
 * CrashReporter, and deleteAllUsers lets them through.
 */
package app.database2;

import android.content.ContentValues;
import android.database.Cursor;

import app.database.DatabaseHandler;
import app.listeners.UserDaoInterface;

import in.privevex.ClassRoomAppController;
import in.privevex.models.UserModel;

import java.util.ArrayList;
import app.crash.CrashReporter;
import app.database.AppPreferences;

public class UserDao implements UserDaoInterface {

    /**
     * Static, so every UserDao instance shares this connection; getDatabase is the only method
     * here that assigns it.
     */
    public static net.sqlcipher.database.SQLiteDatabase mDb = null;

    public UserDao() {

    }

    /**
     * Synchronized on the class so concurrent calls do not race while replacing a null or closed
     * connection.
     */
    public synchronized static net.sqlcipher.database.SQLiteDatabase getDatabase() {
        if (mDb == null) {
            DatabaseHandler handler = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance());
            mDb = handler.getDatabase();
        }else if (mDb != null && !mDb.isOpen()){
            DatabaseHandler handler = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance());
            mDb = handler.getDatabase();
        }
        return mDb;
    }

    // Only probes the connection; the shared database is left open.
    public final void checkOpen(){
        try {
            if (getDatabase() != null){
                getDatabase().isOpen();
            }
        }catch (Exception e){
            CrashReporter.report(e, e);
        }
    }

    @Override
    public void insertUser(UserModel user) {
        try {
            ContentValues values = new ContentValues();

            // Only these nine columns are written; isSelectedUser is left to whatever the table
            // defines for it.
            values.put("fname", user.getfName());
            values.put("lname", user.getlName());
            values.put("auth_token", user.getAuthToken());
            values.put("user_ref_id", user.getUserRefId());
            values.put("profile_pic", user.getProfilePic());
            values.put("email", user.getEmail());
            values.put("user_type", user.getUserType());
            values.put("campus_id", user.getCampusId());
            values.put("userName", user.getUserName());
            // SQLiteDatabase.insert signals failure through its return value, which is not checked
            // here; only thrown exceptions reach the catch.
            getDatabase().insert("USER", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage() , e);
        }finally {
            checkOpen();
        }
    }

    @Override
    public void setSelectedUser(String accessToken) {
        try {
            ContentValues values = new ContentValues();
            // Two separate updates: first every row with this token gets 1, then every other row
            // gets 0. They run without a transaction, so if the second update throws, the
            // previously flagged row keeps 1 alongside the new one.
            values.put("isSelectedUser", 1);
            getDatabase().update("USER", values, "auth_token = ? ", new String[]{accessToken});

            ContentValues valuesFalse = new ContentValues();
            valuesFalse.put("isSelectedUser", 0);
            getDatabase().update("USER", valuesFalse, "auth_token <> ? ", new String[]{accessToken});

        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage() , e);
        }finally {
            checkOpen();
        }
    }

    @Override
    public void deleteAllUsers() {
                // Deletes every row with no try block, so a database error propagates to the
                // caller, unlike the other writes.
                getDatabase().delete("USER", null, null);
    }

    @Override
    public boolean updateProfilePic(UserModel user) {
        // Success means at least one row with the user's token was updated; zero matching rows or
        // an exception gives false.
        boolean success = true;
        try {
            ContentValues values = new ContentValues();
            values.put("profile_pic", user.getProfilePic());
            // String.valueOf turns a null token into the text "null", which then matches only a
            // row storing that text.
            int rowsUpdated = getDatabase().update("USER", values, "auth_token=?", new String[]{String.valueOf(user.getAuthToken())});
            if (rowsUpdated <= 0) {
                success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage() , e);
            success = false;
        }finally {
            checkOpen();
        }

        return success;
    }

    @Override
    public ArrayList<UserModel> getAllUsers() {

        // The query runs before the try, so an error from it reaches the caller instead of
        // CrashReporter.
        Cursor cursor = getDatabase().query("USER", null, null, null, null, null, null);
        ArrayList<UserModel> userList = new ArrayList<>();
        try {
            if (cursor != null) {
                // An empty table returns the empty list created above; the list is recreated
                // before the first row with the same effect.
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    userList = new ArrayList<>();
                    do {
                        int pos = cursor.getPosition();
                        UserModel user = new UserModel(
                                cursor.getString(cursor.getColumnIndex("auth_token")),
                                cursor.getString(cursor.getColumnIndex("user_ref_id")),
                                cursor.getString(cursor.getColumnIndex("fname")),
                                cursor.getString(cursor.getColumnIndex("lname")),
                                cursor.getString(cursor.getColumnIndex("email")),
                                cursor.getString(cursor.getColumnIndex("profile_pic")),
                                cursor.getString(cursor.getColumnIndex("user_type")),
                                cursor.getString(cursor.getColumnIndex("campus_id")),
                                cursor.getString(cursor.getColumnIndex("userName")),
                                cursor.getInt(cursor.getColumnIndex("isSelectedUser")));
                        userList.add(user);
                    } while (cursor.moveToNext());
                }

            }
        } catch (Exception e) {
            // Users mapped before the failing row are returned.
            CrashReporter.report(e, e);
            return userList;
        }
        // Closing has its own try, so a failure while closing is reported without losing the list.
        try {
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
        return userList;
    }

    @Override
    public UserModel getSelectedUser() {

        // If several rows carry the flag, only the first returned is used; no flagged row gives
        // null.
        Cursor cur = getDatabase().query("USER", null, "isSelectedUser = ? ", new String[]{"1"}, null, null, null);
        UserModel user = null;
        try {
            if (cur != null && cur.getCount() > 0) {
                cur.moveToFirst();
                String profilePic = cur.getString(cur.getColumnIndex("profile_pic"));
                // A value without "http" is treated as relative and prefixed with the upload URL;
                // "a.jpg" becomes the upload URL followed by "a.jpg". A null value is kept as
                // null.
                if (profilePic != null && !profilePic.contains("http")) {
                    // A new TechnicalDetailsDao is created on each call just to read the upload
                    // URL.
                    profilePic = new TechnicalDetailsDao().getUploadUrl() + profilePic;
                }

                user = new UserModel(
                        cur.getString(cur.getColumnIndex("auth_token")),
                        cur.getString(cur.getColumnIndex("user_ref_id")),
                        cur.getString(cur.getColumnIndex("fname")),
                        cur.getString(cur.getColumnIndex("lname")),
                        cur.getString(cur.getColumnIndex("email")),
                        profilePic,
                        cur.getString(cur.getColumnIndex("user_type")),
                        cur.getString(cur.getColumnIndex("campus_id")),
                        cur.getString(cur.getColumnIndex("userName")),
                        cur.getInt(cur.getColumnIndex("isSelectedUser")));
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        } finally {
            // The cursor is closed here whether mapping succeeded or was reported to
            // CrashReporter.
            if (cur != null && !cur.isClosed())
                cur.close();
        }
        return user;
    }
}
