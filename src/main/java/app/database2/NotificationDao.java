/*
 * Stores notifications in the MY_NOTIFICATION table of the SQLCipher database and reads them back
 * as NotificationModel objects for NotificationStore callers. Each method calls openDatabase,
 * which fills the shared database field from DatabaseHandler when it is null or closed, and then
 * closeDatabase, which leaves that connection open. Dates are written as yyyy-MM-dd and turned
 * back into MM-dd-yyyy or a display form on read, so date filters and ordering work as plain text
 * comparisons. Errors raised while writing or reading a cursor are logged through AppPreferences
 * and replaced by an empty list, null or zero.
 */
package app.database2;

import android.content.ContentValues;
import android.database.Cursor;

import app.datastore.NotificationStore;

import in.privevex.ClassRoomAppController;
import in.privevex.models.NotificationModel;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

import app.database.AppPreferences;
import app.database.DatabaseHandler;
import app.util.DateUtils;
import app.crash.CrashReporter;

public class NotificationDao implements NotificationStore {
    /**
     * Connection reused by every method of this instance; openDatabase replaces it only when it is
     * null or no longer open.
     */
    public SQLiteDatabase database = null;

    /**
     * Builds one row from the model, converting the date and time formats first, and inserts it;
     * an exception from any step is logged, not thrown, so a failed insert is silent to the
     * caller.
     */
    @Override
    public void insertNotification(NotificationModel notification) {
        try {
            ContentValues insertValues = new ContentValues();
            insertValues.put("notification_message", notification.getNotificationMessage());
            String timeStamp;
            // Incoming dates arrive as MM-dd-yyyy and are stored as yyyy-MM-dd, so
            // getNotificationDates can filter with BETWEEN and sort them as strings.
            timeStamp = DateUtils.reformatDate(notification.getNotificationDate(),"MM-dd-yyyy","yyyy-MM-dd");
            insertValues.put("notification_date",timeStamp);
            // Drops the leading zero of the hour, so an incoming 09:05PM is stored as 9:05PM.
            timeStamp = DateUtils.reformatDate(notification.getNotificationTime(),"hh:mma","h:mma");
            insertValues.put("notification_time",timeStamp);
            insertValues.put("notification_server_id",notification.getServerId());
            insertValues.put("notification_type", notification.getNotificationType());
            insertValues.put("notification_type_id", notification.getNotificationTypeId());
            insertValues.put("notification_sender_id", notification.getSenderId());
            insertValues.put("notification_lp_id", notification.getNotificationLpId());
            insertValues.put("notification_lp_type", notification.getNotificationLpType());
            // The connection is opened only after all values are built, so a failing conversion
            // above never reaches the database.
            openDatabase();
            database.insert("MY_NOTIFICATION", null, insertValues);
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            closeDatabase();
        }
    }

