/*
 * Keeps an offline copy of a faculty's timetable sessions in the OFFLINE_TIME_TABLE table of the
 * encrypted SQLCipher database. saveTimeTables turns server JSON rows into table rows keyed by
 * session_id, and the read methods turn rows back into TimeTablePojo objects or display strings
 * with reformatted dates and times. markAttendanceTaken and updateSyncStatus change per-session
 * flags, and getIncompleteSessions compares each session's expected student count with the rows in
 * TIME_TABLE_STUDENT_LIST. Every method reaches the database through the companion's single shared
 * connection. Exceptions are logged and swallowed, so callers get defaults such as an empty
 * string, an empty list, an empty map or false instead of an error.
 */
package app.database2

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.Cursor
import app.database.AppPreferences.logThrowableWithMessage
import app.repository.TimeTableRepository
import app.util.CommonUtils.valueOrNA
import app.util.DateUtils.reformatDate
import `in`.privevex.ClassRoomAppController
import `in`.privevex.management.R
import `in`.privevex.models.TimeTablePojo
import `in`.privevex.models.UserModel
import net.sqlcipher.database.DatabaseObjectNotClosedException
import net.sqlcipher.database.SQLiteDatabase
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import app.binding.BindingUtils

// Implementation of the TimeTableRepository interface for offline database operations
class OfflineTimeTableDao : TimeTableRepository {
    // Shared database connection, reopened whenever it is missing or closed
    companion object provider {

        /**
         * Holds the one connection that all instances share; it is read and replaced only inside
         * getDatabase under the companion's lock.
         */
        @SuppressLint("StaticFieldLeak")
        private var database: SQLiteDatabase? = null

        /**
         * Returns the shared connection, fetching a new one from DatabaseHandler on the first call
         * or after it has been closed. The synchronized block stops two threads from both seeing a
         * closed connection and replacing it at the same time.
         */
        fun getDatabase(): SQLiteDatabase {
            synchronized(this) {
                if (database == null || !database!!.isOpen) {
                    database = app.database.DatabaseHandler.getInstance(ClassRoomAppController.getInstance()).database
                }
                return database as SQLiteDatabase
            }
        }
    }

    // Get timing information for a specific session ID
    override fun getTimingText(sessionId: String): String {
        // Only the first matching row is used, so a duplicated session_id would show the timing of
        // whichever row the query returns first.
        val query = "SELECT time_table_date, end_time, start_time FROM " +
                "OFFLINE_TIME_TABLE WHERE session_id = ?"
        var keyValue = ""
        val cursor: Cursor? = provider.getDatabase().rawQuery(query, arrayOf(sessionId))
        try {
            // Retrieve and format timing information from the database
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                // The result is the date, start time and end time joined by single spaces with no
                // "to" word; for example, the time "14:30:00" becomes "2:30PM" in the h:mma
                // pattern.
                keyValue = reformatDate(cursor.getString(cursor.getColumnIndex("time_table_date")),
                        "yyyy-MM-dd", "dd MMM yyyy")
                keyValue += " " + reformatDate(cursor.getString(cursor.getColumnIndex("start_time")),
                        "HH:mm:ss", "h:mma")
                keyValue += " " + reformatDate(cursor.getString(cursor.getColumnIndex("end_time")),
                        "HH:mm:ss", "h:mma")
            }
            // The cursor is closed here on success and again in finally if an exception skipped
            // this line; the isClosed check keeps the second close from running twice.
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
        // Stays empty when the session is not found or reading fails.
        return keyValue
    }

