package app.database2;

import app.core.contracts.DatabaseAccess;

import net.sqlcipher.database.SQLiteDatabase;
import app.crash.CrashReporter;

public class BaseDatabaseAccess implements DatabaseAccess {

    /**
     * Static, so every instance and subclass shares this one connection reference.
     */
    public static SQLiteDatabase database;

    // Only probes the connection state; the shared connection is left open.
    @Override
    public final void checkOpen() {
        try {
            if (database != null) {
                database.isOpen();
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }
}
