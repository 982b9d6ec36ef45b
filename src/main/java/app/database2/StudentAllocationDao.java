/*
 * Stores and reads the students offered for allocation in the LP_ALLOCATION_STUDENT_LIST table of
 * the SQLCipher database, and moves them between numeric allocation states. Rows arrive from a
 * JSON array through insertStudents. They are read back as StudentPojo lists by queryStudents and
 * getAllocatedStudents, and counted in state 0 by countUnallocated. updateAllocation and
 * updateGroupName rewrite isAllocated, either for a whole section or for one student, and also
 * touch that student's rows in other sections. Every method calls openDatabase before touching the
 * table, which reuses the database field while it is open, and closeDatabase afterwards, which
 * leaves the connection open. Failures inside the try blocks are logged through AppPreferences and
 * not rethrown, so callers get an empty list or zero.
 */
package app.database2;

import android.content.ContentValues;
import android.database.Cursor;

import app.dao.StudentDao;

import in.privevex.ClassRoomAppController;
import in.privevex.models.StudentPojo;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteStatement;

import org.json.JSONArray;
import org.json.JSONObject;

import app.auth.ServiceUrls;
import app.database.DatabaseHandler;
import app.crash.CrashReporter;
import app.database.AppPreferences;
public class StudentAllocationDao implements StudentDao {
    /**
     * Connection shared by all methods of this instance; filled lazily by openDatabase and never
     * set back to null here.
     */
    public SQLiteDatabase database = null;

