// Stand-in for SQLCipher's SQLiteStatement (see SQLiteDatabase): hands on to Android's.
package net.sqlcipher.database;

/**
 * Lacks SQLCipher's execute and executeInsert; only delegates to Android's.
 */
public class SQLiteStatement {
    private final android.database.sqlite.SQLiteStatement statement;

    SQLiteStatement(android.database.sqlite.SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public void close() {
        statement.close();
    }
}
