/*
 * Reads and clears the client details held in the CLIENT_DETAILS table of the shared database:
 * code, name, logo and background images, and a colour code. clearClientDetails deletes every row,
 * hasClientDetails reports whether any row exists, and getClientDetails maps the first row into a
 * ClientDetailsModel. Each method calls ensureOpen before querying. Failures are logged and turned
 * into defaults, false or an empty model, instead of being thrown.
 */
package app.database2;

import android.content.Context;
import android.database.Cursor;

import app.database.AppPreferences;
import app.database.DatabaseHandler;

import in.privevex.ClassRoomAppController;
import in.privevex.models.ClientDetailsModel;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import app.crash.CrashReporter;

public final class ClientDetailsTable {

    /**
     * Lazily set by ensureOpen and reused while it stays open.
     */
    public SQLiteDatabase database;

    public void clearClientDetails() {
        try {
            ensureOpen();
            // A null where clause removes every row.
            database.delete("CLIENT_DETAILS", null, null);
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            AppPreferences.logThrowableWithMessage(message, e);
        } finally {
            checkOpen();
        }
    }

    // Only probes the connection state; the shared connection is left open.
    public final void checkOpen() {
        try {
            if (this.database != null) {
                this.database.isOpen();
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    /**
     * The outer handlers catch only SQLiteException and IllegalStateException; any other exception
     * from ensureOpen or the query reaches the caller.
     */
    public boolean hasClientDetails() {
        String message;
        try {
            ensureOpen();
            Cursor cursor = database.query("CLIENT_DETAILS", null, null, null, null, null, null);
            if (cursor != null) {
                try {
                    // The finally block still closes the cursor before this value reaches the
                    // caller.
                    return cursor.getCount() > 0;
                } catch (Exception e) {
                    e.printStackTrace();
                    message = e.getMessage();
                    AppPreferences.logThrowableWithMessage(message, e);
                    return false;
                } finally {
                    cursor.close();
                    checkOpen();
                }
            }
            // Reached only when the query returns a null cursor.
            checkOpen();
            return false;
        } catch (SQLiteException e) {
            e.printStackTrace();
            message = e.getMessage();
            AppPreferences.logThrowableWithMessage(message, e);
            return false;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            message = e.getMessage();
            AppPreferences.logThrowableWithMessage(message, e);
            return false;
        }
    }

    public ClientDetailsModel getClientDetails() {
        // Returned with no fields set when the table is empty.
        ClientDetailsModel clientDetails = new ClientDetailsModel();
        try {
            ensureOpen();
            Cursor cursor = database.query("CLIENT_DETAILS", null, null, null, null, null, null);
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    // Only the first row is read, even if several exist.
                    cursor.moveToFirst();
                    clientDetails.setClientCode(cursor.getString(cursor.getColumnIndex("clientCode")));
                    clientDetails.setClientName(cursor.getString(cursor.getColumnIndex("clientName")));
                    clientDetails.setCampusLogo(cursor.getString(cursor.getColumnIndex("clientLogo")));
                    clientDetails.setCampusBg(cursor.getString(cursor.getColumnIndex("backgroundLogin")));
                    clientDetails.setSplashLogo(cursor.getString(cursor.getColumnIndex("backgroundSplash")));
                    clientDetails.setColorCode(cursor.getString(cursor.getColumnIndex("clientColorCode")));
                    // As a side effect, each successful read also saves the client name in the
                    // CLIENT_NAME preference.
                    AppPreferences.putStringPreference("CLIENT_NAME", clientDetails.getClientName());
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }
                return clientDetails;
            } catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(), e);
                // A failure partway through mapping returns a fresh, empty model, not the partly
                // filled one.
                return new ClientDetailsModel();
            } finally {
                // Closes the cursor when the branch above did not, which covers the empty table
                // and the exception path.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            clientDetails = new ClientDetailsModel();
            return clientDetails;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
            clientDetails = new ClientDetailsModel();
            return clientDetails;
        }
    }

    public final void ensureOpen() {
        // Fetches the connection from DatabaseHandler's singleton through the application context
        // when none is held or the held one is closed.
        if (this.database == null || !this.database.isOpen()) {
            Context context = ClassRoomAppController.getInstance();
            this.database = DatabaseHandler.Companion.getInstance(context).getDatabase();
        }
    }
}
