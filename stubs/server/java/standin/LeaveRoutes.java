package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the college's server, attendance reports and leave area (data: campus.json
 * "leave"): the leave requests a faculty approver has pending, their approvers, dates and
 * attached file, an approver's decision, the students of a section with their leave days, one
 * student's leave counts and history, the leave types; the faculty's mentees; and the attendance
 * reports computed from the attendance marks (per date for a subject and section, per day, per
 * subject and per session for one student).
 *
 * A leave is approved once its priority approver or all its approvers approve it, and rejected as
 * soon as one approver rejects it. Dates in the data are days from today; the app sends dates in
 * each form Store.day reads.
 */
final class LeaveRoutes {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd-yyyy");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mma", Locale.US);

    private LeaveRoutes() {
    }

    static void register(StandInServer server) {
        final Store store = server.store();

        // Pending requests of approver {refId}: leaves still pending whose approver entry for
        // refId is pending.
        server.route("GET", "Leave/SearchLeaveMagmt/{}/{}", call -> {
            JsonArray reply = new JsonArray();
            for (JsonObject leave : rows(store, "leaves")) {
                JsonObject approver = approver(leave, call.param(0));
                if (Store.text(leave, "status").equals("P") && approver != null && Store.text(approver, "status").equals("P")) {
                    reply.add(pendingRow(store, leave));
                }
            }
            return Reply.json(reply);
        });

        server.route("GET", "LeaveApproval/GetApproval/{}", call -> {
            JsonObject leave = leave(store, call.param(0));
            if (leave == null) {
                return Reply.refuse("No such leave");
            }
            JsonArray reply = new JsonArray();
            for (JsonElement element : leave.getAsJsonArray("approvers")) {
                reply.add(approverJson(store, leave, element.getAsJsonObject()));
            }
            return Reply.json(reply);
        });

        server.route("GET", "Leave/GetDetailsById/{}/{}", call -> {
            JsonObject leave = leave(store, call.param(0));
            if (leave == null) {
                return Reply.refuse("No such leave");
            }
            return Reply.json("leaveDetails", leaveDates(store, leave));
        });

        // The attached file as base64 text (null when the leave has none).
        server.route("GET", "Leave/GetLeaveFileDetailsById/{}/{}", call -> {
            JsonObject leave = leave(store, call.param(0));
            if (leave == null) {
                return Reply.refuse("No such leave");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("leave_filename", Store.text(leave, "fileName"));
            reply.add("leaveFileString", Store.text(leave, "file").isEmpty() ? JsonNull.INSTANCE : leave.get("file"));
            return Reply.json(reply);
        });

        // An approver's decision: {leave_Id, approval_id, status A/R, comment} -> {value}.
        server.route("PUT", "LeaveApproval/UpdateApproval", call -> {
            JsonObject leave = leave(store, call.field("leave_Id"));
            JsonObject approver = leave == null ? null : approver(leave, call.field("approval_id"));
            String status = call.field("status");
            JsonObject reply = new JsonObject();
            boolean valid = approver != null && Store.text(leave, "status").equals("P")
                    && Store.text(approver, "status").equals("P") && (status.equals("A") || status.equals("R"))
                    && !(status.equals("R") && call.field("comment").trim().isEmpty());
            if (valid) {
                approver.addProperty("status", status);
                approver.addProperty("comment", call.field("comment"));
                approver.addProperty("day", 0);
                boolean allApproved = true;
                for (JsonElement element : leave.getAsJsonArray("approvers")) {
                    allApproved &= Store.text(element.getAsJsonObject(), "status").equals("A");
                }
                if (status.equals("R")) {
                    leave.addProperty("status", "R");
                } else if (allApproved || Store.text(approver, "priority").equals("Y")) {
                    leave.addProperty("status", "A");
                }
            }
            reply.addProperty("value", valid);
            return Reply.json(reply);
        });

        server.route("GET", "MobileAppService/GetSectionByBatchPattern/{}/{}/{}", call -> {
            JsonArray sections = new JsonArray();
            for (JsonObject section : store.list("sections")) {
                if (Store.text(section, "batchId").equals(call.param(0)) && Store.text(section, "semesterId").equals(call.param(1))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("section_id", Store.text(section, "id"));
                    row.addProperty("SectionName", Store.text(section, "name"));
                    sections.add(row);
                }
            }
            return Reply.json("SectionListByBatchId", sections);
        });

        // Students of a section with their leave days in the range, by name, a page at a time:
        // {batch}/{pattern}/{section}/{from}/{to}/{campus}/{page from 1}/{page size}.
        server.route("GET", "Leave/SearchLeaveNew/{}/{}/{}/{}/{}/{}/{}/{}", call -> {
            List<JsonObject> students = new ArrayList<>();
            for (JsonObject user : store.list("users")) {
                if (Store.text(user, "userType").equals("STD") && Store.text(user, "sectionId").equals(call.param(2))) {
                    students.add(user);
                }
            }
            students.sort(Comparator.comparing(LeaveRoutes::name));
            LocalDate from = Store.day(call.param(3));
            LocalDate to = Store.day(call.param(4));
            int size = Integer.parseInt(call.param(7));
            int first = (Integer.parseInt(call.param(6)) - 1) * size;
            JsonArray reply = new JsonArray();
            for (int i = first; i < Math.min(students.size(), first + size); i++) {
                JsonObject student = students.get(i);
                double days = 0;
                for (JsonObject leave : leavesOf(store, Store.text(student, "id"), from, to)) {
                    days += leave.get("days").getAsDouble();
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.text(student, "id"));
                row.addProperty("studentname", name(student));
                row.addProperty("rollNo", Store.text(student, "rollNo"));
                row.addProperty("leaveTilldate", number(days));
                row.addProperty("studentImageURL", Store.text(student, "pic"));
                reply.add(row);
            }
            return Reply.json(reply);
        });

        // One student's leaves in the range, counted per status.
        server.route("GET", "Leave/GetLeaves/{}/{}/{}/{}", call -> {
            Map<String, double[]> counts = new LinkedHashMap<>();
            for (JsonObject leave : leavesOf(store, call.param(0), Store.day(call.param(1)), Store.day(call.param(2)))) {
                double[] count = counts.computeIfAbsent(Store.text(leave, "status"), key -> new double[2]);
                count[0]++;
                count[1] += leave.get("days").getAsDouble();
            }
            JsonArray reply = new JsonArray();
            for (Map.Entry<String, double[]> entry : counts.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("status", entry.getKey());
                row.addProperty("countOfleave", number(entry.getValue()[0]));
                row.addProperty("no_days", number(entry.getValue()[1]));
                reply.add(row);
            }
            return Reply.json(reply);
        });

        // One student's leaves in the range, grouped per status, each with its approvers.
        server.route("GET", "Leave/GetstudentdetailsLeaves/{}/{}/{}/{}", call -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject leave : leavesOf(store, call.param(0), Store.day(call.param(1)), Store.day(call.param(2)))) {
                JsonObject row = new JsonObject();
                row.addProperty("created_Date", store.dateTime(leave.get("applied").getAsInt()) + ".000");
                row.addProperty("reason", Store.text(leave, "reason"));
                row.addProperty("leavename", Store.text(leaveType(store, leave), "name"));
                row.addProperty("subject", Store.text(leave, "subject"));
                row.addProperty("no_days", number(leave.get("days").getAsDouble()));
                row.addProperty("leaveDetails", leaveDates(store, leave).toString());
                row.addProperty("status", Store.text(leave, "status"));
                JsonArray approvers = new JsonArray();
                for (JsonElement element : leave.getAsJsonArray("approvers")) {
                    approvers.add(approverJson(store, leave, element.getAsJsonObject()));
                }
                row.add("leaveApproveList", approvers);
                groups.computeIfAbsent(Store.text(leave, "status"), key -> new JsonArray()).add(row);
            }
            JsonArray reply = new JsonArray();
            for (Map.Entry<String, JsonArray> entry : groups.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("status", entry.getKey());
                group.addProperty("countOfleave", entry.getValue().size());
                group.add("leaveDataEntity", entry.getValue());
                reply.add(group);
            }
            return Reply.json(reply);
        });

        server.route("GET", "LeaveType/GetLeaveType", call -> {
            JsonArray reply = new JsonArray();
            for (JsonObject type : rows(store, "leaveTypes")) {
                JsonObject row = new JsonObject();
                row.addProperty("leave_Type_Id", type.get("id").getAsInt());
                row.addProperty("leave_Type", Store.text(type, "name"));
                reply.add(row);
            }
            return Reply.json(reply);
        });

        // ---- Attendance reports, computed from the attendance area's sessions and marks ----

        // The faculty's mentees, each with the counts of its marks.
        server.route("GET", "MobileAppService/GetMentees/{}", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject mentor : rows(store, "mentors")) {
                if (!Store.text(mentor, "facultyId").equals(call.param(0))) {
                    continue;
                }
                for (JsonElement element : mentor.getAsJsonArray("students")) {
                    JsonObject student = store.user(Store.text(element.getAsJsonObject(), "id"));
                    JsonObject section = store.find("sections", "id", Store.text(student, "sectionId"));
                    JsonObject batch = store.find("batches", "id", Store.text(student, "batchId"));
                    int total = 0;
                    Map<String, Integer> counts = new LinkedHashMap<>();
                    for (JsonObject session : AttendanceRoutes.sessions(store)) {
                        if (Store.text(subjectOf(store, session), "sectionId").equals(Store.text(student, "sectionId"))) {
                            total++;
                            JsonObject mark = mark(store, Store.text(session, "id"), Store.text(student, "id"));
                            if (mark != null) {
                                counts.merge(Store.text(mark, "status"), 1, Integer::sum);
                            }
                        }
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("student_id", Store.text(student, "id"));
                    row.addProperty("StudentName", name(student));
                    row.addProperty("RollNo", Store.text(student, "rollNo"));
                    row.addProperty("user_pic", Store.text(student, "pic"));
                    row.addProperty("SectionName", Store.text(section, "name"));
                    row.addProperty("semester_id", Store.text(section, "semesterId"));
                    row.addProperty("SemesterName", semesterName(batch, Store.text(section, "semesterId")));
                    row.addProperty("BatchName", Store.text(batch, "name"));
                    row.addProperty("CourseName", "B.Tech CSE");
                    row.addProperty("contact_number", Store.text(element.getAsJsonObject(), "contact"));
                    row.addProperty("TotalSessions", total);
                    row.addProperty("AttendedSessions", counts.getOrDefault("P", 0));
                    row.addProperty("LateAttendanceSessions", String.valueOf(counts.getOrDefault("L", 0)));
                    row.addProperty("ExemptedSessions", counts.getOrDefault("E", 0));
                    row.addProperty("completedsessions", String.valueOf(counts.getOrDefault("P", 0) + counts.getOrDefault("A", 0)
                            + counts.getOrDefault("L", 0) + counts.getOrDefault("E", 0)));
                    list.add(row);
                }
            }
            return Reply.json("MenteesStudentList", list);
        });

        // One student's sessions of a day with the mark of each ("NA" when not taken).
        server.route("GET", "MobileAppService/GetDateWiseAttendace/{}/{}", call -> {
            JsonObject student = store.user(call.param(0));
            int day = (int) ChronoUnit.DAYS.between(store.today(), Store.day(call.param(1)));
            JsonArray list = new JsonArray();
            for (JsonObject session : AttendanceRoutes.sessions(store)) {
                JsonObject subject = subjectOf(store, session);
                if (student != null && session.get("day").getAsInt() == day && Store.text(subject, "sectionId").equals(Store.text(student, "sectionId"))) {
                    JsonObject mark = mark(store, Store.text(session, "id"), Store.text(student, "id"));
                    JsonObject faculty = store.user(Store.text(session, "facultyId"));
                    JsonObject row = new JsonObject();
                    row.addProperty("start_time", clock(session, "start"));
                    row.addProperty("end_time", clock(session, "end"));
                    row.addProperty("attendanceStatus", mark == null ? "NA" : Store.text(mark, "status"));
                    row.addProperty("SubjectName", Store.text(subject, "name"));
                    row.addProperty("Subject_Code", Store.text(subject, "code"));
                    row.addProperty("SectionName", Store.text(store.find("sections", "id", Store.text(subject, "sectionId")), "name"));
                    row.addProperty("no_of_students", studentsOf(store, Store.text(subject, "sectionId")));
                    row.addProperty("FacultyName", faculty == null ? "" : name(faculty));
                    row.addProperty("classrooom_no", Store.text(session, "room"));
                    row.addProperty("topic", topic(store, session));
                    row.addProperty("ExemptionReason", mark == null ? "NA" : Store.text(mark, "reason"));
                    if (mark != null && Store.text(mark, "status").equals("L")) {
                        row.addProperty("lateBy", Store.text(mark, "lateBy") + ":00");
                    }
                    list.add(row);
                }
            }
            return Reply.json("AttendanceWithSubjectListmobile", list);
        });

        // One student's counts per subject of the section, for the sessions between two days.
        server.route("GET", "MobileAppService/GetSubjectListWithAttendanceCountByStudentId/{}/{}/{}/{}", call -> {
            JsonObject student = store.user(call.param(0));
            int from = (int) ChronoUnit.DAYS.between(store.today(), Store.day(call.param(2)));
            int to = (int) ChronoUnit.DAYS.between(store.today(), Store.day(call.param(3)));
            JsonArray list = new JsonArray();
            for (JsonObject subject : store.list("subjects")) {
                if (student == null || !Store.text(subject, "sectionId").equals(Store.text(student, "sectionId"))) {
                    continue;
                }
                int total = 0;
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (JsonObject session : AttendanceRoutes.sessions(store)) {
                    int day = session.get("day").getAsInt();
                    if (Store.text(session, "subjectId").equals(Store.text(subject, "id")) && day >= from && day <= to) {
                        total++;
                        JsonObject mark = mark(store, Store.text(session, "id"), Store.text(student, "id"));
                        if (mark != null) {
                            counts.merge(Store.text(mark, "status"), 1, Integer::sum);
                        }
                    }
                }
                JsonObject row = new JsonObject();
                row.addProperty("subject_id", Store.text(subject, "id"));
                row.addProperty("SubjectName", Store.text(subject, "name"));
                row.addProperty("Subject_Code", Store.text(subject, "code"));
                row.addProperty("TotalSessions", total);
                row.addProperty("AttendedSessions", counts.getOrDefault("P", 0));
                row.addProperty("LateAttendanceSessions", counts.getOrDefault("L", 0));
                row.addProperty("ExemptedSessions", counts.getOrDefault("E", 0));
                row.addProperty("completedsessions", counts.getOrDefault("P", 0) + counts.getOrDefault("A", 0)
                        + counts.getOrDefault("L", 0) + counts.getOrDefault("E", 0));
                list.add(row);
            }
            return Reply.json("StudentListWithAttendanceCountList", list);
        });

        // A subject's sessions in a section between two days, by date ("MM-dd-yyyy"), each with
        // the counts of its marks: {user}/{from}/{to}/{section}/{subject}.
        server.route("GET", "MobileAppService/GetFacultyDateWiseAttendance/{}/{}/{}/{}/{}", call -> {
            int from = (int) ChronoUnit.DAYS.between(store.today(), Store.day(call.param(1)));
            int to = (int) ChronoUnit.DAYS.between(store.today(), Store.day(call.param(2)));
            JsonObject dates = new JsonObject();
            List<JsonObject> sessions = new ArrayList<>(AttendanceRoutes.sessions(store));
            sessions.sort(Comparator.comparingInt(session -> session.get("day").getAsInt()));
            for (JsonObject session : sessions) {
                JsonObject subject = subjectOf(store, session);
                int day = session.get("day").getAsInt();
                List<JsonObject> marks = marks(store, Store.text(session, "id"));
                if (day < from || day > to || marks.isEmpty() || !Store.text(subject, "id").equals(call.param(4))
                        || !Store.text(subject, "sectionId").equals(call.param(3))) {
                    continue;
                }
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (JsonObject mark : marks) {
                    counts.merge(Store.text(mark, "status"), 1, Integer::sum);
                }
                JsonObject section = store.find("sections", "id", Store.text(subject, "sectionId"));
                JsonObject batch = store.find("batches", "id", Store.text(subject, "batchId"));
                JsonObject row = new JsonObject();
                row.addProperty("session_id", Store.text(session, "id"));
                row.addProperty("start_time", clock(session, "start"));
                row.addProperty("end_time", clock(session, "end"));
                row.addProperty("subject_id", Store.text(subject, "id"));
                row.addProperty("SubjectName", Store.text(subject, "name"));
                row.addProperty("Subject_Code", Store.text(subject, "code"));
                row.addProperty("batch_id", Store.text(batch, "id"));
                row.addProperty("BatchName", Store.text(batch, "name"));
                row.addProperty("semester_id", Store.text(subject, "semesterId"));
                row.addProperty("SemesterName", semesterName(batch, Store.text(subject, "semesterId")));
                row.addProperty("section_id", Store.text(section, "id"));
                row.addProperty("SectionName", Store.text(section, "name"));
                row.addProperty("classrooom_no", Store.text(session, "room"));
                row.addProperty("topic", topic(store, session));
                row.addProperty("TotalSessions", marks.size());
                row.addProperty("AttendedStudents", counts.getOrDefault("P", 0));
                row.addProperty("AbsentStudents", counts.getOrDefault("A", 0));
                row.addProperty("LateAttendanceSessions", counts.getOrDefault("L", 0));
                row.addProperty("ExemptedStudents", counts.getOrDefault("E", 0));
                row.addProperty("isGroup", "N");
                String date = store.today().plusDays(day).format(DAY);
                if (!dates.has(date)) {
                    dates.add(date, new JsonArray());
                }
                dates.getAsJsonArray(date).add(row);
            }
            return Reply.json("dateWiseAttendanceList", dates);
        });
    }

    static List<JsonObject> rows(Store store, String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : store.section("leave").getAsJsonArray(name)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private static JsonObject leave(Store store, String id) {
        for (JsonObject leave : rows(store, "leaves")) {
            if (Store.text(leave, "id").equals(id.trim())) {
                return leave;
            }
        }
        return null;
    }

    private static JsonObject approver(JsonObject leave, String refId) {
        for (JsonElement element : leave.getAsJsonArray("approvers")) {
            if (Store.text(element.getAsJsonObject(), "refId").equals(refId.trim())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject leaveType(Store store, JsonObject leave) {
        for (JsonObject type : rows(store, "leaveTypes")) {
            if (Store.text(type, "id").equals(Store.text(leave, "typeId"))) {
                return type;
            }
        }
        return new JsonObject();
    }

    /** The student's leaves whose dates overlap from..to. */
    private static List<JsonObject> leavesOf(Store store, String studentId, LocalDate from, LocalDate to) {
        List<JsonObject> leaves = new ArrayList<>();
        for (JsonObject leave : rows(store, "leaves")) {
            LocalDate start = store.today().plusDays(leave.get("from").getAsInt());
            LocalDate end = store.today().plusDays(leave.get("to").getAsInt());
            if (Store.text(leave, "studentId").equals(studentId) && !start.isAfter(to) && !end.isBefore(from)) {
                leaves.add(leave);
            }
        }
        return leaves;
    }

    private static JsonArray leaveDates(Store store, JsonObject leave) {
        JsonObject range = new JsonObject();
        range.addProperty("leave_From", store.dateTime(leave.get("from").getAsInt()));
        range.addProperty("leave_To", store.dateTime(leave.get("to").getAsInt()));
        range.addProperty("leave_Day", Store.text(leave, "day"));
        JsonArray dates = new JsonArray();
        dates.add(range);
        return dates;
    }

    private static JsonObject pendingRow(Store store, JsonObject leave) {
        JsonObject student = store.user(Store.text(leave, "studentId"));
        JsonObject section = store.find("sections", "id", Store.text(student, "sectionId"));
        JsonObject batch = store.find("batches", "id", Store.text(student, "batchId"));
        String semesterName = "";
        for (JsonElement semester : batch.getAsJsonArray("semesters")) {
            if (Store.text(semester.getAsJsonObject(), "id").equals(Store.text(section, "semesterId"))) {
                semesterName = Store.text(semester.getAsJsonObject(), "name");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", Store.text(leave, "id"));
        row.addProperty("status", Store.text(leave, "status"));
        row.addProperty("student_Id", Store.text(student, "id"));
        row.addProperty("studentname", name(student));
        row.addProperty("leaveFileString", "");
        row.addProperty("leave_filename", Store.text(leave, "fileName"));
        row.addProperty("created_Date", store.dateTime(leave.get("applied").getAsInt()));
        row.addProperty("studentImageURL", Store.text(student, "pic"));
        row.addProperty("leavename", Store.text(leaveType(store, leave), "name"));
        row.addProperty("rollNo", Store.text(student, "rollNo"));
        row.addProperty("no_days", number(leave.get("days").getAsDouble()));
        row.addProperty("sectionId", Store.text(section, "id"));
        row.addProperty("sectionName", Store.text(section, "name"));
        row.addProperty("semesterId", Store.text(section, "semesterId"));
        row.addProperty("semistername", semesterName);
        row.addProperty("batchId", Store.text(batch, "id"));
        row.addProperty("batchname", Store.text(batch, "name"));
        row.addProperty("subject", Store.text(leave, "subject"));
        row.addProperty("isPoke", Store.text(leave, "isPoke"));
        // A request whose first day has passed without a decision is past its turnaround.
        row.addProperty("expired", leave.get("from").getAsInt() < 0 ? "Y" : "N");
        row.addProperty("leaveType_id", Store.text(leave, "typeId"));
        row.addProperty("reason", Store.text(leave, "reason"));
        return row;
    }

    private static JsonObject approverJson(Store store, JsonObject leave, JsonObject approver) {
        JsonObject faculty = store.find("users", "refId", Store.text(approver, "refId"));
        JsonObject row = new JsonObject();
        row.addProperty("leave_Id", Store.text(leave, "id"));
        row.addProperty("approval_id", approver.get("refId").getAsInt());
        row.addProperty("facultyFirstname", Store.text(faculty, "firstName"));
        row.addProperty("facultyLastname", Store.text(faculty, "lastName"));
        row.addProperty("facultyImageUrl", Store.text(faculty, "pic"));
        row.addProperty("isPriorityApproval", Store.text(approver, "priority"));
        row.addProperty("status", Store.text(approver, "status"));
        row.addProperty("comment", Store.text(approver, "comment"));
        // "Y" when the decision came after the leave's first day (past the turnaround time).
        String expired = "";
        if (approver.has("day")) {
            expired = approver.get("day").getAsInt() > leave.get("from").getAsInt() ? "Y" : "N";
        }
        row.addProperty("expired", expired);
        return row;
    }

    private static JsonObject subjectOf(Store store, JsonObject session) {
        JsonObject subject = store.find("subjects", "id", Store.text(session, "subjectId"));
        return subject == null ? new JsonObject() : subject;
    }

    /** The attendance area's marks of a session. */
    private static List<JsonObject> marks(Store store, String sessionId) {
        List<JsonObject> marks = new ArrayList<>();
        for (JsonElement mark : store.section("attendance").getAsJsonArray("marks")) {
            if (Store.text(mark.getAsJsonObject(), "sessionId").equals(sessionId)) {
                marks.add(mark.getAsJsonObject());
            }
        }
        return marks;
    }

    private static JsonObject mark(Store store, String sessionId, String studentId) {
        for (JsonObject mark : marks(store, sessionId)) {
            if (Store.text(mark, "studentId").equals(studentId)) {
                return mark;
            }
        }
        return null;
    }

    private static String topic(Store store, JsonObject session) {
        return FeedbackRoutes.topicName(store, FeedbackRoutes.topicOf(store, session));
    }

    private static int studentsOf(Store store, String sectionId) {
        int count = 0;
        for (JsonObject user : store.list("users")) {
            count += Store.text(user, "sectionId").equals(sectionId) ? 1 : 0;
        }
        return count;
    }

    private static String semesterName(JsonObject batch, String semesterId) {
        for (JsonElement semester : batch.getAsJsonArray("semesters")) {
            if (Store.text(semester.getAsJsonObject(), "id").equals(semesterId)) {
                return Store.text(semester.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    /** "09:00" as the app reads times, "09:00AM". */
    private static String clock(JsonObject session, String key) {
        return LocalTime.parse(Store.text(session, key)).format(CLOCK);
    }

    static String name(JsonObject user) {
        return Store.text(user, "firstName") + " " + Store.text(user, "lastName");
    }

    /** 2.0 as "2", 1.5 as "1.5". */
    private static String number(double value) {
        return value == Math.floor(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
