/*
 * Base SQLCipher open helper for the encrypted class_room_plus database, version 3. Constructing
 * any subclass copies the configured password into the shared static databasePassword, which
 * openDatabase2 and EncryptedDatabase.getDatabase pass to SQLCipher. onCreate and onUpgrade are
 * empty here, so no schema work happens in this class. openDatabase2 opens the file directly by
 * its path and, if that fails, reports the error and returns whatever the static mDatabase holds.
 */
package app.database;

import android.content.Context;

import java.util.Objects;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;
import app.crash.CrashReporter;

public abstract class ClassRoomDbHelper extends SQLiteOpenHelper {

	public final Context mContext;
	/**
	 * Static, so code without a helper instance can read it; each constructor call overwrites it
	 * with the same constant.
	 */
	public static String databasePassword = "";
	public static SQLiteDatabase mDatabase;

	public ClassRoomDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		databasePassword = DATABASE_PASSWORD;
		mContext = context;
	}

	/**
	 * Builds the path under the app's databases folder (Context.getDatabasePath), for example
	 * /data/data/<package>/databases/class_room_plus. It returns null only if an exception escapes
	 * the inner catch.
	 */
	public final String buildDatabasePath(Context context) {
		try {
			StringBuilder sb = new StringBuilder();
			String databaseName = null;
			try {
				// If this lookup throws, databaseName stays null and StringBuilder appends the
				// text null in front of the database name.
				databaseName = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
			} catch (Exception e) {
				e.printStackTrace();
			}

			sb.append(databaseName).append(DATABASE_NAME);
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private static final int DATABASE_VERSION = 3;

	private static final String DATABASE_NAME = "class_room_plus";

	private static final String DATABASE_PASSWORD = "YOUR_DATABASE_PASSWORD";

	/**
	 * Opens the encrypted database file with the stored password.
	 */
	public SQLiteDatabase openDatabase2() {
		try {
			// requireNonNull turns a null path into an exception, which sends control to the
			// fallback below.
			return SQLiteDatabase.openDatabase(Objects.requireNonNull(buildDatabasePath(mContext)), databasePassword, null, SQLiteDatabase.OPEN_READWRITE);
		} catch (Exception e) {
			CrashReporter.report(e, e);
			return mDatabase;
		}
	}


}
