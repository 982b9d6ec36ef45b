/*
 * Holds a lazily fetched handle to the shared database, with the same ensureOpen and checkOpen
 * pair the table classes use but no queries of its own.
 */
package app.database2;

import android.content.Context;

import in.privevex.ClassRoomAppController;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

import app.database.DatabaseHandler;
import app.crash.CrashReporter;

public final class DatabaseConnector {

    public SQLiteDatabase database;

    public DatabaseConnector() {
        new ArrayList<>();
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

    public final void ensureOpen() {
        // Refetches from DatabaseHandler's singleton only when the handle is null or closed.
        if (this.database == null || !this.database.isOpen()) {
            Context context = ClassRoomAppController.getInstance();
            this.database = DatabaseHandler.Companion.getInstance(context).getDatabase();
        }
    }
}