    /**
     * Returns every stored row whose notification_server_id is greater than the argument, in no
     * set order; an empty list means no such rows or a failure while reading the cursor.
     */
    @Override
    public ArrayList<NotificationModel> getNotificationsAfterServerId(int unreadCount) {
        ArrayList<NotificationModel> notifications = new ArrayList<>();
        String[] projection = null;

        // The argument is bound as a string through the placeholder and compared with the server
        // id column.
        String selection = "notification_server_id> ?";
        String[] selectionArgs = {String.valueOf(unreadCount)};

        String groupBy = null;
        String having = null;
        String orderBy = null;

        openDatabase();
        Cursor c = database.query("MY_NOTIFICATION", projection, selection, selectionArgs, groupBy, having, orderBy);
        if (c != null) {
            try {
                if (c.getCount() > 0) {
                    // The loop walks the cursor by position: moveToNext past the last row leaves
                    // the position equal to getCount, which ends the loop.
                    c.moveToFirst();
                    int records = c.getPosition();
                    while (records < c.getCount()) {
                        NotificationModel notification=new NotificationModel();
                        String time = c.getString(c.getColumnIndex("notification_date"));
                        String shortTime = c.getString(c.getColumnIndex("notification_time"));
                        String message = c.getString(c.getColumnIndex("notification_message"));
                        int id = c.getInt(c.getColumnIndex("notification_server_id"));
                        String typeName = c.getString(c.getColumnIndex("notification_type"));
                        String typeId = c.getString(c.getColumnIndex("notification_type_id"));
                        String senderId = c.getString(c.getColumnIndex("notification_sender_id"));

                        String formattedDateTime="";
                        // A result of 0 means the stored date is today, so the time is shown as a
                        // relative age; any other day shows dd MMM yyyy followed by the stored
                        // time, such as 9:05PM.
                        int days = DateUtils.getDaysSinceToday(DateUtils.reformatDate(time,"yyyy-MM-dd","MM-dd-yyyy"));
                        if(days==0)
                            formattedDateTime=DateUtils.getRelativeTimeAgo(shortTime);
                        else
                            formattedDateTime=DateUtils.reformatDate(time,"yyyy-MM-dd","dd MMM yyyy")+" "+shortTime;
                        notification.setNotificationTime(formattedDateTime);

                        notification.setNotificationDate(DateUtils.reformatDate(time,"yyyy-MM-dd","MM-dd-yyyy"));
                        notification.setNotificationTime(shortTime);
                        notification.setNotificationMessage(message);
                        notification.setServerId(id);
                        // Any nonzero value in notification_isread counts as read; 0 is unread.
                        boolean isRead=(c.getInt(c.getColumnIndex("notification_isread"))!=0);
                        notification.setRead(isRead);
                        notification.setNotificationType(typeName);
                        notification.setNotificationTypeId(typeId);
                        notification.setSenderId(senderId);
                        notifications.add(notification);
                        c.moveToNext();
                        records = c.getPosition();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            } finally {
                c.close();
                closeDatabase();
            }
        }
        closeDatabase();
        return notifications;
    }

    /**
     * Sets notification_isread to 1 on every row still at 0, so getUnReadCount returns 0
     * afterwards unless the update fails.
     */
    @Override
    public void markAllAsRead() {
        try {
            ContentValues updateValues = new ContentValues();
            updateValues.put("notification_isread", 1);
            String updateFilter = "notification_isread=0";

            openDatabase();
            database.update("MY_NOTIFICATION", updateValues, updateFilter, null);
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            closeDatabase();
        }
    }

    /**
     * Returns each distinct yyyy-MM-dd date that has notifications, from 15 days before today up
     * to today, oldest first; the list is empty when none match.
     */
    @Override
    public ArrayList<String> getNotificationDates() {
        ArrayList<String> notifications = new ArrayList<>();
        // Both bounds are converted to yyyy-MM-dd so they compare as text with the stored column;
        // BETWEEN includes both ends.
        String date=DateUtils.getDateOffset(-15, false);
        String startDate=DateUtils.reformatDate(date,"MM-dd-yyyy","yyyy-MM-dd");
        date=DateUtils.getCurrentDate();
        String endDate=DateUtils.reformatDate(date,"MM-dd-yyyy","yyyy-MM-dd");

        String[] projection = {"notification_date"};
        // The bounds are built into the SQL text from DateUtils values rather than bound as
        // arguments.
        String selection = "notification_date BETWEEN '"+startDate+"' AND '"+endDate+"'";
        String[] selectionArgs = null;
        // Grouping by date gives one row per day however many notifications share it.
        String groupBy = "notification_date";
        String having = null;
        String orderBy = "notification_date ASC";

        openDatabase();
        Cursor c = database.query("MY_NOTIFICATION", projection, selection, selectionArgs, groupBy, having, orderBy);
        if (c != null) {
            try {
                if (c.getCount() > 0) {
                    c.moveToFirst();
                    int records = c.getPosition();
                    while (records < c.getCount()) {
                        String time = c.getString(c.getColumnIndex("notification_date"));
                        notifications.add(time);
                        c.moveToNext();
                        records = c.getPosition();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            } finally {
                c.close();
                closeDatabase();
            }
        }
        closeDatabase();
        return notifications;
    }

    /**
     * The date must be in the stored yyyy-MM-dd form, for example a value from
     * getNotificationDates; rows come back ordered by notification_id.
     */
    @Override
    public ArrayList<NotificationModel> getNotificationsByDate(String date) {
        String[] projection = null;

        String selection = "notification_date = ?";
        String[] selectionArgs = {date};

        String groupBy = null;
        String having = null;
        String orderBy = "notification_id ASC";

        openDatabase();
        Cursor c = database.query("MY_NOTIFICATION", projection, selection, selectionArgs, groupBy, having, orderBy);
        if (c != null) {
            try {
                // The list is created only when rows exist, so no matches and a failure while
                // reading both lead to the null return below.
                if (c.getCount() > 0) {
                    c.moveToFirst();
                    ArrayList<NotificationModel> notification = new ArrayList<>();
                    int records = c.getPosition();
                    while (records < c.getCount()) {
                        NotificationModel model = new NotificationModel();
                        model.setNotificationMessage(c.getString(c.getColumnIndex("notification_message")));

                        String time = c.getString(c.getColumnIndex("notification_date"));
                        String shortTime = c.getString(c.getColumnIndex("notification_time"));

                        String type= c.getString(c.getColumnIndex("notification_type"));
                        String typeId = c.getString(c.getColumnIndex("notification_type_id"));
                        String senderId = c.getString(c.getColumnIndex("notification_sender_id"));
                        String lpId = c.getString(c.getColumnIndex("notification_lp_id"));
                        String lpType = c.getString(c.getColumnIndex("notification_lp_type"));
                        String formattedDateTime="";
                        int days = DateUtils.getDaysSinceToday(DateUtils.reformatDate(time,"yyyy-MM-dd","MM-dd-yyyy"));
                        if(days==0)
                            formattedDateTime=DateUtils.getRelativeTimeAgo(shortTime);
                        else
                            formattedDateTime=DateUtils.reformatDate(time,"yyyy-MM-dd","dd MMM yyyy")+" "+shortTime;

                        model.setNotificationTime(formattedDateTime);

                        boolean isRead=(c.getInt(c.getColumnIndex("notification_isread"))!=0);
                        model.setRead(isRead);

                        model.setNotificationType(type);
                        model.setNotificationTypeId(typeId);
                        model.setSenderId(senderId);
                        model.setNotificationLpId(lpId);
                        model.setNotificationLpType(lpType);
                        notification.add(model);
                        c.moveToNext();
                        records = c.getPosition();
                    }
                    // Returning here still runs the finally block, closing the cursor before the
                    // list reaches the caller.
                    return notification;
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            } finally {
                c.close();
                closeDatabase();
            }
        }
        closeDatabase();
        return null;
    }

    /**
     * Returns the highest stored notification_server_id, or 0 when the table is empty or reading
     * fails.
     */
    @Override
    public int getLastServerId() {
        int count = 0;

        String[] projection = {"notification_server_id"};
        String selection=null;
        String[] selectionArgs=null;
        String groupBy = null;
        String having = null;
        // Descending order with a limit of 1 leaves at most one row, the largest id, so the loop
        // runs at most once.
        String orderBy = "notification_server_id DESC";
        String limit = "1";
        openDatabase();
        Cursor c = database.query("MY_NOTIFICATION", projection, selection, selectionArgs, groupBy, having, orderBy, limit);
        if (c != null) {
            try {
                if (c.getCount() > 0) {
                    c.moveToFirst();
                    int records = c.getPosition();
                    while (records < c.getCount()) {
                        count=c.getInt(c.getColumnIndex("notification_server_id"));
                        c.moveToNext();
                        records = c.getPosition();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            } finally {
                c.close();
                closeDatabase();
            }
        }
        closeDatabase();
        return count;
    }

    /**
     * Counts the rows whose notification_isread is 0.
     */
    @Override
    public int getUnReadCount() {
        String[] columns = {"notification_isread"};
        String selection = "notification_isread=0";
        String selectionArgs[] = null;
        openDatabase();
        Cursor cursor = database.query("MY_NOTIFICATION", columns, selection, selectionArgs, null, null, "notification_id DESC");
        try {
            // The count is read inside try so that the finally block closes the cursor before
            // returning; an exception thrown by the query itself is not caught here.
            return cursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            if (cursor != null)
                cursor.close();
            closeDatabase();
        }
        return 0;
    }

    /**
     * Fetches the connection through the DatabaseHandler singleton tied to the application
     * instance whenever the field holds nothing usable.
     */
    public final void openDatabase() {
        if (database == null || (database != null && !database.isOpen()))
            database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance()).openDatabase2();
    }

    /**
     * Called at the end of every method, including twice on some read paths, which is harmless
     * because it never closes the connection.
     */
    public final void closeDatabase() {
        try {
            // Only checks the connection; the shared database is left open
            if (database != null) {
                database.isOpen();
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }
}
