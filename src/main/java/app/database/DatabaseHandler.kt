/*
 * Keeps one shared handler over a SQLCipher database and defines the app's tables with plain SQL
 * statements. createTables builds the account, client, notification, access and calendar tables,
 * closes its handle, then calls createOfflineTables for the offline batch, attendance, subject,
 * section, topic and timetable tables. clearData empties the user and notification tables first,
 * then a fixed set of offline tables. Each method takes a handle from the inherited getDatabase or
 * openDatabase2, swaps in openDatabase2 when isOpen reports it closed, and closes it in finally.
 * Errors are logged and swallowed, so callers get no signal of failure.
 */
package app.database

import android.annotation.SuppressLint
import android.content.Context
import net.sqlcipher.database.SQLiteDatabase

/**
 * The private constructor means every handler comes from getInstance.
 */
class DatabaseHandler private constructor(context: Context) : EncryptedDatabase(context) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: DatabaseHandler? = null

        /**
         * Locks on the companion so two threads cannot both see null and build two handlers. Only
         * the first caller's context is used: after getInstance(a), a later getInstance(b) returns
         * the handler built with a.
         */
        fun getInstance(context: Context): DatabaseHandler {
            synchronized(this) {
                if (null == instance) {
                    instance = DatabaseHandler(context)
                }
                return instance as DatabaseHandler
            }
        }
    }


    /**
     * One failing CREATE skips the rest of this block, but createOfflineTables still runs because
     * it sits outside the try.
     */
    fun createTables() {
        var database: SQLiteDatabase = getDatabase()

        try {

            if (!database.isOpen) {
                database = openDatabase2()
            }
            // IF NOT EXISTS makes reruns no-ops, and it also means a changed column list here is
            // never applied to a table that already exists.
            database.execSQL("CREATE TABLE IF NOT EXISTS TECHNICAL_DETAILS (techId TEXT , clientId TEXT , ftpURL TEXT , ftpUserName TEXT , ftpPassword TEXT , ftpHostDir TEXT , uploadURL TEXT , apiEndPoint TEXT )")
            database.execSQL("CREATE TABLE IF NOT EXISTS CLIENT_DETAILS (clientId TEXT , clientCode TEXT , clientName TEXT , clientLogo TEXT , clientColorCode TEXT , backgroundLogin TEXT , backgroundSplash TEXT )")
            database.execSQL("CREATE TABLE IF NOT EXISTS MODULE_DETAILS (moduleName TEXT , moduleStatus INTEGER  DEFAULT 0)")
            database.execSQL("CREATE TABLE IF NOT EXISTS USER (auth_token INTEGER  , user_ref_id INTEGER, fname TEXT, lname TEXT, email TEXT, profile_pic TEXT, isSelectedUser INTEGER NOT NULL DEFAULT 0, user_type TEXT, campus_id TEXT, mobilePin TEXT, userName TEXT )")
            // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows. With ids 1 to 5 emptied
            // by clearData, the next insert still gets 6.
            database.execSQL("CREATE TABLE IF NOT EXISTS MY_NOTIFICATION (notification_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , notification_message TEXT NOT NULL , notification_date TEXT NOT NULL , notification_time TEXT NOT NULL, notification_isread INTEGER NOT NULL DEFAULT 0, notification_server_id INTEGER NOT NULL, notification_type_id INTEGER NOT NULL DEFAULT 0, notification_sender_id INTEGER NOT NULL, notification_type TEXT, notification_lp_id INTEGER NOT NULL DEFAULT 0, notification_lp_type TEXT )")

            database.execSQL("CREATE TABLE IF NOT EXISTS USER_MANAGEMENT (pageName TEXT , pageStatus INTEGER  DEFAULT 0)")
            // The access columns default to 0, so a row inserted without them reads 0 for every
            // access flag.
            database.execSQL("CREATE TABLE IF NOT EXISTS USER_ROLE_ACCESS (pageId INTEGER DEFAULT 0 , pageMenuId INTEGER DEFAULT 0 , pageName TEXT NOT NULL , pageFileName TEXT NOT NULL , imagePath TEXT NOT NULL , pageSrNo TEXT NOT NULL , accessFullControl INTEGER DEFAULT 0 , accessView INTEGER DEFAULT 0 , accessAdd INTEGER DEFAULT 0 , accessEdit INTEGER DEFAULT 0 , accessDelete INTEGER DEFAULT 0 , pageModuleId INTEGER DEFAULT 0)")
            // The days a month page of the leave calendar marks, which the page reads when its state is saved.
            database.execSQL("CREATE TABLE IF NOT EXISTS CALENDAR (date_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , dates_to_select TEXT NOT NULL , selection INTEGER DEFAULT 0 , selection_type INTEGER DEFAULT 0 , day_position INTEGER DEFAULT 0 , month_index INTEGER DEFAULT 0 , leave_type TEXT )")
        } catch (e: Exception) {
            // Logged and dropped, so the caller carries on as if the tables exist.
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        } finally {
            // Closed before createOfflineTables runs, which takes its own handle.
            database.close()
        }
        createOfflineTables()
    }

    /**
     * Clears rows in two independent phases, so a failure in the first phase does not stop the
     * second.
     */
    fun clearData() {
        var database: SQLiteDatabase = openDatabase2()

        try {
            if (!database.isOpen) {
                database = openDatabase2()
            }
            // A null where clause deletes every row while keeping the table layout.
            database.delete("USER",null,null)
            // The isOpen check runs again before the second delete, and a closed handle is
            // replaced by openDatabase2.
            if (!database.isOpen) {
                database = openDatabase2()
            }
            database.delete("MY_NOTIFICATION",null,null)
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        } finally {
            database.close()
        }

        // Reached even when the first phase threw, since that exception was caught above.
        var database1 = getDatabase()

        try {

            if (!database1.isOpen) {
                database1 = openDatabase2()
            }
            // A failing delete skips the rest of this list. Offline tables not named here, such as
            // MY_BATCHES, OFFLINE_SESSION_ATTENDANCE and OFFLINE_TIME_TABLE, keep their rows.
            database1.delete("FACULTY_BATCH_PATTERNS",null,null)
            database1.delete("ADDITIONAL_FACULTY",null,null)
            database1.delete("MY_SUBJECTS",null,null)
            database1.delete("TABLE_SECTION",null,null)
            database1.delete("LP_ALLOCATION_STUDENT_LIST",null,null)
            database1.delete("TOPICS_LIST",null,null)
            database1.delete("OFFLINE_EXEMPTIONS",null,null)
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        } finally {
            database1.close()
        }
    }


    fun createOfflineTables() {

        var database: SQLiteDatabase = getDatabase()


        try {

            // batchID is the primary key, so inserting a second row with the same batchID fails
            // with a constraint error.
            database.execSQL("CREATE TABLE IF NOT EXISTS MY_BATCHES (batchID INTEGER PRIMARY KEY  NOT NULL , batch TEXT NOT NULL , startDate TEXT NOT NULL , endDate TEXT NOT NULL )")
                if (!database.isOpen) {
                    database = openDatabase2()
                }
                // isAttendanceSync is TEXT here, while OFFLINE_TIME_TABLE declares a column of the
                // same name as INTEGER.
                database.execSQL("CREATE TABLE IF NOT EXISTS OFFLINE_SESSION_ATTENDANCE (rowID INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , facultyID TEXT NOT NULL , sectionID TEXT NOT NULL , sessionID TEXT NOT NULL , pic_url TEXT NOT NULL , batchID TEXT NOT NULL , slotID TEXT NOT NULL , Atn_Date TEXT NOT NULL , semesterID TEXT NOT NULL , classRoomNo TEXT NOT NULL, fileName TEXT NOT NULL, isAttendanceSync TEXT NOT NULL, filePath TEXT NOT NULL )")


                // rowID has the same name as the key of OFFLINE_SESSION_ATTENDANCE but is not a
                // key here, so many rows can carry one value.
                database.execSQL("CREATE TABLE IF NOT EXISTS OFFLINE_ATTENDANCE_STUDENT_LIST (rowID INTEGER NOT NULL , studentID TEXT NOT NULL , attendanceStatus TEXT NOT NULL , reason TEXT, lateBy TEXT , attendanceFlags TEXT NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS FACULTY_BATCH_PATTERNS (patternID INTEGER PRIMARY KEY  NOT NULL , batchID INTEGER NOT NULL , patternName TEXT NOT NULL , startDate TEXT NOT NULL , endDate TEXT NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS MY_ACADEMIC_PATTERNS (patternID INTEGER PRIMARY KEY  NOT NULL , batchID TEXT , patternName TEXT NOT NULL , startDate TEXT NOT NULL , endDate TEXT NOT NULL , isCurrentPattern TEXT)")
                database.execSQL("CREATE TABLE IF NOT EXISTS ADDITIONAL_FACULTY (rowID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , facultyID TEXT NOT NULL , facultyName TEXT NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS MY_SUBJECTS (rowID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , subjectId TEXT NOT NULL , subjectName TEXT NOT NULL, batchID TEXT NOT NULL, patternID TEXT NOT NULL, subjectType TEXT NOT NULL, colorCode TEXT NOT NULL )")
                // isAllocationForStudentGroup is filled with 'N' when an insert leaves it out.
                database.execSQL("CREATE TABLE IF NOT EXISTS TABLE_SECTION (rowID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , sectionID TEXT NOT NULL , sectionName TEXT NOT NULL , subjectId INTEGER NOT NULL, isAllocationForStudentGroup TEXT NOT NULL DEFAULT 'N')")
                database.execSQL("CREATE TABLE IF NOT EXISTS LP_ALLOCATION_STUDENT_LIST ( rowID INTEGER PRIMARY KEY AUTOINCREMENT, rollNo TEXT NOT NULL, userID TEXT NOT NULL, studentID TEXT NOT NULL, fullName TEXT NOT NULL, subjectId TEXT NOT NULL, sectionID TEXT NOT NULL, profile_pic TEXT NOT NULL, isAllocationForStudentGroup TEXT NOT NULL DEFAULT 'N', isAllocated INTEGER NOT NULL DEFAULT 0, groupName TEXT NOT NULL DEFAULT '')")
                database.execSQL("CREATE TABLE IF NOT EXISTS TOPICS_LIST ( id INTEGER PRIMARY KEY AUTOINCREMENT, topic_id TEXT NOT NULL, topic TEXT NOT NULL, completion_time TEXT NOT NULL, session_type TEXT NOT NULL, faculty_reference_file TEXT NOT NULL, student_reference_file TEXT NOT NULL, subjectId TEXT NOT NULL)")
                // Most TEXT columns here are NOT NULL with no default, so an insert that omits any
                // of them fails.
                database.execSQL("CREATE TABLE IF NOT EXISTS OFFLINE_TIME_TABLE (BatchName TEXT NOT NULL, FacultyName TEXT NOT NULL, IsAttendanceTaken INTEGER NOT NULL DEFAULT 0, SectionName TEXT NOT NULL, SemesterName TEXT NOT NULL, SubjectCode TEXT NOT NULL, assistant_faculty TEXT NOT NULL, attendance_pic TEXT NOT NULL, batch_id INTEGER NOT NULL DEFAULT 0, classrooom_no TEXT NOT NULL, time_table_date TEXT NOT NULL, end_time TEXT NOT NULL, isClassParticipantTaken INTEGER NOT NULL DEFAULT 0, no_of_students INTEGER NOT NULL DEFAULT 0, section_id INTEGER NOT NULL DEFAULT 0, semester_id INTEGER NOT NULL DEFAULT 0, session_id INTEGER NOT NULL DEFAULT 0, slot_id INTEGER NOT NULL DEFAULT 0, start_time TEXT NOT NULL, subject_id INTEGER NOT NULL DEFAULT 0, topic TEXT NOT NULL , topic_id INTEGER NOT NULL DEFAULT 0, session_no INTEGER NOT NULL DEFAULT 0, SubjectName TEXT NOT NULL, isAttendanceSync INTEGER NOT NULL, isGroup TEXT NOT NULL, ValidCode TEXT NOT NULL, facultyID TEXT NOT NULL)")
                // The numeric DEFAULT 0 on TEXT columns is stored with text affinity, so an
                // omitted isStudentExempted reads back as the string '0'.
                database.execSQL("CREATE TABLE IF NOT EXISTS TIME_TABLE_STUDENT_LIST (rollNo TEXT NOT NULL,fullName TEXT NOT NULL,userID TEXT NOT NULL,sectionID TEXT NOT NULL,studentID TEXT NOT NULL,profile_pic TEXT NOT NULL,isStudentExempted TEXT NOT NULL DEFAULT 0,exemptedReason TEXT NOT NULL DEFAULT 'NA',student_valid_code TEXT NOT NULL DEFAULT 0,isSessionAttended TEXT NOT NULL DEFAULT 'NA')")
                database.execSQL("CREATE TABLE IF NOT EXISTS OFFLINE_EXEMPTIONS (exemption_id TEXT NOT NULL,ExemptionReason TEXT NOT NULL)")
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        } finally {
            // Closed even after a failed CREATE, so the next method opens a fresh handle.
            database.close()
        }
    }

}
