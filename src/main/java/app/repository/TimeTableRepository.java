/*
 * Stores timetable sessions and answers lookups by session id: timing text, the whole session,
 * whether it exists, attendance marking and sync status. It also saves sessions in bulk from a
 * JSON array and queries them by date and faculty.
 */
package app.repository;

import in.privevex.models.TimeTablePojo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * What OfflineTimeTableDao offers its callers.
 */
public interface TimeTableRepository {
    String getTimingText(String sessionId);

    TimeTablePojo getTimeTableBySession(String sessionId);

    boolean hasSession(String sessionId);

    boolean markAttendanceTaken(String sessionId);

    ArrayList<TimeTablePojo> getTimeTablesByDateAndFaculty(String selectedDate, String facultyID);

    boolean saveTimeTables(JSONArray jsonArray);

    void updateSyncStatus(String sessionID, int status);

    HashMap<String, String> getIncompleteSessions();
}