    // Get time table details by session ID
    override fun getTimeTableBySession(sessionId: String): TimeTablePojo {
        // A new object is returned even when no row matches, so callers get default fields rather
        // than null; on an exception partway through, the fields filled so far are kept.
        val pojo = TimeTablePojo()
        val cursor: Cursor? = provider.getDatabase().query("OFFLINE_TIME_TABLE",
                null,
                "session_id = ?",
                arrayOf(sessionId),
                null,
                null,
                null)
        try {
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                // Retrieve and set time table details from the database
                pojo.sessionRowNo = ""
                pojo.batch = valueOrNA(cursor.getString(cursor.getColumnIndex("BatchName")))
                pojo.faculty = valueOrNA(cursor.getString(cursor.getColumnIndex("FacultyName")))
                // Flags are stored as integers, and only the value 1 counts as true;
                // saveTimeTables writes 1 or 0.
                pojo.setIsAttendanceTaken(cursor.getInt(cursor.getColumnIndex("IsAttendanceTaken")) == 1)
                pojo.section = valueOrNA(cursor.getString(cursor.getColumnIndex("SectionName")))
                pojo.semester = valueOrNA(cursor.getString(cursor.getColumnIndex("SemesterName")))
                pojo.subjectCode = valueOrNA(cursor.getString(cursor.getColumnIndex("SubjectCode")))
                pojo.assistantFaculty = valueOrNA(cursor.getString(cursor.getColumnIndex("assistant_faculty")))
                pojo.attendancePic = valueOrNA(cursor.getString(cursor.getColumnIndex("attendance_pic")))
                pojo.batchId = valueOrNA(cursor.getString(cursor.getColumnIndex("batch_id")))
                pojo.assistantFaculty = valueOrNA(cursor.getString(cursor.getColumnIndex("assistant_faculty")))
                pojo.attendancePic = valueOrNA(cursor.getString(cursor.getColumnIndex("attendance_pic")))
                pojo.batchId = valueOrNA(cursor.getString(cursor.getColumnIndex("batch_id")))
                pojo.classroomNo = valueOrNA(cursor.getString(cursor.getColumnIndex("classrooom_no")))
                pojo.isClassParticipationTaken = cursor.getInt(cursor.getColumnIndex("isClassParticipantTaken")) == 1
                pojo.noOfStudents = valueOrNA(cursor.getString(cursor.getColumnIndex("no_of_students")))
                pojo.sectionId = valueOrNA(cursor.getString(cursor.getColumnIndex("section_id")))
                pojo.semesterId = valueOrNA(cursor.getString(cursor.getColumnIndex("semester_id")))
                pojo.sessionId = valueOrNA(cursor.getString(cursor.getColumnIndex("session_id")))
                pojo.slotId = valueOrNA(cursor.getString(cursor.getColumnIndex("slot_id")))
                pojo.subjectId = valueOrNA(cursor.getString(cursor.getColumnIndex("subject_id")))
                pojo.topicName = valueOrNA(cursor.getString(cursor.getColumnIndex("topic")))
                pojo.topicId = cursor.getInt(cursor.getColumnIndex("topic_id"))
                pojo.sessionNo = valueOrNA(cursor.getString(cursor.getColumnIndex("session_no")))
                // Builds the display name from both columns: with SubjectName "Physics" and
                // SubjectCode "PH101" the result is "Physics (PH101)", while a code that valueOrNA
                // turns into "NA" leaves just "Physics".
                pojo.subjectName = valueOrNA(cursor.getString(cursor.getColumnIndex("SubjectCode"))).let {
                    if (it == "NA") cursor.getString(cursor.getColumnIndex("SubjectName"))
                    else "${cursor.getString(cursor.getColumnIndex("SubjectName"))} (${it})"
                }
                val startTime = valueOrNA(cursor.getString(cursor.getColumnIndex("start_time")))
                val endTime = valueOrNA(cursor.getString(cursor.getColumnIndex("end_time")))

                // Stored times use HH:mm:ss and are shown as h:mma around the localized "to"
                // string, e.g. "09:00:00" and "10:00:00" become "9:00AM", the "to" text, then
                // "10:00AM".
                pojo.sessionTiming = "${reformatDate(startTime,
                        "HH:mm:ss",
                        "h:mma")} ${BindingUtils.getString(R.string.to)} ${reformatDate(endTime,
                        "HH:mm:ss",
                        "h:mma")}"
                pojo.startTime = reformatDate(startTime, "HH:mm:ss", "h:mma")
                pojo.endTime = reformatDate(endTime, "HH:mm:ss", "h:mma")
                pojo.isAttendanceSync = cursor.getInt(cursor.getColumnIndex("isAttendanceSync"))
                pojo.setIsGroup(valueOrNA(cursor.getString(cursor.getColumnIndex("isGroup"))))
                pojo.validCode = valueOrNA(cursor.getString(cursor.getColumnIndex("ValidCode")))
            }
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }

        // Returns the object even after a caught exception, so an empty or partial object does not
        // show that the read failed.
        return pojo
    }

    /**
     * True when at least one row has this session_id; saveTimeTables relies on this to skip
     * sessions it already stored.
     */
    override fun hasSession(sessionId: String): Boolean {
        var hasData = false
        val cursor: Cursor? = provider.getDatabase().query("OFFLINE_TIME_TABLE",
                null, "session_id = ?", arrayOf(sessionId), null, null, null)
        try {
            if (cursor != null && cursor.count > 0) {
                hasData = true
            }
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        } catch (ex: DatabaseObjectNotClosedException) {
            ex.printStackTrace()
            logThrowableWithMessage(ex.message, ex)
        } catch (ex: Exception) {
            ex.printStackTrace()
            logThrowableWithMessage(ex.message, ex)
        }

        return hasData
    }

    /**
     * Returns true only when at least one row was updated, so an unknown session_id or a failed
     * update gives false.
     */
    override fun markAttendanceTaken(sessionId: String): Boolean {
        try {
            var result = false
            try {
                val contentValues = ContentValues()
                contentValues.put("IsAttendanceTaken", 1)
                // Only IsAttendanceTaken changes here; isAttendanceSync is set separately through
                // updateSyncStatus.
                result =
                        provider.getDatabase().update("OFFLINE_TIME_TABLE", contentValues, "session_id=?", arrayOf(sessionId)) > 0

            } catch (ex: Exception) {
                ex.printStackTrace()
                logThrowableWithMessage(ex.message, ex)
            }

            return result
        } finally {
            // Runs after the return value is computed, whether or not the update succeeded, to get
            // the shared connection again, which reopens it if it was closed.
            checkDatabase()
        }

    }

    /**
     * selectedDate must use the yyyy-MM-dd form that saveTimeTables writes into time_table_date,
     * and facultyID must equal the value saved in the facultyID column, which is the selected
     * user's authToken.
     */
    override fun getTimeTablesByDateAndFaculty(selectedDate: String, facultyID: String): ArrayList<TimeTablePojo> {
        var timeTables = ArrayList<TimeTablePojo>()

        // No ORDER BY is given, so rows, and therefore their numbers, follow the order the query
        // returns them.
        val cursor: Cursor? = provider.getDatabase().query("OFFLINE_TIME_TABLE",
                null,
                "time_table_date = ? AND facultyID = ?",
                arrayOf(selectedDate, facultyID),
                null,
                null,
                null)

        if (cursor != null) {
            try {
                if (cursor.count > 0) {
                    // Rebuilt only when rows exist; otherwise the empty list made above is
                    // returned.
                    timeTables = ArrayList()
                    cursor.moveToFirst()
                    var count = 1
                    do {
                        val pojo = TimeTablePojo()
                        // Numbers rows from 1 with at least two digits: 1 becomes "01", 12 stays
                        // "12" and 100 becomes "100".
                        pojo.sessionRowNo = String.format("%02d", count++)
                        pojo.batch = valueOrNA(cursor.getString(cursor.getColumnIndex("BatchName")))
                        pojo.faculty = valueOrNA(cursor.getString(cursor.getColumnIndex("FacultyName")))
                        pojo.setIsAttendanceTaken(cursor.getInt(cursor.getColumnIndex("IsAttendanceTaken")) == 1)
                        pojo.section = valueOrNA(cursor.getString(cursor.getColumnIndex("SectionName")))
                        pojo.semester = valueOrNA(cursor.getString(cursor.getColumnIndex("SemesterName")))
                        pojo.subjectCode = valueOrNA(cursor.getString(cursor.getColumnIndex("SubjectCode")))
                        pojo.assistantFaculty = valueOrNA(cursor.getString(cursor.getColumnIndex("assistant_faculty")))
                        pojo.attendancePic = valueOrNA(cursor.getString(cursor.getColumnIndex("attendance_pic")))
                        pojo.batchId = valueOrNA(cursor.getString(cursor.getColumnIndex("batch_id")))
                        pojo.assistantFaculty = valueOrNA(cursor.getString(cursor.getColumnIndex("assistant_faculty")))
                        pojo.attendancePic = valueOrNA(cursor.getString(cursor.getColumnIndex("attendance_pic")))
                        pojo.batchId = valueOrNA(cursor.getString(cursor.getColumnIndex("batch_id")))
                        pojo.classroomNo = valueOrNA(cursor.getString(cursor.getColumnIndex("classrooom_no")))
                        pojo.isClassParticipationTaken = cursor.getInt(cursor.getColumnIndex("isClassParticipantTaken")) == 1
                        pojo.noOfStudents = valueOrNA(cursor.getString(cursor.getColumnIndex("no_of_students")))
                        pojo.sectionId = valueOrNA(cursor.getString(cursor.getColumnIndex("section_id")))
                        pojo.semesterId = valueOrNA(cursor.getString(cursor.getColumnIndex("semester_id")))
                        pojo.sessionId = valueOrNA(cursor.getString(cursor.getColumnIndex("session_id")))
                        pojo.slotId = valueOrNA(cursor.getString(cursor.getColumnIndex("slot_id")))
                        pojo.subjectId = valueOrNA(cursor.getString(cursor.getColumnIndex("subject_id")))
                        pojo.topicName = valueOrNA(cursor.getString(cursor.getColumnIndex("topic")))
                        pojo.topicId = cursor.getInt(cursor.getColumnIndex("topic_id"))
                        pojo.sessionNo = valueOrNA(cursor.getString(cursor.getColumnIndex("session_no")))
                        pojo.subjectName = valueOrNA(cursor.getString(cursor.getColumnIndex("SubjectCode"))).let {
                            if (it == "NA") cursor.getString(cursor.getColumnIndex("SubjectName"))
                            else "${cursor.getString(cursor.getColumnIndex("SubjectName"))} (${it})"
                        }
                        val startTime = valueOrNA(cursor.getString(cursor.getColumnIndex("start_time")))
                        val endTime = valueOrNA(cursor.getString(cursor.getColumnIndex("end_time")))

                        pojo.sessionTiming = "${reformatDate(startTime,
                                "HH:mm:ss",
                                "h:mma")} ${BindingUtils.getString(R.string.to)} ${reformatDate(endTime,
                                "HH:mm:ss",
                                "h:mma")}"
                        pojo.startTime = reformatDate(startTime, "HH:mm:ss", "h:mma")
                        pojo.endTime = reformatDate(endTime, "HH:mm:ss", "h:mma")
                        pojo.isAttendanceSync = cursor.getInt(cursor.getColumnIndex("isAttendanceSync"))
                        pojo.setIsGroup(valueOrNA(cursor.getString(cursor.getColumnIndex("isGroup"))))
                        pojo.validCode = valueOrNA(cursor.getString(cursor.getColumnIndex("ValidCode")))
                        timeTables.add(pojo)
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                logThrowableWithMessage(e.message, e)
                // On a failure while reading, the sessions built before the bad row are returned
                // instead of an empty list; finally still closes the cursor first.
                return timeTables
            } finally {
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        }
        // Also covers a cursor left open on the path where the query returned rows, though the
        // finally above usually closes it first.
        try {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        }
        return timeTables
    }

    /**
     * Returns false for an empty array, a missing required JSON key or a failed insert; rows
     * inserted before the failure stay in the table because no transaction wraps the loop.
     */
    override fun saveTimeTables(jsonArray: JSONArray): Boolean {
        var feedRowJson: JSONObject
        lateinit var contentValues: ContentValues
        try {
            // An empty array reports false, not true, so callers cannot tell "nothing to save"
            // apart from a failure.
            if (jsonArray.length() <= 0) {
                return false
            }
            for (i in 0 until jsonArray.length()) {
                feedRowJson = jsonArray.getJSONObject(i)
                contentValues = ContentValues()
                contentValues.put("BatchName", feedRowJson.getString("BatchName"))
                contentValues.put("FacultyName", feedRowJson.getString("FacultyName"))
                // JSON booleans are stored as 1 or 0, the only values the readers compare against.
                contentValues.put("IsAttendanceTaken", if (feedRowJson.getBoolean("IsAttendanceTaken")) 1 else 0)
                contentValues.put("SectionName", feedRowJson.getString("SectionName"))
                contentValues.put("SemesterName", feedRowJson.getString("SemesterName"))
                contentValues.put("SubjectCode", feedRowJson.getString("SubjectCode"))
                contentValues.put("assistant_faculty", feedRowJson.getString("assistant_faculty"))
                contentValues.put("attendance_pic", feedRowJson.getString("attendance_pic"))
                contentValues.put("batch_id", feedRowJson.getInt("batch_id"))
                contentValues.put("classrooom_no", feedRowJson.getString("classrooom_no"))
                // The server date carries a time part; only yyyy-MM-dd is kept, and
                // getTimeTablesByDateAndFaculty matches exactly on that form.
                contentValues.put("time_table_date", reformatDate(feedRowJson.getString("date"), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"))
                contentValues.put("end_time", feedRowJson.getString("end_time"))
                contentValues.put("isClassParticipantTaken", if (feedRowJson.getBoolean("isClassParticipantTaken")) 1 else 0)
                contentValues.put("no_of_students", feedRowJson.getInt("no_of_students"))
                contentValues.put("section_id", feedRowJson.getInt("section_id"))
                contentValues.put("semester_id", feedRowJson.getInt("semester_id"))
                contentValues.put("session_id", feedRowJson.getInt("session_id"))
                contentValues.put("slot_id", feedRowJson.getInt("slot_id"))
                contentValues.put("start_time", feedRowJson.getString("start_time"))
                // subject_id is the only numeric field allowed to be missing; it defaults to 0,
                // while any other missing key makes getInt or getString throw and stops the save.
                contentValues.put("subject_id", if (feedRowJson.has("subject_id")) feedRowJson.getInt("subject_id") else 0)
                contentValues.put("topic", feedRowJson.getString("topic"))
                contentValues.put("topic_id", feedRowJson.getInt("topic_id"))
                contentValues.put("session_no", feedRowJson.getInt("session_no"))
                contentValues.put("SubjectName", feedRowJson.getString("SubjectName"))
                // Sessions already marked as taken by the server get sync state 2 and the rest get
                // 0; updateSyncStatus changes this value later.
                if (feedRowJson.getBoolean("IsAttendanceTaken"))
                    contentValues.put("isAttendanceSync", 2)
                else
                    contentValues.put("isAttendanceSync", 0)

                // An absent isGroup, or one that valueOrNA turns into "NA", is stored as "N".
                val isGroup = if (feedRowJson.has("isGroup")) {
                    valueOrNA(feedRowJson.getString("isGroup")).let {
                        if (it == "NA") "N" else it
                    }
                } else
                    "N"
                contentValues.put("isGroup", isGroup)
                // An absent ValidCode, or one that valueOrNA turns into "NA", is stored as "0".
                // getIncompleteSessions joins students on this value.
                val validCode = if (feedRowJson.has("ValidCode")) {
                    valueOrNA(feedRowJson.getString("ValidCode")).let {
                        if (it == "NA") "0" else it
                    }
                } else
                    "0"
                contentValues.put("ValidCode", validCode)

                // The selected user is looked up again for every row, and its authToken is what
                // later reads filter on as facultyID.
                val model: UserModel = UserDao().selectedUser
                contentValues.put("facultyID", model.authToken)
                val sessionId = feedRowJson.getString("session_id")
                // A session_id already present is skipped, not updated, so later server changes to
                // that session do not reach the stored row.
                if (hasSession(sessionId)) {
                    continue
                }

                val value = provider.getDatabase().insert("OFFLINE_TIME_TABLE", null, contentValues)

                // insert reports failure as -1, and this also treats a row id of 0 as failure,
                // which ends the save with false.
                if (value <= 0) {
                    return false
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
            return false
        }

        return true
    }

    /**
     * Writes the same sync value to the timetable row and to the matching
     * OFFLINE_SESSION_ATTENDANCE rows; saveTimeTables starts rows at 0 or 2.
     */
    override fun updateSyncStatus(sessionID: String, i: Int) {
        try {
            val contentValues = ContentValues()
            contentValues.put("isAttendanceSync", i)
            provider.getDatabase().update("OFFLINE_TIME_TABLE", contentValues, "session_id=?", arrayOf(sessionID))

            // This table names its key column sessionID, not session_id; if the first update
            // throws, this one is skipped and the exception is only logged.
            provider.getDatabase().update("OFFLINE_SESSION_ATTENDANCE", contentValues, "sessionID=?", arrayOf(sessionID))
        } catch (ex: Exception) {
            ex.printStackTrace()
            logThrowableWithMessage(ex.message, ex)
        } finally {
            checkDatabase()
        }

    }

    /**
     * Calls getDatabase, which replaces the shared connection when it is null or closed; the
     * methods that write data run this in their finally blocks.
     */
    fun checkDatabase() {
        try {
            val database = provider.getDatabase()
            if (database != null) {
                database.isOpen
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logThrowableWithMessage(e.message, e)
        }

    }


    /**
     * Returns one session whose matched student count differs from no_of_students, as a map with
     * keys sessionID, areAllStudents, difference and no_of_students; the map is empty when every
     * session matches or the query fails.
     */
    override fun getIncompleteSessions(): HashMap<String, String> {
        val map = HashMap<String, String>()

        // The LEFT JOIN keeps sessions with no matching students, and count(TSL.sectionID) skips
        // the NULLs from unmatched rows. For example, no_of_students 30 with 27 matched gives
        // areAllStudents 0 and difference 3, while 32 matched gives difference -2 and is still
        // selected.
        val query = "SELECT TT.session_id, TT.no_of_students, (count(TSL.sectionID) == TT.no_of_students) " +
                "As areAllStudents, (TT.no_of_students-count(TSL.sectionID)) AS difference " +
                "from OFFLINE_TIME_TABLE TT " +
                "LEFT OUTER JOIN  TIME_TABLE_STUDENT_LIST TSL " +
                "ON (TSL.sectionID = TT.section_id AND TSL.student_valid_code = TT.ValidCode) " +
                "GROUP BY TT.section_id, TT.session_id " +
                "HAVING areAllStudents == 0 LIMIT 1"

        val cursor: Cursor? = provider.getDatabase().rawQuery(query, null)
        try {
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                // LIMIT 1: at most one row is returned
                do {
                    val areAllStudents = cursor.getInt(cursor.getColumnIndex("areAllStudents"))
                    val difference = cursor.getInt(cursor.getColumnIndex("difference"))

                    // HAVING already limits rows to areAllStudents 0, so the row that gets here
                    // fills the map even when its difference is negative.
                    if (areAllStudents == 0 || difference > 0) {
                        val sessionID = cursor.getString(cursor.getColumnIndex("session_id"))
                        map["sessionID"] = sessionID

                        val areAllStudents = cursor.getString(cursor.getColumnIndex("areAllStudents"))
                        map["areAllStudents"] = areAllStudents

                        val difference = cursor.getString(cursor.getColumnIndex("difference"))
                        map["difference"] = difference

                        val no_of_students = cursor.getString(cursor.getColumnIndex("no_of_students"))
                        map["no_of_students"] = no_of_students
                    }
                } while (cursor.moveToNext())

            }
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            logThrowableWithMessage(ex.message, ex)
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
            checkDatabase()
        }
        // Values are stored as strings, so callers must parse difference and no_of_students back
        // into numbers.
        return map

    }


}
