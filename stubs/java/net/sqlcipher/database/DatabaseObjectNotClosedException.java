// Stand-in for SQLCipher's DatabaseObjectNotClosedException (see SQLiteDatabase).
package net.sqlcipher.database;

public class DatabaseObjectNotClosedException extends RuntimeException {
}