    /**
     * Each JSON object becomes one row; sectionID, subjectId and the group flag come from the
     * arguments, so every row of one call shares them. A missing key makes getString throw and
     * ends the loop, and rows inserted before that stay because no transaction wraps the loop.
     */
    public void insertStudents(JSONArray jsonArray, String sectionID, String subjectId, String isAllocationForStudentGroup) {
        try {
            if (jsonArray != null && jsonArray.length() > 0) {
                //get the size of list
                int size = jsonArray.length();
                // get the student details from the list
                for (int i = 0; i < size; i++) {
                    JSONObject jsonobject = jsonArray.getJSONObject(i);
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("rollNo", jsonobject.getString("RollNo"));
                    contentValues.put("userID", jsonobject.getString("UserId"));
                    contentValues.put("studentID", jsonobject.getString("student_id"));
                    contentValues.put("fullName", jsonobject.getString("StudentName"));
                    contentValues.put("sectionID", sectionID);
                    contentValues.put("subjectId", subjectId);
                    contentValues.put("isAllocationForStudentGroup", isAllocationForStudentGroup);
                    String image = jsonobject.getString("user_pic");
                    // The text "null", an empty or blank value all get the placeholder path; any
                    // other value is prefixed with ftpAccessUrl, so "a.jpg" is stored as
                    // ftpAccessUrl followed by "a.jpg".
                    if (!(image.equals("null") || image.equals(null) || image.trim().isEmpty())) {
                        image = ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + image;

                    } else {
                        image = "/no_image.jpg";
                    }

                    contentValues.put("profile_pic", image);
                    // isAllocated is written only when the key is present, as 1 for true and 0 for
                    // false; otherwise the column is left out of the insert.
                    if (jsonobject.has("isAllocated"))
                        contentValues.put("isAllocated", jsonobject.getBoolean("isAllocated") ? 1 : 0);

                    // Called once per row, but it returns at once while the connection is still
                    // open.
                    openDatabase();
                    database.insert("LP_ALLOCATION_STUDENT_LIST", null, contentValues);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            closeDatabase();
        }
    }

    /**
     * isAllocated of -1 selects by section and subject. Any other value selects by state alone,
     * across every section and subject; for example queryStudents(s, sub, 0) returns all rows in
     * state 0 whatever s and sub are.
     */
    public java.util.ArrayList<StudentPojo> queryStudents(String sectionID, String subjectId, int isAllocated) {
        Cursor cursor;
        if (isAllocated == -1) {
            //query the student list
            openDatabase();
            cursor = database.query("LP_ALLOCATION_STUDENT_LIST", null, "sectionID = ? AND subjectId = ? ", new String[]{sectionID, subjectId}, null, null, null);
        } else {
            //query the student list
            openDatabase();
            cursor = database.query("LP_ALLOCATION_STUDENT_LIST", null, "isAllocated = ? ", new String[]{String.valueOf(isAllocated)}, null, null, null);
        }
        //create a list to fetch student details
        ArrayList<StudentPojo> myStudentPojos = new ArrayList<>();

        //get the student details fro the list
        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                cursor.getPosition();
                // The loop ends only because moveToNext advances the position until it equals the
                // row count.
                while (cursor.getPosition() < cursor.getCount()) {
                    StudentPojo student = new StudentPojo();
                    student.setName(cursor.getString(cursor.getColumnIndex("fullName")));
                    student.setRollNo(cursor.getString(cursor.getColumnIndex("rollNo")));
                    student.setMainId(cursor.getString((cursor.getColumnIndex("studentID"))));
                    student.setSectionId(cursor.getString(cursor.getColumnIndex("sectionID")));
                    String image = cursor.getString(cursor.getColumnIndex("profile_pic"));
                    //get the profile image
                    student.setProfilePic(image);
                    student.setIsAllocated(cursor.getInt(cursor.getColumnIndex("isAllocated")));
                    student.setIsGroupSession(cursor.getString(cursor.getColumnIndex("isAllocationForStudentGroup")));
                    // groupName is not set by insertStudents; only updateGroupName writes it.
                    student.setLpGroupName(cursor.getString(cursor.getColumnIndex("groupName")));
                    myStudentPojos.add(student);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            if (cursor != null)
                cursor.close();
            closeDatabase();
        }

        return myStudentPojos;
    }

    /**
     * Updates allocation for student.
     *
     * <br>
     * <b>If StudentId is null</b> then the students of the section are moved between the states 0 and 2,
     * and the same students in other sections between the states 0 and 3.
     *
     * @param studentId StudentId of Student
     * @param SectionId SectionId of Student
     * @param allocated New allocation state
     * @param isGroupSession :Is it a group session style
     *
     * @return Number of rows affected in the section, 0 if StudentId is given
     */
    @Override
    public int updateAllocation(String studentId, String SectionId, int allocated, String isGroupSession) {
        // With a studentId the work is delegated to updateGroupName and ans stays 0; only the
        // section-wide path below sets it.
        int ans = 0;
        String oldIndex = "";
        try {
            ContentValues values = new ContentValues();
            values.put("isAllocated", allocated);
            if (studentId != null) {
                updateGroupName(studentId,SectionId,allocated,null,isGroupSession);
            } else {
                // allocated 2 moves section rows from 0 to 2; any other value moves them from 2 to
                // the new value, so allocated 0 turns the section's 2s back into 0s.
                if (allocated == 2)
                    oldIndex = "0";
                else
                    oldIndex = String.valueOf(2);
                openDatabase();
                // ans holds only this count; the count of the mirror update below is discarded.
                ans = database.update("LP_ALLOCATION_STUDENT_LIST", values, "isAllocated = ? and sectionID = ?", new String[]{oldIndex, SectionId});

                // For other sections, allocated 2 moves matching rows from 0 to 3, and any other
                // value moves them from 3 to that value. For example, allocated 0 returns a
                // student's 3s elsewhere to 0.
                if (allocated == 2)
                    allocated = 3;
                else
                    oldIndex = String.valueOf(3);
                values = new ContentValues();
                values.put("isAllocated", allocated);
                // mirror the change for the same students in the other sections
                String subQueryForSelectionId = "(SELECT studentID FROM LP_ALLOCATION_STUDENT_LIST WHERE sectionID=?)";
                // The same SectionId fills both placeholders: the first excludes the section
                // itself, the second picks the students who belong to it.
                String updateConditionStrings[] = new String[]{SectionId,SectionId};

                // allocated and oldIndex are numbers built in this method and are concatenated
                // into the SQL; only the two ids are bound.
                String updateQuery = "UPDATE LP_ALLOCATION_STUDENT_LIST SET isAllocated="+allocated+" WHERE isAllocated="+oldIndex+" AND sectionID<>? AND studentID IN "+subQueryForSelectionId;

                openDatabase();
                SQLiteStatement statement = database.compileStatement(updateQuery);
                try {
                    for (int i = 0; i < updateConditionStrings.length; i++) {
                        statement.bindString(i + 1, updateConditionStrings[i]);
                    }
                    statement.executeUpdateDelete();
                } finally {
                    statement.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            closeDatabase();
        }

        return ans;
    }

    /**
     * Update GroupName for student.
     *
     * <br>
     * <b>If StudentId is null</b> and allocated is 0, then all students in the states 2 or 3 are reset
     * and their group name is cleared.
     *
     * isGroupSession has to match the student's field isAllocationForStudentGroup.
     *
     * @param studentId StudentId of Student
     * @param SectionId SectionId of Student
     * @param allocated New allocation state
     * @param GroupName Alloted Group name
     * @param isGroupSession :Is it a group session style
     *
     * @return Number of rows affected by the last update
     */
    public int updateGroupName(String studentId, String SectionId, int allocated, String GroupName,String isGroupSession) {
        // A nonzero state sets that state, and the group name when one is given, on the row
        // matching student, section and group flag. It then moves the same student's rows still at
        // 0 to 3. The returned ans is the count of that second update.
        int ans = 0;
        try {
            ContentValues values  = new ContentValues();
            values.put("isAllocated", allocated);
            openDatabase();
            if (allocated != 0) {
                if (GroupName != null)
                    values.put("groupName", GroupName);
                ans = database.update("LP_ALLOCATION_STUDENT_LIST", values, "studentID = ? and sectionID = ? and isAllocationForStudentGroup = ? ", new String[]{studentId, SectionId,isGroupSession});

                values = new ContentValues();
                values.put("isAllocated", 3);
                ans = database.update("LP_ALLOCATION_STUDENT_LIST", values, "studentID = ? and isAllocated = 0 ", new String[]{studentId});
            } else {
                // With state 0 and a student, every row of that student in any section is reset
                // and its group name cleared; SectionId and isGroupSession are not used here.
                if (studentId != null) {
                    values.put("groupName", "");
                    ans = database.update("LP_ALLOCATION_STUDENT_LIST", values, "studentID = ? ", new String[]{studentId});
                } else {
                    values.put("groupName", "");
                    // With state 0 and no student, rows in state 2 or 3 in every section are reset
                    // and their group names cleared.
                    ans = database.update("LP_ALLOCATION_STUDENT_LIST", values, "isAllocated = ? or isAllocated = ?", new String[]{String.valueOf(2), String.valueOf(3)});
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            closeDatabase();
        }

        return ans;
    }

    /**
     * Filters on the section table's group flag, not the row's own copy. GROUP BY rollNo, userID
     * and studentID collapses a student listed in several sections into one result, whose other
     * columns come from one of the grouped rows. The allocated value is appended to the SQL as an
     * int.
     */
    @Override
    public ArrayList<StudentPojo> getAllocatedStudents(int allocated, String isGroupSession) {
        //Query to fetch students who have been alloted
        StringBuilder query =  new StringBuilder("SELECT * FROM LP_ALLOCATION_STUDENT_LIST sl JOIN TABLE_SECTION ts ON sl.sectionID= ts.sectionID WHERE sl.isAllocated = ");
        query.append(allocated);
        query.append(" AND ts.");
        query.append("isAllocationForStudentGroup");
        query.append(" = ?");
        query.append(" GROUP BY sl.");
        query.append("rollNo");
        query.append(", sl.");
        query.append("userID");
        query.append(", sl.");
        query.append("studentID");
        query.append(" ORDER BY ");
        query.append("userID");

        //create a list to fetch student details
        ArrayList<StudentPojo> myStudentPojos = new ArrayList<>();

        // fetch student details
        Cursor  cursor = null;
        try {
            openDatabase();
            //query student List
            cursor = database.rawQuery(query.toString(), new String[]{String.valueOf(isGroupSession)});

            //fetch the student data
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                cursor.getPosition();
                while (cursor.getPosition() < cursor.getCount()) {
                    StudentPojo student = new StudentPojo();
                    student.setName(cursor.getString(cursor.getColumnIndex("fullName")));
                    student.setRollNo(cursor.getString(cursor.getColumnIndex("rollNo")));
                    student.setMainId(cursor.getString((cursor.getColumnIndex("studentID"))));
                    student.setSectionId(cursor.getString(cursor.getColumnIndex("sectionID")));
                    String image = cursor.getString(cursor.getColumnIndex("profile_pic"));
                    //get the profile image
                    student.setProfilePic(image);
                    student.setIsAllocated(cursor.getInt((cursor.getColumnIndex("isAllocated"))));
                    student.setIsGroupSession(cursor.getString((cursor.getColumnIndex("isAllocationForStudentGroup"))));
                    student.setLpGroupName((cursor.getString(cursor.getColumnIndex("groupName"))));
                    myStudentPojos.add(student);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            if (cursor != null)
                cursor.close();
            closeDatabase();
        }

        return  myStudentPojos;
    }

    /**
     * Counts rows in state 0, in all sections when sectionId is null, otherwise in that section
     * only.
     */
    @Override
    public int countUnallocated(String sectionId) {
        int count = 0;

        Cursor cursor = null;
        try {
            openDatabase();
            if (sectionId == null)
                cursor = database.query("LP_ALLOCATION_STUDENT_LIST", new String[]{"COUNT(*)"},"isAllocated = ? ",new String[]{String.valueOf(0)},null,null,null);
            else
                cursor = database.query("LP_ALLOCATION_STUDENT_LIST", new String[]{"COUNT(*)"},"isAllocated = ? and sectionID = ?",new String[]{String.valueOf(0),sectionId},null,null,null);

            // COUNT(*) yields one row even when nothing matches, so column 0 is read as 0 in that
            // case.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                count = cursor.getInt(0);
            }
            String TAG = "Unallocated Count: " + count;
        } catch (Exception e){
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        } finally {
            if (cursor != null)
                cursor.close();
            closeDatabase();
        }

        return count;
    }

    /**
     * Fetches the connection from the DatabaseHandler instance, built with the application
     * controller, only when the field is null or closed; otherwise the existing one is reused.
     */
    public final void openDatabase() {
        if (database == null || !(database.isOpen())) {
            DatabaseHandler databaseHandler = DatabaseHandler.Companion.getInstance(ClassRoomAppController.getInstance());
            database = databaseHandler.getDatabase();
        }
    }

    /**
     * Safe to call in every finally block because nothing is closed; an exception from the state
     * check goes to CrashReporter instead of the caller.
     */
    public final void closeDatabase() {
        try {
            if (database != null) {
                // the shared connection stays open, only its state is checked
                database.isOpen();
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }
}
