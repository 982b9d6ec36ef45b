/*
 * Stores attendance taken offline in two tables: one row per session in OFFLINE_SESSION_ATTENDANCE
 * and one row per student in OFFLINE_ATTENDANCE_STUDENT_LIST, linked by the session row's rowID.
 * saveOfflineAttendance upserts the session by sessionID, resets its sync flag to 0, reads back
 * the rowID and hands the students to saveStudentList, which upserts each student by rowID and
 * studentID. A sync pass reads pending sessions through hasUnsyncedAttendance and
 * getUnsyncedAttendance, then calls markAsSynced. deleteSyncedAttendance later removes synced
 * sessions dated before today, together with their student rows. Each query goes through the one
 * static connection that getDatabase hands out and reopens when it was closed.
 */
package app.database2;

import android.content.ContentValues;
import android.database.Cursor;

import app.database.AppPreferences;
import app.database.DatabaseHandler;
import app.repository.AttendanceRepository;
import app.util.DateUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.models.OfflineAttendanceModel;
import in.privevex.models.StudentPojo;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import app.crash.CrashReporter;

public class OfflineAttendanceDao implements AttendanceRepository {

    /**
     * Shared by every instance and every static call; only getDatabase assigns it.
     */
    public static SQLiteDatabase database;

    /**
     * Synchronized so two threads cannot both fetch a connection at once. A null or closed
     * connection is replaced by the one DatabaseHandler returns; otherwise the cached one is
     * reused.
     */
    public static synchronized SQLiteDatabase getDatabase(){
        if (database == null) {
            database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance()).getDatabase();
        }
        else if(database!=null && !database.isOpen()) {
            database = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance()).getDatabase();
        }

        return database;
    }

    /**
     * Returns true only when the session row was written and saveStudentList reports success; any
     * exception is logged and yields false.
     */
    public boolean saveOfflineAttendance(OfflineAttendanceModel attendanceModel,String attendanceFlag){

        boolean result = false;

        try {
            ContentValues contentValues = new ContentValues();

            contentValues.put("facultyID", attendanceModel.getFacultyId());
            contentValues.put("sectionID", attendanceModel.getSectionId());
            contentValues.put("sessionID", attendanceModel.getSessionId());
            contentValues.put("pic_url", attendanceModel.getPic_url());
            contentValues.put("batchID", attendanceModel.getBatchId());
            contentValues.put("classRoomNo", attendanceModel.getClassRoomNo());
            contentValues.put("semesterID", attendanceModel.getSemesterId());
            // The model carries the date as MM-dd-yyyy but the column stores yyyy-MM-dd, which
            // lets deleteSyncedAttendance compare dates as plain text; readers get the stored
            // yyyy-MM-dd form back.
            contentValues.put("Atn_Date",
                    DateUtils.reformatDate(attendanceModel.getSelectedDate(),
                            "MM-dd-yyyy", "yyyy-MM-dd"));
            contentValues.put("slotID", attendanceModel.getSlotId());
            contentValues.put("fileName", attendanceModel.getFileName());
            contentValues.put("filePath", attendanceModel.getImagePath());
            // Reset on every save, so a session that was already synced and is saved again is
            // picked up by the next sync.
            contentValues.put("isAttendanceSync", 0);

            // update returns the number of changed rows and insert returns the new row id or -1 on
            // failure, so in either branch a value above 0 means the session was written.
            long rowID = 0;
            // Keyed on sessionID, so saving the same session twice rewrites its row instead of
            // adding another.
            if (isSessionExists(attendanceModel.getSessionId())) {
                rowID = getDatabase().update(
                        "OFFLINE_SESSION_ATTENDANCE",
                        contentValues,
                        "sessionID = ?",
                        new String[]{attendanceModel.getSessionId()});
            } else {
                rowID = getDatabase().insert(
                        "OFFLINE_SESSION_ATTENDANCE",
                        null,
                        contentValues);
            }

            String messageVal = "Attendance added ---- " + rowID;
            if (rowID > 0) {
                // update gives no row id, so the rowID is read back by sessionID in both branches
                // and passed as text to be the students' link to this session.
                result = saveStudentList(attendanceModel.getListStudent(), String.valueOf(getRowIdBySessionId(attendanceModel.getSessionId())),attendanceFlag);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(),e);
        }
        finally {
            releaseDatabase();
        }
        return result;
    }

    /**
     * Reads the flag from the first student row of the session, since saveStudentList stores the
     * flag per student. Returns an empty string when the session or its students are missing or
     * the query fails.
     */
    public String getAttendanceFlags(String sessionId){

        String attendanceFlags = "";
        int rowId = getRowIdBySessionId(sessionId);

        // getRowIdBySessionId yields 0 when no session row matches, which skips the query.
        if(rowId>0) {

            Cursor cursor = null;
            try {
                cursor = getDatabase().query("OFFLINE_ATTENDANCE_STUDENT_LIST", null, "rowID = ? ", new String[]{String.valueOf(rowId)}, null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    attendanceFlags = cursor.getString(cursor.getColumnIndex("attendanceFlags"));
                }
            }catch (Exception e) {
                e.printStackTrace();
                AppPreferences.logThrowableWithMessage(e.getMessage(),e);
            } finally {
                if (cursor != null) cursor.close();
                releaseDatabase();
            }
        }

        return attendanceFlags;
    }

    /**
     * Flag of one student within one session, or an empty string if that student has no row;
     * saveStudentList reads it before overwriting.
     */
    public String getAttendanceFlagsForStudent(String rowId,String studentId){

        String attendanceFlags = "";
        Cursor cursor = null;
        try {
            cursor = getDatabase().query("OFFLINE_ATTENDANCE_STUDENT_LIST", null, "rowID = ? AND studentID = ?", new String[]{rowId,studentId}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                attendanceFlags = cursor.getString(cursor.getColumnIndex("attendanceFlags"));
            }
        }catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(),e);
        } finally {
            if (cursor != null) cursor.close();
            releaseDatabase();
        }

        return attendanceFlags;
    }

    /**
     * The empty flag returned for a missing session compares unequal to Success, so this returns
     * false.
     */
    public boolean isAttendanceSuccess(String sessionId){
        String attendanceflag = getAttendanceFlags(sessionId);
        if(attendanceflag.equals("Success"))
            return true;
        else
            return false;
    }

    /**
     * Inserts or updates one row per student under rowID. The result reflects only the value from
     * the last student written, and an empty list leaves it false. A null attendanceFlag throws at
     * equals, which the catch turns into false.
     */
    public boolean saveStudentList(ArrayList<StudentPojo> listStudent, String rowID, String attendanceFlag) {

        boolean result = false;

        try {
            long insertvalue = 0;
            String attendanceFlagMsg = "attendanceFlag --- "+attendanceFlag;
            for (StudentPojo studentPOJO : listStudent) {

                ContentValues contentValues = new ContentValues();

                contentValues.put("rowID", rowID);
                contentValues.put("studentID", studentPOJO.getMainId());
                contentValues.put("reason", studentPOJO.getExemptionReason());
                contentValues.put("lateBy", studentPOJO.getLateComingReason());
                // Checks run in the order present, absent, late, so a student marked both present
                // and late is stored as P. A student not allowed to attend is stored as G. So is
                // one who is allowed but has no status and no exemption. One with only an
                // exemption is stored as E.
                if (studentPOJO.isAllowToAttendSession()) {
                    if (studentPOJO.isPresentStatus()) {
                        contentValues.put("attendanceStatus", "P");
                    } else if (studentPOJO.isAbsentStatus()) {
                        contentValues.put("attendanceStatus", "A");
                    } else if (studentPOJO.isLateComingStatus()) {
                        contentValues.put("attendanceStatus", "L");
                    } else {
                        if (!studentPOJO.isExemptionStatus()) {
                            contentValues.put("attendanceStatus", "G");
                        } else {
                            contentValues.put("attendanceStatus", "E");
                        }
                    }
                } else {
                    contentValues.put("attendanceStatus", "G");
                }
                // A system discard keeps an auto-saved flag already stored for the student
                if(attendanceFlag.equals("SystemDiscard")){
                    String intialFlags = getAttendanceFlagsForStudent(rowID,studentPOJO.getMainId());
                    if(!intialFlags.isEmpty() && intialFlags.equals("AutoSave"))
                        contentValues.put("attendanceFlags", intialFlags);
                    else
                        contentValues.put("attendanceFlags", attendanceFlag);
                }
                else
                    contentValues.put("attendanceFlags", attendanceFlag);

                // Upsert on the pair rowID and studentID keeps one row per student per session
                // when the list is saved again.
                if (!isStudentRecordExists(rowID,studentPOJO.getMainId())) {
                      insertvalue = getDatabase().insert(
                            "OFFLINE_ATTENDANCE_STUDENT_LIST",
                            null,
                            contentValues);
                } else {
                     insertvalue = getDatabase().update("OFFLINE_ATTENDANCE_STUDENT_LIST", contentValues, "rowID = ? AND studentID = ?", new String[]{rowID,studentPOJO.getMainId()});
                }
            }

            if(insertvalue>0)
                result = true;
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(),e);
        }
        finally {
            releaseDatabase();
        }

        return result;

    }



    /**
     * Fills only the picture fields of a fresh model and never returns null. With no matching row
     * they become empty strings; on an exception they keep the model's defaults.
     */
    public OfflineAttendanceModel getOfflineAttendance(String sessionId){

        OfflineAttendanceModel attendanceModel=new OfflineAttendanceModel();

        Cursor cursor = null;
        try {
            cursor = getDatabase().query("OFFLINE_SESSION_ATTENDANCE",null, "sessionID = ?", new String[]{sessionId},null,null,null);

            if (cursor != null && cursor.getCount() > 0) {

                cursor.moveToFirst();
                attendanceModel.setPic_url(cursor.getString(cursor.getColumnIndex("pic_url")));
                attendanceModel.setFileName(cursor.getString(cursor.getColumnIndex("fileName")));
                attendanceModel.setImagePath(cursor.getString(cursor.getColumnIndex("filePath")));

                // Closed here and nulled so the finally block skips it.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                    cursor = null;
                }

            }else{
                attendanceModel.setPic_url("");
                attendanceModel.setFileName("");
                attendanceModel.setImagePath("");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(),e);
        }
        finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
            releaseDatabase();
        }
        return attendanceModel;
    }

    /**
     * Returns an empty list when the session has no student rows and null when the query throws,
     * so callers must handle both.
     */
    public ArrayList<StudentPojo> getStudentList(String rowID){

        ArrayList<StudentPojo> lstStudent = null;

        Cursor cursor = null;
        try {
            lstStudent = new ArrayList<>();
            cursor = getDatabase().query("OFFLINE_ATTENDANCE_STUDENT_LIST", null, "rowID = ? ", new String[]{rowID}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                                   StudentPojo pojo = new StudentPojo();

                    pojo.setMainId(cursor.getString(cursor.getColumnIndex("studentID")));
                    pojo.setAttendanceStatus(cursor.getString(cursor.getColumnIndex("attendanceStatus")));
                    String reason = cursor.getString(cursor.getColumnIndex("reason"));
                    // A missing reason becomes an empty string, while lateBy can still come back
                    // null.
                    if (reason == null)
                        reason = "";
                    pojo.setExemptionReason(reason);
                    pojo.setLateComingReason(cursor.getString(cursor.getColumnIndex("lateBy")));

                    lstStudent.add(pojo);
                } while (cursor.moveToNext());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(),e);
            return null;
        }
        finally {
            if (cursor != null) cursor.close();
            releaseDatabase();
        }
        return lstStudent;
    }

    /**
     * Returns the pending session with the lowest sessionID, with its students, or null when none
     * is pending or reading fails. Calling it again after markAsSynced moves on to the next
     * pending session.
     */
    public OfflineAttendanceModel getUnsyncedAttendance() {

        OfflineAttendanceModel attendanceModel = new OfflineAttendanceModel();
        String qry =
                "SELECT * FROM OFFLINE_SESSION_ATTENDANCE"
                        + " WHERE isAttendanceSync = 0"
                        +" ORDER BY sessionID LIMIT 1"
                ;
        String message = "Qry ----- "+qry;
        // Runs before the try block, so an exception from the query itself reaches the caller
        // instead of being logged.
        Cursor cursor = getDatabase().rawQuery(qry, null);

        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Used only to load the student rows; it is not copied into the model.
                String rowId = cursor.getString(cursor.getColumnIndex("rowID"));

                attendanceModel.setFacultyId(cursor.getString(cursor.getColumnIndex("facultyID")));
                attendanceModel.setSectionId(cursor.getString(cursor.getColumnIndex("sectionID")));
                attendanceModel.setSessionId(cursor.getString(cursor.getColumnIndex("sessionID")));
                attendanceModel.setBatchId(cursor.getString(cursor.getColumnIndex("batchID")));
                attendanceModel.setSlotId(cursor.getString(cursor.getColumnIndex("slotID")));
                // Comes back in the stored yyyy-MM-dd form, not the MM-dd-yyyy form it was saved
                // in.
                attendanceModel.setSelectedDate(cursor.getString(cursor.getColumnIndex("Atn_Date")));
                attendanceModel.setSemesterId(cursor.getString(cursor.getColumnIndex("semesterID")));
                // Runs a second query on the shared connection while this cursor is still open; a
                // null list here means that query failed.
                attendanceModel.setListStudent(getStudentList(rowId));
                attendanceModel.setFileName(cursor.getString(cursor.getColumnIndex("fileName")));
                attendanceModel.setImagePath(cursor.getString(cursor.getColumnIndex("filePath")));
            }
            else
                attendanceModel = null;
        }
        catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(),e);
            attendanceModel = null;
        }
        finally {
            if (cursor != null) cursor.close();
            releaseDatabase();
        }

        return attendanceModel;

    }

    /**
     * Every session regardless of sync state, each with its students. The list is empty when there
     * are none or when the query throws.
     */
    public ArrayList<OfflineAttendanceModel> getAllOfflineAttendance(){

        ArrayList<OfflineAttendanceModel> result=new ArrayList<OfflineAttendanceModel>();

        Cursor cursor = null;
        try {
            cursor= getDatabase().query("OFFLINE_SESSION_ATTENDANCE",null,null,null,null,null,null);

            if(cursor.moveToFirst()){

                do {
                    String rowId = cursor.getString(cursor.getColumnIndex("rowID"));

                    OfflineAttendanceModel attendanceModel=new OfflineAttendanceModel();

                    attendanceModel.setFacultyId(cursor.getString(cursor.getColumnIndex("facultyID")));
                    attendanceModel.setSectionId(cursor.getString(cursor.getColumnIndex("sectionID")));
                    attendanceModel.setSessionId(cursor.getString(cursor.getColumnIndex("sessionID")));
                    attendanceModel.setBatchId(cursor.getString(cursor.getColumnIndex("batchID")));
                    attendanceModel.setSlotId(cursor.getString(cursor.getColumnIndex("slotID")));
                    attendanceModel.setSelectedDate(cursor.getString(cursor.getColumnIndex("Atn_Date")));
                    attendanceModel.setSemesterId(cursor.getString(cursor.getColumnIndex("semesterID")));
                    attendanceModel.setListStudent(getStudentList(rowId));
                    attendanceModel.setFileName(cursor.getString(cursor.getColumnIndex("fileName")));
                    attendanceModel.setImagePath(cursor.getString(cursor.getColumnIndex("filePath")));
                    result.add(attendanceModel);

                }while(cursor.moveToNext());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(),e);
        }
        finally {
            if (cursor != null) cursor.close();
            releaseDatabase();
        }

        return result;
    }


    /**
     * Removes sessions that are synced and dated strictly before today, with their student rows,
     * so today's synced sessions stay. Today's date is reformatted to yyyy-MM-dd so the text
     * comparison against Atn_Date follows calendar order. That holds because year, month and day
     * are zero-padded and appear most significant first.
     */
    public void deleteSyncedAttendance() {

        String qry =
                "SELECT rowID FROM OFFLINE_SESSION_ATTENDANCE"
                        + " WHERE isAttendanceSync = 1"
                        + " AND Atn_Date < '"+DateUtils.reformatDate(DateUtils.getCurrentDate(),
                                "MM-dd-yyyy", "yyyy-MM-dd")+"'"
                ;
        String message = "Delete Qry ---- "+qry;
        Cursor cursor = getDatabase().rawQuery(qry, null);

        try {
            if (cursor != null) {
                if(cursor.getCount()>0){
                    // From the position before the first row this lands on the first row, and the
                    // do-while then visits each selected rowID.
                    cursor.moveToNext();
                    do{
                        int rowId = cursor.getInt(cursor.getColumnIndex("rowID"));
                        // Student rows are deleted first, then the session row, both matched by
                        // the same rowID.
                        getDatabase().delete("OFFLINE_ATTENDANCE_STUDENT_LIST", "rowID =? ", new String[]{String.valueOf(rowId)});
                        getDatabase().delete("OFFLINE_SESSION_ATTENDANCE", "rowID =? ", new String[]{String.valueOf(rowId)});
                    }while(cursor.moveToNext());
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(),e);
        }
        finally {
            if (cursor != null) cursor.close();
            releaseDatabase();
        }
    }

    /**
     * True only if some session row has this sessionID; a null cursor, no rows or a failed query
     * all give false. The finally block still closes the cursor on the early returns.
     */
    public boolean isSessionExists(String sessionID) {

        boolean sessionFound = false;

        Cursor cursor = null;
        try {
             cursor = getDatabase().query("OFFLINE_SESSION_ATTENDANCE",null, "sessionID = ?", new String[]{sessionID},null,null,null);

            if (cursor == null) {
                return false;
            }

            if (cursor.getCount() <= 0)
                return false;

            sessionFound = true;
        }
        catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(),e);
            return false;
        }
        finally {
            if (cursor != null) cursor.close();
            releaseDatabase();
        }

        return sessionFound;
    }

    /**
     * Same check as isSessionExists, but for one student inside one session.
     */
    public boolean isStudentRecordExists(String rowID,String studentID) {

        boolean sessionFound = false;

        Cursor cursor = null;
        try {
            cursor = getDatabase().query("OFFLINE_ATTENDANCE_STUDENT_LIST",null, "rowID = ? AND studentID = ?", new String[]{rowID,studentID},null,null,null);

            if (cursor == null) {
                return false;
            }

            if (cursor.getCount() <= 0)
                return false;

            sessionFound = true;
        }
        catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(),e);
            return false;
        }
        finally {
            if (cursor != null) cursor.close();
            releaseDatabase();
        }

        return sessionFound;
    }

    /**
     * Returns the rowID of the first session matching sessionID, or 0 when none matches or the
     * query fails; callers treat 0 as not found.
     */
    public int getRowIdBySessionId(String sessionID) {

        int rowId = 0;

        try {
            Cursor cursor = getDatabase().query("OFFLINE_SESSION_ATTENDANCE",null, "sessionID = ?", new String[]{sessionID},null,null,null);

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                rowId = cursor.getInt(cursor.getColumnIndex("rowID"));
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
                cursor = null;
            }
        }
        catch (Exception e) {
            CrashReporter.report(e, e);
        }

        return rowId;
    }

    /**
     * True when at least one session still has isAttendanceSync = 0. The query runs before the try
     * block, so its exceptions are not caught here.
     */
    public boolean hasUnsyncedAttendance() {

        Cursor cursor = getDatabase().query("OFFLINE_SESSION_ATTENDANCE",null, "isAttendanceSync = ? ", new String[]{String.valueOf(0)},null,null,null);
        boolean result = false;

        try {
            if (cursor != null && cursor.getCount() > 0)
                result = true;
        }
        catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(),e);
        }
        finally {
            if (cursor != null) cursor.close();
            releaseDatabase();
        }
        return result;

    }

    /**
     * Sets the sync flag to 1 on every row with this sessionID, which lets deleteSyncedAttendance
     * remove it once its date is past. On failure the error is logged and the row stays pending.
     */
    public void markAsSynced(String sessionID) {

        try {
            ContentValues contentValues=new ContentValues();
            contentValues.put("isAttendanceSync", 1);
            getDatabase().update("OFFLINE_SESSION_ATTENDANCE", contentValues, "sessionID=?", new String[]{String.valueOf(sessionID)});
        }
        catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(),e);
        }
        finally {
            releaseDatabase();
        }
    }

    // The shared connection stays open; only its state is queried here
    public final void releaseDatabase() {
        try{
            if(getDatabase()!=null){
                getDatabase().isOpen();
            }
        }catch(Exception ee){
            CrashReporter.report(ee, ee);
        }
    }

}
