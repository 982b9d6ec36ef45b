/*
 * Adds getDatabase, which opens the helper's writable SQLCipher database using the static password
 * that the parent constructor stored.
 */
package app.database;

import android.content.Context;

import androidx.annotation.NonNull;

import net.sqlcipher.database.SQLiteDatabase;

public abstract class EncryptedDatabase extends ClassRoomDbHelper {

	public EncryptedDatabase(@NonNull Context context) {
		super(context);
	}

	public final SQLiteDatabase getDatabase(){
		return getWritableDatabase(ClassRoomDbHelper.databasePassword);
	}

}
