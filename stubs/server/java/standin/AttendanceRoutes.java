package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the college's server, timetable and attendance area (data: campus.json "timetable"
 * and "attendance"): a faculty's sessions of a day and for offline use, the students of a session
 * (also by pages for offline use), exemption reasons, taking attendance, the attendance of a
 * section's sessions, class participation, a student's session history, the attendance benchmark
 * and the notice after attendance. What the app posts (marks, participation, notices) is what it
 * later reads. A session's topic is the lesson-plan topic the feedback data links it to, and its
 * feedback state whether students rated it (FeedbackRoutes).
 */
final class AttendanceRoutes {
    /**
     * A 12-hour clock with AM/PM in US form, so 14:30 becomes "02:30PM". It is used for the day's
     * timetable and the history rows.
     */
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mma", Locale.US);
    /**
     * A 24-hour clock with seconds, so 14:30 becomes "14:30:00". It is used only for the offline
     * timetable.
     */
    private static final DateTimeFormatter CLOCK_24 = DateTimeFormatter.ofPattern("HH:mm:ss");
    /**
     * The number of students on each OfflineStudents page.
     */
    private static final int PAGE = 10;

    private AttendanceRoutes() {
    }

    /**
     * Every handler closes over this one store, so what a POST adds or replaces is what the later
     * GETs return.
     */
    static void register(StandInServer server) {
        final Store store = server.store();

        // The faculty's sessions of a day, in the order they start.
        server.route("GET", "MobileAppService/GetTimeTable/{}/{}", call -> {
            // param(1) is the date. Because sessions keep their day as an offset from today, the
            // date is turned into the same offset: with today the 10th, the 12th gives 2 and
            // matches sessions whose day is 2.
            LocalDate day = Store.day(call.param(1));
            int offset = (int) ChronoUnit.DAYS.between(store.today(), day);
            JsonArray reply = new JsonArray();
            // byDay sorts the fresh list from sessions() by day and then by start text; param(0)
            // is the faculty id.
            for (JsonObject session : byDay(sessions(store))) {
                if (Store.text(session, "facultyId").equals(call.param(0)) && session.get("day").getAsInt() == offset) {
                    reply.add(timetableRow(store, session, CLOCK));
                }
            }
            return Reply.json(reply);
        });

        // All the faculty's sessions for the device's offline copy, with their dates.
        server.route("GET", "MobileAppService/offlineTimeTable/{}", call -> {
            // There is no day filter here: every session of the faculty comes back in the order
            // sessions() gives, with its date built from the day offset.
            JsonArray list = new JsonArray();
            for (JsonObject session : sessions(store)) {
                if (Store.text(session, "facultyId").equals(call.param(0))) {
                    JsonObject row = timetableRow(store, session, CLOCK_24);
                    row.addProperty("date", store.dateTime(session.get("day").getAsInt()));
                    list.add(row);
                }
            }
            return Reply.json("offlineTimeTableList", list);
        });

        server.route("GET", "MobileAppService/ExemptionsList", call -> {
            // Renames each stored exemption's id and reason to the keys the app reads.
            JsonArray reply = new JsonArray();
            for (JsonObject exemption : rows(store, "exemptions")) {
                JsonObject row = new JsonObject();
                row.addProperty("exemption_id", Store.text(exemption, "id"));
                row.addProperty("ExemptionReason", Store.text(exemption, "reason"));
                reply.add(row);
            }
            return Reply.json(reply);
        });

        // The students of the session's section, for taking attendance.
        server.route("POST", "MobileAppService/GetStudents", call -> {
            // An id that matches no session is refused. find trims the given id before comparing.
            JsonObject session = session(store, call.field("SessionId"));
            if (session == null) {
                return Reply.refuse("No such session");
            }
            JsonArray students = new JsonArray();
            for (JsonObject student : students(store, subject(store, session))) {
                students.add(studentRow(store, student));
            }
            return Reply.json("studentData", students);
        });

        // The session's students for the offline copy, PAGE a page, pages from 1.
        server.route("GET", "MobileAppService/OfflineStudents/{}/{}", call -> {
            JsonObject session = session(store, call.param(0));
            if (session == null) {
                return Reply.refuse("No such session");
            }
            JsonObject subject = subject(store, session);
            List<JsonObject> students = students(store, subject);
            // Page 1 starts at index 0 and page 2 at index 10. For page 0, first is -10, so the
            // loop starts at 0 but stops before first + PAGE and returns nothing. A page past the
            // end gives an empty list. A page that is not a number makes parseInt throw.
            int first = (Integer.parseInt(call.param(1)) - 1) * PAGE;
            JsonArray page = new JsonArray();
            for (int i = Math.max(first, 0); i < students.size() && i < first + PAGE; i++) {
                JsonObject row = studentRow(store, students.get(i));
                // Only the offline list carries section_id.
                row.addProperty("section_id", Store.text(subject, "sectionId"));
                page.add(row);
            }
            return Reply.json("studentData", page);
        });

        // Attendance: {Lead: [[one row per student of a session], ...], session_id, saveFlag}. Each
        // session's marks are replaced and the reply names the (first) session. A roll call that
        // an auto-save sends (a saveFlag other than "Success") is not attendance taken: nothing is
        // inserted.
        server.route("POST", "MobileAppService/InsertAttendance", call -> {
            JsonObject body = call.json();
            List<JsonObject> posted = new ArrayList<>();
            // A body without Lead counts as empty and is refused. The rows of all groups are
            // flattened into one list.
            for (JsonElement group : body.has("Lead") ? body.getAsJsonArray("Lead") : new JsonArray()) {
                for (JsonElement row : group.getAsJsonArray()) {
                    posted.add(row.getAsJsonObject());
                }
            }
            if (posted.isEmpty()) {
                return Reply.refuse("No attendance to save");
            }
            JsonObject reply = new JsonObject();
            String flag = Store.text(body, "saveFlag");
            // An empty saveFlag counts as a real save. Any other value except "Success" gets
            // lastInsertedId 0 and stores nothing.
            if (!flag.isEmpty() && !flag.equals("Success")) {
                reply.addProperty("lastInsertedId", 0);
                return Reply.json(reply);
            }
            // This array is changed in place, so the marks stay in the store.
            JsonArray marks = store.section("attendance").getAsJsonArray("marks");
            List<String> replaced = new ArrayList<>();
            for (JsonObject row : posted) {
                // Each row names its own session. An unknown one refuses the post, but rows
                // handled before it stay written.
                JsonObject session = session(store, Store.text(row, "session_id"));
                if (session == null) {
                    return Reply.refuse("No such session");
                }
                // The stored id, not the posted text, keys the marks, so a posted " 7 " is kept as
                // 7.
                String sessionId = Store.text(session, "id");
                // A session's old marks are removed only at its first row, so the later rows of
                // the same post add to the new set instead of deleting it.
                if (!replaced.contains(sessionId)) {
                    removeOf(marks, sessionId);
                    replaced.add(sessionId);
                }
                JsonObject mark = new JsonObject();
                mark.addProperty("sessionId", Integer.parseInt(sessionId));
                // student_id must be a number, or parseInt throws.
                mark.addProperty("studentId", Integer.parseInt(Store.text(row, "student_id")));
                mark.addProperty("status", Store.text(row, "attendanceStatus"));
                mark.addProperty("lateBy", Store.text(row, "lateBy"));
                mark.addProperty("reason", Store.text(row, "ExemptionReason"));
                mark.addProperty("pic", Store.text(row, "attendance_pic"));
                marks.add(mark);
            }
            // The reply names the first session met: rows for session 7 and then session 9 answer
            // 7.
            reply.addProperty("lastInsertedId", Integer.parseInt(replaced.get(0)));
            return Reply.json(reply);
        });

        // The marks of the section's sessions between two days, a row per student.
        server.route("GET", "MobileAppService/GetAttendanceSummary/{}/{}/{}/{}/{}", call -> {
            // param(0) must be the campus id and param(1) is the section id. param(4) is not read.
            if (!Store.text(store.campus(), "id").equals(call.param(0))) {
                return Reply.refuse("No such campus");
            }
            // The two dates become day offsets, and both ends are inclusive.
            int from = (int) ChronoUnit.DAYS.between(store.today(), Store.day(call.param(2)));
            int to = (int) ChronoUnit.DAYS.between(store.today(), Store.day(call.param(3)));
            JsonArray rows = new JsonArray();
            for (JsonObject session : sessions(store)) {
                int day = session.get("day").getAsInt();
                if (Store.text(subject(store, session), "sectionId").equals(call.param(1)) && day >= from && day <= to) {
                    for (JsonObject mark : marksOf(store, Store.text(session, "id"))) {
                        // The mark's studentId is looked up as a user id to fill the student
                        // fields.
                        JsonObject row = studentRow(store, store.user(Store.text(mark, "studentId")));
                        row.addProperty("session_id", Store.text(session, "id"));
                        row.addProperty("attendanceStatus", Store.text(mark, "status"));
                        row.addProperty("lateBy", Store.text(mark, "lateBy"));
                        row.addProperty("ExemptionReason", Store.text(mark, "reason"));
                        row.addProperty("attendance_pic", Store.text(mark, "pic"));
                        rows.add(row);
                    }
                }
            }
            return Reply.json("attendanceSummary", rows);
        });

        // The session's students with their mark, the results of their last three rated sessions
        // of the subject, their overall score out of 10, and this session's result once rated.
        server.route("GET", "MobileAppService/GetClassParticipationDeatils/{}", call -> {
            JsonObject session = session(store, call.param(0));
            if (session == null) {
                return Reply.refuse("No such session");
            }
            JsonArray list = new JsonArray();
            for (JsonObject student : students(store, subject(store, session))) {
                String studentId = Store.text(student, "id");
                JsonObject row = studentRow(store, student);
                // The mark is matched on the student's user id, and trimmed values are compared.
                JsonObject mark = find(marksOf(store, Store.text(session, "id")), "studentId", studentId);
                row.addProperty("attendanceStatus", mark == null ? "" : Store.text(mark, "status"));
                // Only the status "E" counts as exempted. A student with no mark gets the reason
                // "NA".
                row.addProperty("isExempted", mark != null && Store.text(mark, "status").equals("E"));
                row.addProperty("ExemptionReason", mark == null ? "NA" : Store.text(mark, "reason"));
                row.addProperty("is_migrate", false);
                // These are the subject's other sessions of any day, before or after this one,
                // that hold a participation result for this student.
                List<JsonObject> earlier = new ArrayList<>();
                for (JsonObject other : sessions(store)) {
                    if (Store.text(other, "subjectId").equals(Store.text(session, "subjectId"))
                            && !Store.text(other, "id").equals(Store.text(session, "id"))
                            && result(store, Store.text(other, "id"), studentId) != null) {
                        earlier.add(other);
                    }
                }
                // Newest day first. List.sort is stable, so sessions of the same day keep the
                // order sessions() gave.
                earlier.sort(Comparator.comparingInt((JsonObject s) -> s.get("day").getAsInt()).reversed());
                int points = 0;
                // There are always three pairs of fields. A slot with no rated session gets "" as
                // its number and "NA" as its result.
                for (int i = 0; i < 3; i++) {
                    JsonObject rated = i < earlier.size() ? earlier.get(i) : null;
                    String result = rated == null ? "NA" : Store.text(result(store, Store.text(rated, "id"), studentId), "result");
                    row.addProperty("session_no" + (i + 1), rated == null ? "" : String.valueOf(sessionNo(store, rated)));
                    row.addProperty("session_result" + (i + 1), result);
                }
                // Points count every rated session, not just the three shown.
                for (JsonObject rated : earlier) {
                    points += score(Store.text(result(store, Store.text(rated, "id"), studentId), "result"));
                }
                // HP counts 2 and MP 1, so the points per session times 5 lie between 0 and 10.
                // For HP, MP and one other result, the points are 3 and 3 * 5.0 / 3 gives "5.0".
                // No rated session gives "0".
                row.addProperty("Overallscore", earlier.isEmpty() ? "0" : String.valueOf(points * 5.0 / earlier.size()));
                JsonObject current = result(store, Store.text(session, "id"), studentId);
                // Without a result for this session, the two keys are left out of the row.
                if (current != null) {
                    row.addProperty("CurrentSession_result", Store.text(current, "result"));
                    row.addProperty("Remark", Store.text(current, "remark"));
                }
                list.add(row);
            }
            return Reply.json("rateStudentList", list);
        });

        // Participation of a session: {Lead: [[{session_id, Remark, student_id, result}]], session_id}.
        server.route("POST", "MobileAppService/InsertClassParticipant", call -> {
            JsonObject body = call.json();
            JsonObject session = session(store, Store.text(body, "session_id"));
            JsonArray lead = body.has("Lead") ? body.getAsJsonArray("Lead") : new JsonArray();
            // Only the first group of Lead is read. A missing session or an empty first group is
            // refused.
            if (session == null || lead.size() == 0 || lead.get(0).getAsJsonArray().size() == 0) {
                return Reply.refuse("No participation to save");
            }
            String sessionId = Store.text(session, "id");
            JsonArray participation = store.section("attendance").getAsJsonArray("participation");
            // This post replaces all earlier results of the session.
            removeOf(participation, sessionId);
            for (JsonElement element : lead.get(0).getAsJsonArray()) {
                JsonObject posted = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("sessionId", Integer.parseInt(sessionId));
                // The posted student_id is tried as a refId first, and the user id found is what
                // gets stored.
                row.addProperty("studentId", Integer.parseInt(Store.text(student(store, Store.text(posted, "student_id")), "id")));
                row.addProperty("result", Store.text(posted, "result"));
                row.addProperty("remark", Store.text(posted, "Remark"));
                participation.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("lastInsertedId", Integer.parseInt(sessionId));
            return Reply.json(reply);
        });

        // A student's marks in the subject's sessions between two days, oldest first.
        server.route("GET", "MobileAppService/GetStudentSubjectSessionWiseAttendance/{}/{}/{}/{}", call -> {
            // param(0) is the student (by refId or user id), param(1) the subject, and params 2
            // and 3 the inclusive date range.
            JsonObject student = student(store, call.param(0));
            int from = (int) ChronoUnit.DAYS.between(store.today(), Store.day(call.param(2)));
            int to = (int) ChronoUnit.DAYS.between(store.today(), Store.day(call.param(3)));
            List<JsonObject> held = new ArrayList<>();
            // Only sessions that hold marks of anyone count as held, in day and then start order.
            for (JsonObject session : byDay(sessions(store))) {
                int day = session.get("day").getAsInt();
                if (Store.text(session, "subjectId").equals(call.param(1)) && day >= from && day <= to
                        && !marksOf(store, Store.text(session, "id")).isEmpty()) {
                    held.add(session);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject session : held) {
                // An unknown student gives an empty list.
                JsonObject mark = student == null ? null : find(marksOf(store, Store.text(session, "id")), "studentId", Store.text(student, "id"));
                if (mark != null) {
                    JsonObject row = historyRow(store, session);
                    String lateBy = Store.text(mark, "lateBy");
                    row.addProperty("attendanceStatus", Store.text(mark, "status"));
                    row.addProperty("ExemptionReason", Store.text(mark, "reason"));
                    // A five-character lateBy such as "00:10" gets seconds added, "00:10:00". Any
                    // other length is sent as stored.
                    row.addProperty("lateBy", lateBy.length() == 5 ? lateBy + ":00" : lateBy);
                    // This is the number of held sessions in the range, whether or not this
                    // student has a mark in each.
                    row.addProperty("TotalSessions", String.valueOf(held.size()));
                    list.add(row);
                }
            }
            return Reply.json("AttendaceList", list);
        });

        // A student's participation results in the subject's sessions, oldest first.
        server.route("GET", "MobileAppService/GetStudentSubjectSessionWiseClassParticipants/{}/{}", call -> {
            JsonObject student = student(store, call.param(0));
            JsonArray list = new JsonArray();
            // There is no date range here: every session of the subject with a result for the
            // student, in day and start order.
            for (JsonObject session : byDay(sessions(store))) {
                JsonObject result = student == null ? null : result(store, Store.text(session, "id"), Store.text(student, "id"));
                if (Store.text(session, "subjectId").equals(call.param(1)) && result != null) {
                    JsonObject row = historyRow(store, session);
                    row.addProperty("result", Store.text(result, "result"));
                    list.add(row);
                }
            }
            return Reply.json("rateStudentListForSessionwise", list);
        });

        server.route("GET", "Attendance/GetBenchmarkBySemesterAndCapusId/{}/{}", call -> {
            // param(1) must be the campus id. param(0) is not read, and the one stored benchmark
            // is sent as it is.
            if (!Store.text(store.campus(), "id").equals(call.param(1))) {
                return Reply.refuse("No such campus");
            }
            return Reply.json("benchmark", store.section("attendance").get("benchmark"));
        });

        // The notice to a section's students that attendance was taken, kept as posted.
        server.route("POST", "MobileAppService/NotificationAfterAttendance", call -> {
            JsonObject body = call.json();
            // After the session check, the whole body is appended unchanged.
            if (session(store, Store.text(body, "session_id")) == null) {
                return Reply.refuse("No such session");
            }
            store.section("attendance").getAsJsonArray("notifications").add(body);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "Success");
            return Reply.json(reply);
        });
    }

    /** The top-level timetable's sessions and this area's, with the running session's times. */
    static List<JsonObject> sessions(Store store) {
        // The copy lets this area's sessions be added without growing the store's timetable list.
        // The session objects are shared, so the start and end set below stay in the store.
        List<JsonObject> sessions = new ArrayList<>(store.list("timetable"));
        for (JsonObject session : rows(store, "sessions")) {
            // Its times are set at the first request after the data is loaded, then kept.
            if (session.has("around") && session.get("around").getAsBoolean() && !session.has("start")) {
                // The session runs from an hour before now to an hour after, within 00:00 and
                // 23:49. At 10:30 it gets 09:30 to 11:30, and at 00:20 it gets 00:00 to 01:20.
                int now = LocalTime.now().toSecondOfDay() / 60;
                session.addProperty("start", LocalTime.ofSecondOfDay(Math.max(0, now - 60) * 60L).toString());
                session.addProperty("end", LocalTime.ofSecondOfDay(Math.min(23 * 60 + 49, now + 60) * 60L).toString());
            }
            sessions.add(session);
        }
        return sessions;
    }

    /**
     * This sorts the given list in place and returns it. Starts compare as text, which orders
     * zero-padded times like "09:30" before "10:00".
     */
    private static List<JsonObject> byDay(List<JsonObject> sessions) {
        sessions.sort(Comparator.comparingInt((JsonObject s) -> s.get("day").getAsInt())
                .thenComparing(s -> Store.text(s, "start")));
        return sessions;
    }

    private static JsonObject timetableRow(Store store, JsonObject session, DateTimeFormatter clock) {
        JsonObject subject = subject(store, session);
        // The semester is looked up inside the subject's batch. The last one with a matching id
        // wins, and "NA" is sent when there is none.
        JsonObject batch = store.find("batches", "id", Store.text(subject, "batchId"));
        JsonObject semester = null;
        for (JsonElement element : batch.getAsJsonArray("semesters")) {
            if (Store.text(element.getAsJsonObject(), "id").equals(Store.text(subject, "semesterId"))) {
                semester = element.getAsJsonObject();
            }
        }
        JsonObject faculty = store.user(Store.text(session, "facultyId"));
        String sessionId = Store.text(session, "id");
        List<JsonObject> marks = marksOf(store, sessionId);
        String pic = "";
        // The picture is the first non-empty one among the session's marks.
        for (JsonObject mark : marks) {
            pic = pic.isEmpty() ? Store.text(mark, "pic") : pic;
        }
        String topicId = FeedbackRoutes.topicOf(store, session);
        JsonObject row = new JsonObject();
        row.addProperty("start_time", LocalTime.parse(Store.text(session, "start")).format(clock));
        row.addProperty("end_time", LocalTime.parse(Store.text(session, "end")).format(clock));
        row.addProperty("SubjectName", Store.text(subject, "name"));
        row.addProperty("SubjectCode", Store.text(subject, "code"));
        row.addProperty("subject_id", Store.text(subject, "id"));
        row.addProperty("topic", FeedbackRoutes.topicName(store, topicId));
        row.addProperty("topic_id", Integer.parseInt(topicId));
        row.addProperty("BatchName", Store.text(batch, "name"));
        row.addProperty("SemesterName", semester == null ? "NA" : Store.text(semester, "name"));
        row.addProperty("SectionName", Store.text(store.find("sections", "id", Store.text(subject, "sectionId")), "name"));
        row.addProperty("FacultyName", Store.text(faculty, "firstName") + " " + Store.text(faculty, "lastName"));
        row.addProperty("Faculty_id", Store.text(faculty, "id"));
        row.addProperty("FacultyImage", "NA");
        row.addProperty("assistant_faculty", "NA");
        row.addProperty("classrooom_no", Store.text(session, "room"));
        row.addProperty("no_of_students", students(store, subject).size());
        row.addProperty("batch_id", subject.get("batchId").getAsInt());
        row.addProperty("semester_id", subject.get("semesterId").getAsInt());
        row.addProperty("section_id", subject.get("sectionId").getAsInt());
        row.addProperty("session_id", Integer.parseInt(sessionId));
        // slot_id repeats the session id.
        row.addProperty("slot_id", Integer.parseInt(sessionId));
        row.addProperty("session_no", sessionNo(store, session));
        row.addProperty("attendance_pic", pic);
        // Attendance counts as taken once the session has any mark, and participation once any
        // result row names it.
        row.addProperty("IsAttendanceTaken", !marks.isEmpty());
        boolean rated = false;
        for (JsonObject result : rows(store, "participation")) {
            rated |= Store.text(result, "sessionId").equals(sessionId);
        }
        row.addProperty("isClassParticipantTaken", rated);
        row.addProperty("isGroup", "N");
        row.addProperty("ValidCode", "0");
        row.addProperty("ismerged", false);
        // Sent as the text "true" or "false", depending on whether FeedbackRoutes finds any
        // ratings for the session.
        row.addProperty("FeedbackStatus", String.valueOf(!FeedbackRoutes.ratingsOf(store, session, null).isEmpty()));
        return row;
    }

    private static JsonObject historyRow(Store store, JsonObject session) {
        // Keeps only the fields the history lists send from a full 12-hour timetable row, and adds
        // the session's date.
        JsonObject timetable = timetableRow(store, session, CLOCK);
        JsonObject row = new JsonObject();
        row.addProperty("date", store.dateTime(session.get("day").getAsInt()));
        row.add("start_time", timetable.get("start_time"));
        row.add("end_time", timetable.get("end_time"));
        row.add("topic", timetable.get("topic"));
        row.add("classrooom_no", timetable.get("classrooom_no"));
        row.add("FacultyName", timetable.get("FacultyName"));
        return row;
    }

    /** A student as the lists send one: user id, refId as student_id, roll number, name, photo. */
    private static JsonObject studentRow(Store store, JsonObject student) {
        JsonObject row = new JsonObject();
        row.addProperty("UserId", Store.text(student, "id"));
        row.addProperty("student_id", Store.text(student, "refId"));
        row.addProperty("RollNo", Store.text(student, "rollNo"));
        row.addProperty("StudentName", Store.text(student, "firstName") + " " + Store.text(student, "lastName"));
        row.addProperty("user_pic", Store.text(student, "pic"));
        // These fixed values are the defaults that some routes overwrite, such as isExempted and
        // ExemptionReason in class participation.
        row.addProperty("isExempted", false);
        row.addProperty("ExemptionReason", "NA");
        row.addProperty("IsSessionAttend", "Y");
        row.addProperty("ValidCode", "0");
        return row;
    }

    /** The 1-based number of the session among its subject's sessions, by day and start time. */
    private static int sessionNo(Store store, JsonObject session) {
        // Counts the subject's sessions in day and start order up to this one. If the subject's
        // sessions are on days -2, 0 and 0 at a later start, the last one gets 3. A session that
        // is not found gets the total count.
        int number = 0;
        for (JsonObject other : byDay(sessions(store))) {
            if (Store.text(other, "subjectId").equals(Store.text(session, "subjectId"))) {
                number++;
                if (Store.text(other, "id").equals(Store.text(session, "id"))) {
                    return number;
                }
            }
        }
        return number;
    }

    private static int score(String result) {
        // "HP" scores 2, "MP" scores 1 and any other result scores 0.
        return result.equals("HP") ? 2 : result.equals("MP") ? 1 : 0;
    }

    private static List<JsonObject> rows(Store store, String name) {
        List<JsonObject> rows = new ArrayList<>();
        // These are the stored objects themselves, so changes to a returned row reach the store.
        for (JsonElement row : store.section("attendance").getAsJsonArray(name)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private static JsonObject session(Store store, String id) {
        return find(sessions(store), "id", id);
    }

    private static JsonObject subject(Store store, JsonObject session) {
        return store.find("subjects", "id", Store.text(session, "subjectId"));
    }

    /** The students of the subject's section, by roll number. */
    private static List<JsonObject> students(Store store, JsonObject subject) {
        List<JsonObject> students = new ArrayList<>();
        for (JsonObject user : store.list("users")) {
            // Only users of type "STD" whose sectionId is the subject's are included.
            if (Store.text(user, "userType").equals("STD") && Store.text(user, "sectionId").equals(Store.text(subject, "sectionId"))) {
                students.add(user);
            }
        }
        // Roll numbers sort as text, so "10" comes before "9".
        students.sort(Comparator.comparing(user -> Store.text(user, "rollNo")));
        return students;
    }

    /** A student by user id or by refId (the lists' student_id). */
    private static JsonObject student(Store store, String id) {
        // The refId is tried first, so an id that is one user's refId and another user's id gives
        // the refId match.
        JsonObject student = store.find("users", "refId", id);
        return student != null ? student : store.user(id);
    }

    private static List<JsonObject> marksOf(Store store, String sessionId) {
        List<JsonObject> marks = new ArrayList<>();
        for (JsonObject mark : rows(store, "marks")) {
            if (Store.text(mark, "sessionId").equals(sessionId)) {
                marks.add(mark);
            }
        }
        return marks;
    }

    private static JsonObject result(Store store, String sessionId, String studentId) {
        for (JsonObject result : rows(store, "participation")) {
            if (Store.text(result, "sessionId").equals(sessionId) && Store.text(result, "studentId").equals(studentId)) {
                return result;
            }
        }
        return null;
    }

    private static JsonObject find(List<JsonObject> rows, String key, String value) {
        for (JsonObject row : rows) {
            // Only the wanted value is trimmed, and the first matching row is returned.
            if (Store.text(row, key).equals(value.trim())) {
                return row;
            }
        }
        return null;
    }

    private static void removeOf(JsonArray rows, String sessionId) {
        // Walking backwards keeps a removal from shifting the next row past the loop.
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (Store.text(rows.get(i).getAsJsonObject(), "sessionId").equals(sessionId)) {
                rows.remove(i);
            }
        }
    }
}
