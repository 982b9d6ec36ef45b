/*
 * Keeps time-table student lists in the SQLCipher table TIME_TABLE_STUDENT_LIST and reads them
 * back as StudentPojo rows for offline attendance. insertStudentList turns each JSON object into
 * column values, asks existsInTimeTable whether a row with the same user, section, student and
 * valid code is already stored, and inserts only when none is. getStudents reads the rows of one
 * section and valid code, ordered by rollNo. Every method works through the one connection cached
 * in the companion object and handed out by getDatabase.
 */
package app.database2

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.Cursor
import android.view.View
import app.database.AppPreferences
import app.database.DatabaseHandler
import app.interfaces.StudentListStore
import app.util.CommonUtils
import app.auth.ServiceUrls
import `in`.privevex.models.StudentPojo
import `in`.privevex.ClassRoomAppController
import net.sqlcipher.database.DatabaseObjectNotClosedException
import net.sqlcipher.database.SQLiteDatabase
import org.json.JSONArray
import app.crash.CrashReporter

class TimeTableStudentStore : StudentListStore {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var database: SQLiteDatabase? = null

        // Opens the database on first use and reopens it when it has been closed
        @Synchronized
        fun getDatabase(): SQLiteDatabase {
            if (database == null || !database!!.isOpen) {
                database = DatabaseHandler.getInstance(ClassRoomAppController.getInstance()).database
            }
            return database as SQLiteDatabase
        }
    }

    override fun existsInTimeTable(userId: String, sectionId: String, studentId: String, validCode: String): Boolean {
        val rollCallSqLiteDb = getDatabase()
        val selection = "UserId = ? AND sectionID = ? AND studentID = ? AND student_valid_code = ?"
        val selectionArgs = arrayOf(userId, sectionId, studentId, validCode)
        var isExists = false
        // Passing null for the columns selects all of them, but only the row count is used.
        val cursor: Cursor? = rollCallSqLiteDb.query("TIME_TABLE_STUDENT_LIST", null, selection, selectionArgs, null, null, null)
        try {
            // Any number of matching rows above zero counts as existing, so duplicates already in
            // the table still give true.
            if (cursor != null && cursor.count > 0) {
                isExists = true
            }
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        } catch (e: DatabaseObjectNotClosedException) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }

        return isExists
    }

    /**
     * Returns true for an empty array. Returns false at the first failed insert or exception, and
     * rows inserted before that point stay in the table because the loop runs outside a
     * transaction.
     */
    override fun insertStudentList(ja: JSONArray): Boolean {
        try {
            for (i in 0 until ja.length()) {
                val json = ja.getJSONObject(i)
                val values = ContentValues()
                // getString throws when a key is missing, and the catch below then makes the whole
                // call return false.
                values.put("rollNo", json.getString("RollNo"))
                values.put("userID", json.getString("UserId"))
                values.put("studentID", json.getString("student_id"))
                values.put("fullName", json.getString("StudentName"))
                values.put("sectionID", json.getString("section_id"))
                values.put("profile_pic", json.getString("user_pic"))
                // A missing isExempted key counts as not exempted.
                val isStudentExempted: Boolean = if (json.has("isExempted")) json.getBoolean("isExempted")else false
                values.put("isStudentExempted", if(isStudentExempted) 1 else 0) // if exempted then 1 not 0
                val exemptedReason = if (json.has("ExemptionReason")) CommonUtils.valueOrNA(json.getString("ExemptionReason")) else "NA"
                values.put("exemptedReason", exemptedReason)
                // The valid code becomes "0" when the key is missing or when valueOrNA returns
                // "NA" for it. Any other value is stored as valueOrNA returns it.
                val student_valid_code = if (json.has("ValidCode") && CommonUtils.valueOrNA(json.getString("ValidCode")) != "NA") CommonUtils.valueOrNA(json.getString("ValidCode")) else "0"
                values.put("student_valid_code", student_valid_code)
                val isSessionAttended = if (json.has("IsSessionAttend")) CommonUtils.valueOrNA(json.getString("IsSessionAttend")) else "NA"
                values.put("isSessionAttended", isSessionAttended)

                // The same keys are read again as raw strings for the duplicate check, which
                // matches on userId, sectionId, studentId and the derived valid code.
                val userId = json.getString("UserId")
                val sectionId = json.getString("section_id")
                val studentId = json.getString("student_id")

                // A row already present is skipped and still counts as success. If the same
                // student appears twice in one array, the second copy is skipped because the first
                // was inserted earlier in the loop.
                if (!existsInTimeTable(userId, sectionId, studentId, student_valid_code)) {
                    val insertFlag = getDatabase().insert("TIME_TABLE_STUDENT_LIST", null, values)
                    // insert returns the new row ID, or -1 when the insert fails.
                    if (insertFlag <= 0) {
                        return false
                    }
                }
            }
        } catch (je: Exception) {
            CrashReporter.report(je, je)
            return false
        }
        return true
    }

    /**
     * The stored students of a section for the attendance screen when offline, as the online list
     * shows them: present unless exempted, sorted by roll number. The table keeps students by
     * section and valid code; session and subject are not columns of it.
     */
    fun getStudents(sectionId: String, sessionId: String, subjectId: String, validCode: String): ArrayList<StudentPojo> {
        val students = ArrayList<StudentPojo>()
        try {
            val cursor = getDatabase().query("TIME_TABLE_STUDENT_LIST", null, "sectionID = ? AND student_valid_code = ?",
                    arrayOf(sectionId, validCode), null, null, "rollNo")
            while (cursor.moveToNext()) {
                val student = StudentPojo()
                val pic = cursor.getString(cursor.getColumnIndex("profile_pic"))
                // Only "N" blocks attendance. The "NA" default stored for a missing
                // IsSessionAttend counts as attending, so the card is hidden and the attendance
                // controls are shown.
                val attends = cursor.getString(cursor.getColumnIndex("isSessionAttended")) != "N"
                // The exemption flag is stored as 1 or 0 by insertStudentList, so getString yields
                // "1" for exempted students.
                val exempted = cursor.getString(cursor.getColumnIndex("isStudentExempted")) == "1"
                student.setRollNo(cursor.getString(cursor.getColumnIndex("rollNo")))
                student.setMainId(cursor.getString(cursor.getColumnIndex("userID")))
                student.setName(cursor.getString(cursor.getColumnIndex("fullName")))
                // A null or blank picture, or the literal text "null", gets the placeholder path.
                // Any other value is appended to the FTP access URL.
                student.setProfilePic(if (pic.isNullOrBlank() || pic == "null") "/no_image.jpg" else ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + pic)
                student.setIsSessionAttend(cursor.getString(cursor.getColumnIndex("isSessionAttended")))
                student.setAllowToAttendSession(attends)
                student.setIsCardVisible(if (attends) View.GONE else View.VISIBLE)
                student.setIsAttendanceVisible(if (attends) View.VISIBLE else View.INVISIBLE)
                // Exempted students start as not present and everyone else as present; the absent
                // and late flags start cleared.
                student.setPresentStatus(!exempted)
                student.setExemptionStatus(exempted)
                student.setExemptionReason(if (exempted) cursor.getString(cursor.getColumnIndex("exemptedReason")) else "NA")
                student.setAbsentStatus(false)
                student.setLateComingStatus(false)
                student.setLateMins("")
                student.setLateComingReason("00:00")
                students.add(student)
            }
            cursor.close()
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
        return students
    }

    /**
     * Opening happens inside getDatabase, which reopens a closed connection; any error it throws
     * is reported.
     */
    fun ensureDatabaseOpen() {
        try {
            if(getDatabase()!=null) {
                if (!getDatabase().isOpen) {

                }
            }
        } catch (e: Exception) {
            CrashReporter.report(e, e)
        }
    }

}
