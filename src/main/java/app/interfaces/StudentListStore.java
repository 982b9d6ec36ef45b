/*
 * Declares a timetable membership check for a student and a bulk insert of students from a JSON
 * array.
 */
package app.interfaces;

import org.json.JSONArray;

/**
 * What TimeTableStudentStore offers its callers.
 */
public interface StudentListStore {
    boolean existsInTimeTable(String userId, String sectionId, String studentId, String validCode);

    boolean insertStudentList(JSONArray students);
}
