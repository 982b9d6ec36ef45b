package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the college's server, evaluation area (data: campus.json "evaluation"): the LPs a
 * faculty allocated with their counts, a page at a time; the students (or groups) of one LP with
 * their submission, evaluation and remark; a group's members; the remarks an LP type offers and
 * setting one; marking a submission done offline or taking it back; one student's submission
 * (written answer, file on the FTP server, links); the LP's details and relevant topics; the
 * evaluation parameters and the marks given; saving an evaluation. Students' requests to submit
 * late: the faculty's requests filtered and a page at a time, allowing (with a date and time) or
 * denying them, and the requests of one LP with the students' details.
 *
 * An LP is allocated to every student of its section. A submission row (lpId, studentId) holds what
 * that student did: submitted (on time or late, online or marked offline), evaluated with marks,
 * and the remark chosen for it; no row means nothing yet. For a group LP every member has a row and
 * the group is counted once.
 */
final class EvaluationRoutes {

    private EvaluationRoutes() {
    }

    static void register(StandInServer server) {
        final Store store = server.store();

        // The faculty's LPs with their counts: /userId/campusId/page/pageSize (page from 1).
        server.route("GET", "MobileAppService/GetLpCountWithDetailsOfAllLP/{}/{}/{}/{}", call -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject lp : rows(store, "lps")) {
                if (Store.text(lp, "facultyId").equals(call.param(0))) {
                    mine.add(lp);
                }
            }
            int page = Integer.parseInt(call.param(2));
            int size = Integer.parseInt(call.param(3));
            JsonArray reply = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                reply.add(lpCounts(store, mine.get(i)));
            }
            return Reply.json(reply);
        });

        // The students of an individual LP: /lpId/type.
        server.route("GET", "MobileAppService/GetStudentListWithLpdetailsByLpId/{}/{}", call -> {
            JsonObject lp = lp(store, call.param(0));
            if (lp == null) {
                return Reply.refuse("No such LP");
            }
            JsonArray list = new JsonArray();
            for (JsonObject student : students(store, lp)) {
                list.add(studentRow(store, lp, student));
            }
            return Reply.json("StudentList", list);
        });

        // The groups of a group LP, each with its (shared) submission: /lpId/type.
        server.route("GET", "MobileAppService/GetLpDetailsGroupwise/{}/{}", call -> {
            JsonObject lp = lp(store, call.param(0));
            if (lp == null) {
                return Reply.refuse("No such LP");
            }
            JsonArray list = new JsonArray();
            for (JsonObject group : groups(store, lp)) {
                JsonObject first = store.user(group.getAsJsonArray("members").get(0).getAsString());
                JsonObject row = studentRow(store, lp, first);
                row.addProperty("GroupName", Store.text(group, "name"));
                row.addProperty("groupId", Store.text(group, "name"));
                list.add(row);
            }
            return Reply.json("GroupwiseLPDetailslist", list);
        });

        // A group's members: /lpId/type/groupName/subjectId/online (Y or N).
        server.route("GET", "MobileAppService/GetLpGroupMembersWithLpdetails/{}/{}/{}/{}/{}", call -> {
            JsonObject lp = lp(store, call.param(0));
            JsonObject group = lp == null ? null : group(store, lp, call.param(2));
            if (group == null) {
                return Reply.refuse("No such group");
            }
            return Reply.json("GroupMemberLPDetailslist", memberRows(store, lp, group));
        });

        // The same members, asked from a late-submission card: /lpId/groupName/type.
        server.route("GET", "MobileAppService/GetLpGroupMembers/{}/{}/{}", call -> {
            JsonObject lp = lp(store, call.param(0));
            JsonObject group = lp == null ? null : group(store, lp, call.param(1));
            if (group == null) {
                return Reply.refuse("No such group");
            }
            return Reply.json("GroupMembersLearningParameterList", memberRows(store, lp, group));
        });

        // The remarks an LP type offers: [{id, remark}].
        server.route("GET", "assesments/submission-status/{}", call -> {
            JsonObject remarks = store.section("evaluation").getAsJsonObject("remarks");
            JsonElement list = remarks.get(call.param(0));
            return Reply.json(list == null ? new JsonArray() : list);
        });

        // Sets remarks: /type/lpId with [{id (the remark's), studentId, remark}].
        server.route("PUT", "assesments/submission-status/{}/{}", call -> {
            JsonObject lp = lp(store, call.param(1));
            if (lp == null) {
                return Reply.refuse("No such LP");
            }
            for (JsonElement element : JsonParser.parseString(call.body).getAsJsonArray()) {
                JsonObject chosen = element.getAsJsonObject();
                for (String studentId : sameSubmission(store, lp, Store.text(chosen, "studentId"))) {
                    row(store, lp, studentId).addProperty("remark", Store.text(chosen, "remark"));
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "updated");
            return Reply.json(reply);
        });

        // Marks a submission done offline (IsAnswerSubmit Y) or takes it back (N); a group's
        // (UserId 0, GroupId the group's name) goes for every member.
        server.route("POST", "MobileAppService/StudentLPSubmission", call -> {
            JsonObject body = call.json();
            JsonObject lp = lp(store, Store.text(body, "learningParameterId"));
            if (lp == null) {
                return Reply.refuse("No such LP");
            }
            List<String> who = new ArrayList<>();
            String groupName = Store.text(body, "GroupId");
            JsonObject group = groupName.isEmpty() ? null : group(store, lp, groupName);
            if (group != null && (Store.text(body, "UserId").equals("0") || Store.text(body, "UserId").isEmpty())) {
                for (JsonElement member : group.getAsJsonArray("members")) {
                    who.add(member.getAsString());
                }
            } else {
                who.addAll(sameSubmission(store, lp, Store.text(body, "UserId")));
            }
            boolean submit = Store.text(body, "IsAnswerSubmit").equalsIgnoreCase("Y");
            for (String studentId : who) {
                JsonObject row = row(store, lp, studentId);
                row.addProperty("submitted", submit);
                row.addProperty("offline", submit);
                row.addProperty("late", false);
                row.addProperty("day", 0);
                row.addProperty("time", "10:00AM");
                row.addProperty("submittedBy", Store.text(body, "SubmittedBy"));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("lastInsertedId", who.isEmpty() ? 0 : 1);
            return Reply.json(reply);
        });

        // One student's submission: /studentId/lpId/type.
        server.route("GET", "MobileAppService/GetStudentLPSubmission/{}/{}/{}", call -> {
            JsonObject lp = lp(store, call.param(1));
            if (lp == null) {
                return Reply.refuse("No such LP");
            }
            JsonObject row = row(store, lp, call.param(0));
            boolean submitted = row.has("submitted") && row.get("submitted").getAsBoolean();
            JsonObject reply = new JsonObject();
            reply.addProperty("IsAnswerSubmit", submitted ? "Y" : "N");
            reply.addProperty("LpAnswer", Store.text(row, "answer"));
            String file = Store.text(row, "file");
            reply.addProperty("Lp_AnswerFile", file);
            if (!file.isEmpty()) {
                putOnFtp(store, file, Store.text(row, "fileText"));
            }
            JsonArray links = new JsonArray();
            if (row.has("links")) {
                for (JsonElement link : row.getAsJsonArray("links")) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("referenceLink", link.getAsString());
                    links.add(entry);
                }
            }
            reply.add("AssessmentVideoRecord", links);
            return Reply.json(reply);
        });

        // The LP's details: /lpId/type.
        server.route("GET", "MobileAppService/GetStudentLpDetails/{}/{}", call -> {
            JsonObject lp = lp(store, call.param(0));
            if (lp == null) {
                return Reply.refuse("No such LP");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("description", Store.text(lp, "description"));
            reply.addProperty("ref_file_name", Store.text(lp, "refFile"));
            reply.addProperty("hot_points", Store.text(lp, "hotPoints"));
            reply.addProperty("link", Store.text(lp, "link"));
            reply.addProperty("master_file", Store.text(lp, "masterFile"));
            reply.addProperty("topic", Store.text(lp, "topic"));
            reply.addProperty("teacher_note", Store.text(lp, "teacherNote"));
            return Reply.json(reply);
        });

        server.route("GET", "MobileAppService/GetRelevanceTopicListByLpid/{}/{}", call -> {
            JsonObject lp = lp(store, call.param(0));
            return Reply.json("RelevanceTopicList", lp == null || !lp.has("topics") ? new JsonArray() : lp.getAsJsonArray("topics"));
        });

        // The parameters to evaluate by: /lpId/type.
        server.route("GET", "MobileAppService/GetEvaluationParameterForEval/{}/{}", call -> {
            JsonObject lp = lp(store, call.param(0));
            if (lp == null) {
                return Reply.refuse("No such LP");
            }
            return Reply.json("EvalParameterlist", params(lp, null));
        });

        // The marks given to a student, with the feedback: /studentId/lpId/type.
        server.route("GET", "MobileAppService/GetStudentLPObtainedMarks/{}/{}/{}", call -> {
            JsonObject lp = lp(store, call.param(1));
            if (lp == null) {
                return Reply.refuse("No such LP");
            }
            JsonObject row = row(store, lp, call.param(0));
            JsonObject reply = new JsonObject();
            reply.addProperty("Feedback", Store.text(row, "feedback"));
            reply.add("ObtainedMarklist", params(lp, row));
            return Reply.json(reply);
        });

        // Saves an evaluation: marks per parameter, the total and the remark, for the student or
        // (group LPs) the whole group.
        server.route("POST", "MobileAppService/EvaluationOfAllLp", call -> {
            JsonObject body = call.json();
            JsonObject lp = lp(store, Store.text(body, "learningParameterId"));
            if (lp == null) {
                return Reply.refuse("No such LP");
            }
            List<String> who = sameSubmission(store, lp, Store.text(body, "student_id"));
            String groupName = Store.text(body, "GroupId");
            if (!groupName.isEmpty() && group(store, lp, groupName) != null) {
                who.clear();
                for (JsonElement member : group(store, lp, groupName).getAsJsonArray("members")) {
                    who.add(member.getAsString());
                }
            }
            JsonArray obtained = new JsonArray();
            for (JsonElement element : body.getAsJsonArray("MarkListForEvaluation")) {
                JsonObject mark = element.getAsJsonObject();
                JsonObject entry = new JsonObject();
                entry.addProperty("paramId", Store.text(mark, "evalutionParamID"));
                entry.addProperty("marks", mark.get("ObtainedMarks").getAsDouble());
                obtained.add(entry);
            }
            for (String studentId : who) {
                JsonObject row = row(store, lp, studentId);
                if (!row.has("submitted") || !row.get("submitted").getAsBoolean()) {
                    return Reply.refuse("Nothing submitted to evaluate");
                }
                row.addProperty("evaluated", true);
                row.addProperty("marks", Store.text(body, "Marks"));
                row.addProperty("feedback", Store.text(body, "Remark"));
                row.add("obtained", obtained);
                row.addProperty("evalDay", 0);
                row.addProperty("evalTime", "11:00AM");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("lastInsertedId", who.isEmpty() ? 0 : 1);
            return Reply.json(reply);
        });
        lateSubmissions(server, store);
    }

    static List<JsonObject> rows(Store store, String list) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : store.section("evaluation").getAsJsonArray(list)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    static JsonObject lp(Store store, String id) {
        for (JsonObject lp : rows(store, "lps")) {
            if (Store.text(lp, "id").equals(id)) {
                return lp;
            }
        }
        return null;
    }

    /** The students an LP is allocated to: those of its section. */
    static List<JsonObject> students(Store store, JsonObject lp) {
        List<JsonObject> students = new ArrayList<>();
        for (JsonObject user : store.list("users")) {
            if (Store.text(user, "userType").equals("STD") && Store.text(user, "sectionId").equals(Store.text(lp, "sectionId"))) {
                students.add(user);
            }
        }
        return students;
    }

    static List<JsonObject> groups(Store store, JsonObject lp) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject group : rows(store, "groups")) {
            if (Store.text(group, "lpId").equals(Store.text(lp, "id"))) {
                groups.add(group);
            }
        }
        return groups;
    }

    static JsonObject group(Store store, JsonObject lp, String name) {
        for (JsonObject group : groups(store, lp)) {
            if (Store.text(group, "name").equalsIgnoreCase(name)) {
                return group;
            }
        }
        return null;
    }

    /** The student, with the other members of their group when the LP is a group one. */
    static List<String> sameSubmission(Store store, JsonObject lp, String studentId) {
        List<String> who = new ArrayList<>();
        if (lp.get("isgroup").getAsBoolean()) {
            for (JsonObject group : groups(store, lp)) {
                if (Store.contains(group.getAsJsonArray("members"), studentId)) {
                    for (JsonElement member : group.getAsJsonArray("members")) {
                        who.add(member.getAsString());
                    }
                    return who;
                }
            }
        }
        if (store.user(studentId) != null) {
            who.add(studentId);
        }
        return who;
    }

    /** The submission row of (lp, student), made (empty) when there is none. */
    static JsonObject row(Store store, JsonObject lp, String studentId) {
        for (JsonObject row : rows(store, "submissions")) {
            if (Store.text(row, "lpId").equals(Store.text(lp, "id")) && Store.text(row, "studentId").equals(studentId)) {
                return row;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("lpId", lp.get("id").getAsInt());
        row.addProperty("studentId", Integer.parseInt(studentId));
        row.addProperty("submitted", false);
        store.section("evaluation").getAsJsonArray("submissions").add(row);
        return row;
    }

    static boolean flag(JsonObject row, String key) {
        return row.has(key) && row.get(key).getAsBoolean();
    }

    /** One LP's card: its subject, section and batch, and how many did what. */
    static JsonObject lpCounts(Store store, JsonObject lp) {
        boolean online = !lp.has("online") || lp.get("online").getAsBoolean();
        List<JsonObject> units = new ArrayList<>();
        if (lp.get("isgroup").getAsBoolean()) {
            for (JsonObject group : groups(store, lp)) {
                units.add(store.user(group.getAsJsonArray("members").get(0).getAsString()));
            }
        } else {
            units.addAll(students(store, lp));
        }
        int submitted = 0, late = 0, pending = 0, evaluated = 0;
        for (JsonObject student : units) {
            JsonObject row = row(store, lp, Store.text(student, "id"));
            if (!flag(row, "submitted")) {
                pending++;
            } else if (flag(row, "late")) {
                late++;
            } else {
                submitted++;
            }
            if (flag(row, "evaluated")) {
                evaluated++;
            }
        }
        JsonObject subject = store.find("subjects", "id", Store.text(lp, "subjectId"));
        JsonObject section = store.find("sections", "id", Store.text(lp, "sectionId"));
        JsonObject batch = store.find("batches", "id", Store.text(section, "batchId"));
        String semesterName = "";
        for (JsonElement semester : batch.getAsJsonArray("semesters")) {
            if (Store.text(semester.getAsJsonObject(), "id").equals(Store.text(section, "semesterId"))) {
                semesterName = Store.text(semester.getAsJsonObject(), "name");
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("learningParameterId", Store.text(lp, "id"));
        card.addProperty("learningParametertype", Store.text(lp, "type"));
        card.addProperty("lpTitle", Store.text(lp, "title"));
        card.addProperty("topic", Store.text(lp, "topic"));
        card.addProperty("isgroup", lp.get("isgroup").getAsBoolean());
        card.addProperty("subject_id", Store.text(lp, "subjectId"));
        card.addProperty("subjectName", Store.text(subject, "name"));
        card.addProperty("subjectCode", Store.text(subject, "code"));
        card.addProperty("sectionName", Store.text(section, "name"));
        card.addProperty("batchId", Store.text(batch, "id"));
        card.addProperty("batchName", Store.text(batch, "name"));
        card.addProperty("semId", Store.text(section, "semesterId"));
        card.addProperty("semesterName", semesterName);
        String zero = "0";
        card.addProperty("lpAllocatedCount", online ? String.valueOf(units.size()) : zero);
        card.addProperty("lpSubmittedCount", online ? String.valueOf(submitted) : zero);
        card.addProperty("lpPendingCount", online ? String.valueOf(pending) : zero);
        card.addProperty("lateSubmissionCount", online ? String.valueOf(late) : zero);
        card.addProperty("evaluationDoneCount", online ? String.valueOf(evaluated) : zero);
        card.addProperty("pendingEvaluationCount", online ? String.valueOf(submitted + late - evaluated) : zero);
        card.addProperty("offlineLpAllocatedCount", online ? zero : String.valueOf(units.size()));
        card.addProperty("offlineLpSubmittedCount", online ? zero : String.valueOf(submitted + late));
        card.addProperty("offlineEvaluationDoneCount", online ? zero : String.valueOf(evaluated));
        card.addProperty("lpStatusComplete", evaluated == units.size() && !units.isEmpty() ? "Completed" : "In Progress");
        return card;
    }

    /** One student's row of an LP's list, with the dates the app reformats. */
    static JsonObject studentRow(Store store, JsonObject lp, JsonObject student) {
        JsonObject row = row(store, lp, Store.text(student, "id"));
        boolean submitted = flag(row, "submitted");
        boolean evaluated = flag(row, "evaluated");
        JsonObject section = store.find("sections", "id", Store.text(student, "sectionId"));
        JsonObject out = new JsonObject();
        out.addProperty("studentId", Store.text(student, "id"));
        out.addProperty("StudentName", Store.text(student, "firstName") + " " + Store.text(student, "lastName"));
        out.addProperty("RollNo", Store.text(student, "rollNo"));
        out.addProperty("user_pic", Store.text(student, "pic"));
        out.addProperty("SectionName", Store.text(section, "name"));
        out.addProperty("isSessionGroup", "N");
        out.addProperty("groupId", "");
        out.addProperty("hasEvalution", lp.get("hasEvalution").getAsBoolean());
        out.addProperty("isonlinesubmission", !lp.has("online") || lp.get("online").getAsBoolean() ? "Y" : "N");
        out.addProperty("allocate_date", store.dateTime(lp.get("allocateDay").getAsInt()));
        out.addProperty("allocate_time", Store.text(lp, "allocateTime"));
        out.addProperty("deadLine_date", store.dateTime(lp.get("deadlineDay").getAsInt()));
        out.addProperty("deadLine_time", Store.text(lp, "deadlineTime"));
        out.addProperty("evaluation_date", store.dateTime(lp.get("evaluationDay").getAsInt()));
        out.addProperty("evaluation_time", Store.text(lp, "evaluationTime"));
        out.addProperty("isSubmissionStatus", submitted);
        out.addProperty("isLateSubmitted", flag(row, "late"));
        out.addProperty("IsOfflineSubmitted", flag(row, "offline") ? "Y" : "N");
        out.addProperty("studentSubmittedDate", submitted ? store.dateTime(row.get("day").getAsInt()) : "");
        out.addProperty("studentSubmittedTime", submitted ? Store.text(row, "time") : "");
        out.addProperty("isEvalutionStatus", evaluated);
        out.addProperty("facultyEvaluationDate", evaluated ? store.dateTime(row.get("evalDay").getAsInt()) : "");
        out.addProperty("facultyEvaluationTime", evaluated ? Store.text(row, "evalTime") : "");
        out.addProperty("obtainMarks", evaluated ? Store.text(row, "marks") : "NA");
        out.addProperty("remark", row.has("remark") ? Store.text(row, "remark") : "NA");
        return out;
    }

    static JsonArray memberRows(Store store, JsonObject lp, JsonObject group) {
        JsonArray members = new JsonArray();
        for (JsonElement id : group.getAsJsonArray("members")) {
            JsonObject student = store.user(id.getAsString());
            JsonObject row = row(store, lp, id.getAsString());
            JsonObject member = studentRow(store, lp, student);
            member.addProperty("student_id", id.getAsString());
            member.addProperty("submitted_by", Store.text(row, "submittedBy"));
            member.addProperty("isSubmissionStatus", flag(row, "submitted") ? "Y" : "N");
            member.addProperty("CountOfAllSubject", 1);
            members.add(member);
        }
        return members;
    }

    /** The LP's parameters, with the marks the row was given when a row is named. */
    static JsonArray params(JsonObject lp, JsonObject row) {
        JsonArray list = new JsonArray();
        for (JsonElement element : lp.getAsJsonArray("params")) {
            JsonObject param = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("EvaluationTypeID", Store.text(param, "id"));
            out.addProperty("Evaluation_Type", Store.text(param, "name"));
            out.addProperty("OutofMarks", Store.text(param, "outOf"));
            if (row != null) {
                String obtained = "NA";
                if (row.has("obtained")) {
                    for (JsonElement mark : row.getAsJsonArray("obtained")) {
                        if (Store.text(mark.getAsJsonObject(), "paramId").equals(Store.text(param, "id"))) {
                            obtained = Store.text(mark.getAsJsonObject(), "marks");
                        }
                    }
                }
                out.addProperty("ObtainedMarks", obtained);
            }
            list.add(out);
        }
        return list;
    }

    /** Puts a submitted file on the FTP server (in its directory) when it is not there yet. */
    static void putOnFtp(Store store, String name, String text) throws IOException {
        Path folder = store.ftpHome().resolve(store.ftp().get("directory").getAsString().replaceAll("^/+", ""));
        Path file = folder.resolve(name);
        if (!Files.exists(file)) {
            Files.createDirectories(folder);
            Files.write(file, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Names of the LP types (1 to 5) as the late-submission screens show and filter them. */
    static final String[] TYPE_NAMES = {"", "Assignment", "Case Study", "Viva", "Pre Reading", "Presentation"};

    static void lateSubmissions(StandInServer server, Store store) {
        // The faculty's requests, filtered: {facultyid, subjectid (0 all), assesmenttype (a type
        // name, "" all), status (P, Y, N, "" all), searchKey (student, roll number or LP title),
        // startDate/endDate (requested on), pageNo (from 1), pageSize}; no content past the last.
        server.route("POST", "LateSubmission/GetLateSubmissionRequestDetails", call -> {
            JsonObject body = call.json();
            String type = Store.text(body, "assesmenttype");
            String status = Store.text(body, "status");
            String search = Store.text(body, "searchKey").toLowerCase();
            String from = isoDay(Store.text(body, "startDate"));
            String to = isoDay(Store.text(body, "endDate"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject request : rows(store, "lateRequests")) {
                JsonObject lp = lp(store, Store.text(request, "lpId"));
                JsonObject student = store.user(Store.text(request, "studentId"));
                String requested = store.dateTime(request.get("requestDay").getAsInt()).substring(0, 10);
                String name = Store.text(student, "firstName") + " " + Store.text(student, "lastName");
                if (Store.text(lp, "facultyId").equals(Store.text(body, "facultyid"))
                        && (Store.text(body, "subjectid").matches("0?") || Store.text(lp, "subjectId").equals(Store.text(body, "subjectid")))
                        && (type.isEmpty() || TYPE_NAMES[lp.get("type").getAsInt()].equalsIgnoreCase(type))
                        && (status.isEmpty() || Store.text(request, "status").equals(status))
                        && (search.isEmpty() || (name + " " + Store.text(student, "rollNo") + " " + Store.text(lp, "title")).toLowerCase().contains(search))
                        && (from.isEmpty() || requested.compareTo(from) >= 0) && (to.isEmpty() || requested.compareTo(to) <= 0)) {
                    found.add(request);
                }
            }
            int page = body.get("pageNo").getAsInt();
            int size = body.get("pageSize").getAsInt();
            JsonArray reply = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                reply.add(pendingRow(store, found.get(i)));
            }
            return reply.size() == 0 ? Reply.text(204, "") : Reply.json(reply);
        });

        // Allowing ("Y", with the proposed date and time) or denying ("N", with feedback) requests.
        server.route("PUT", "LateSubmission/UpdateLateSubmissionStatus", call -> {
            JsonArray updates = JsonParser.parseString(call.body).getAsJsonArray();
            List<JsonObject> requests = new ArrayList<>();
            for (JsonElement element : updates) {
                JsonObject update = element.getAsJsonObject();
                JsonObject request = null;
                for (JsonObject row : rows(store, "lateRequests")) {
                    if (Store.text(row, "id").equals(Store.text(update, "id"))) {
                        request = row;
                    }
                }
                if (request == null || !Store.text(update, "isAllowed").matches("[YN]")) {
                    return Reply.refuse("No such request or status");
                }
                requests.add(request);
            }
            for (int i = 0; i < updates.size(); i++) {
                JsonObject update = updates.get(i).getAsJsonObject();
                decide(requests.get(i), Store.text(update, "isAllowed"), Store.text(update, "feedback"),
                        Store.text(update, "proposedDate"), Store.text(update, "proposeTime"));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("value", true);
            reply.addProperty("updated", requests.size());
            return Reply.json(reply);
        });

        // The requests of one LP, with the students and the LP's dates: /lpId/lpType.
        server.route("GET", "StudentListLateSubmission/{}/{}", call -> {
            JsonObject lp = lp(store, call.param(0));
            if (lp == null) {
                return Reply.refuse("No such LP");
            }
            JsonArray list = new JsonArray();
            for (JsonObject request : rows(store, "lateRequests")) {
                if (!Store.text(request, "lpId").equals(Store.text(lp, "id"))) {
                    continue;
                }
                JsonObject student = store.user(Store.text(request, "studentId"));
                int all = 0, thisLp = 0;
                for (JsonObject other : rows(store, "lateRequests")) {
                    if (Store.text(other, "studentId").equals(Store.text(request, "studentId"))) {
                        all++;
                        thisLp += Store.text(other, "lpId").equals(Store.text(lp, "id")) ? 1 : 0;
                    }
                }
                JsonObject group = null;
                for (JsonObject candidate : groups(store, lp)) {
                    if (Store.contains(candidate.getAsJsonArray("members"), Store.text(request, "studentId"))) {
                        group = candidate;
                    }
                }
                JsonObject row = new JsonObject();
                row.addProperty("studentId", Store.text(student, "id"));
                row.addProperty("studentName", Store.text(student, "firstName") + " " + Store.text(student, "lastName"));
                row.addProperty("rollNo", Store.text(student, "rollNo"));
                row.addProperty("profilePic", Store.text(student, "pic"));
                row.addProperty("section", Store.text(store.find("sections", "id", Store.text(student, "sectionId")), "name"));
                row.addProperty("countOfSingleLp", String.valueOf(thisLp));
                row.addProperty("countOfAllSubject", String.valueOf(all));
                row.addProperty("reason", Store.text(request, "reason"));
                row.addProperty("groupname", group == null ? "NA" : Store.text(group, "name"));
                row.addProperty("allocationdate", store.dateTime(lp.get("allocateDay").getAsInt()));
                row.addProperty("allocationtime", timeOf(store, Store.text(lp, "allocateTime")));
                row.addProperty("submissiondate", request.has("allowedDate") ? Store.text(request, "allowedDate")
                        : store.dateTime(lp.get("deadlineDay").getAsInt()));
                row.addProperty("submissiontime", request.has("allowedTime") ? store.today() + "T" + Store.text(request, "allowedTime")
                        : timeOf(store, Store.text(lp, "deadlineTime")));
                row.addProperty("evaluationdate", store.dateTime(lp.get("evaluationDay").getAsInt()));
                row.addProperty("evaluationtime", timeOf(store, Store.text(lp, "evaluationTime")));
                row.addProperty("lpId", Store.text(lp, "id"));
                row.addProperty("lpType", TYPE_NAMES[lp.get("type").getAsInt()].toUpperCase().replace(" ", ""));
                if (Store.text(request, "status").equals("P")) {
                    row.add("status", com.google.gson.JsonNull.INSTANCE);
                } else {
                    row.addProperty("status", Store.text(request, "status"));
                }
                list.add(row);
            }
            return Reply.json("value", list);
        });

        // Allowing (with the new submission date and time) or denying (with a reason) the requests
        // of one LP's students; the reply is {"value": true}.
        server.route("PUT", "UpdateLatesubmission", call -> {
            JsonArray updates = JsonParser.parseString(call.body).getAsJsonArray();
            List<JsonObject> requests = new ArrayList<>();
            for (JsonElement element : updates) {
                JsonObject update = element.getAsJsonObject();
                JsonObject request = null;
                for (JsonObject row : rows(store, "lateRequests")) {
                    if (Store.text(row, "lpId").equals(Store.text(update, "lpId"))
                            && Store.text(row, "studentId").equals(Store.text(update, "studentid"))) {
                        request = row;
                    }
                }
                if (request == null || !Store.text(update, "isallow").matches("[YN]")) {
                    return Reply.refuse("No such request or status");
                }
                requests.add(request);
            }
            for (int i = 0; i < updates.size(); i++) {
                JsonObject update = updates.get(i).getAsJsonObject();
                decide(requests.get(i), Store.text(update, "isallow"), Store.text(update, "feedback"),
                        Store.text(update, "submissiondate"), Store.text(update, "submissiontime"));
                if (!Store.text(update, "facultyid").matches("0?")) {
                    requests.get(i).addProperty("additionalFacultyId", Store.text(update, "facultyid"));
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("value", true);
            return Reply.json(reply);
        });
    }

    /** A request allowed (with the date and time the student may submit by) or denied. */
    static void decide(JsonObject request, String status, String feedback, String date, String time) {
        request.addProperty("status", status);
        request.addProperty("feedback", feedback);
        if (status.equals("Y")) {
            // Kept as "yyyy-MM-ddT00:00:00" and "HH:mm:ss", whichever form the screen sent.
            request.addProperty("allowedDate", date.substring(0, Math.min(10, date.length())) + "T00:00:00");
            request.addProperty("allowedTime", time.replaceAll("^.*T", "").replaceAll("\\.\\d+$", ""));
        }
    }

    /** One request as the requests screen lists it. */
    static JsonObject pendingRow(Store store, JsonObject request) {
        JsonObject lp = lp(store, Store.text(request, "lpId"));
        JsonObject student = store.user(Store.text(request, "studentId"));
        JsonObject subject = store.find("subjects", "id", Store.text(lp, "subjectId"));
        JsonObject group = null;
        for (JsonObject candidate : groups(store, lp)) {
            if (Store.contains(candidate.getAsJsonArray("members"), Store.text(request, "studentId"))) {
                group = candidate;
            }
        }
        boolean allowed = request.has("allowedDate");
        JsonObject row = new JsonObject();
        row.addProperty("lateSubmissionId", request.get("id").getAsInt());
        row.addProperty("lpid", lp.get("id").getAsInt());
        row.addProperty("studentId", Store.text(student, "id"));
        row.addProperty("name", Store.text(student, "firstName") + " " + Store.text(student, "lastName"));
        row.addProperty("rollNo", Store.text(student, "rollNo"));
        row.addProperty("photo", Store.text(student, "pic"));
        row.addProperty("subjectId", lp.get("subjectId").getAsInt());
        row.addProperty("subject_Name", Store.text(subject, "name"));
        row.addProperty("subjectCode", Store.text(subject, "code"));
        row.addProperty("assesmentType", TYPE_NAMES[lp.get("type").getAsInt()]);
        row.addProperty("assesmentTitle", Store.text(lp, "title"));
        row.addProperty("groupType", group == null ? "Individual" : "Group");
        row.addProperty("groupname", group == null ? "NA" : Store.text(group, "name"));
        row.addProperty("requestedDate", store.dateTime(request.get("requestDay").getAsInt()));
        row.addProperty("remarkbystudent", Store.text(request, "reason"));
        row.addProperty("attachment", "");
        row.addProperty("proposedDatebyStudent", allowed ? Store.text(request, "allowedDate")
                : store.dateTime(request.get("proposedDay").getAsInt()));
        row.addProperty("proposedTimebyStudent", allowed ? Store.text(request, "allowedTime")
                : timeOf(store, Store.text(request, "proposedTime")).substring(11));
        row.addProperty("submissionDeadlineDate", store.dateTime(lp.get("deadlineDay").getAsInt()));
        row.addProperty("submissionTime", timeOf(store, Store.text(lp, "deadlineTime")).substring(11));
        row.addProperty("evaluationDate", store.dateTime(lp.get("evaluationDay").getAsInt()));
        row.addProperty("evaluationTime", timeOf(store, Store.text(lp, "evaluationTime")).substring(11));
        row.addProperty("status", Store.text(request, "status"));
        row.addProperty("lpAllow", allowed ? 1 : 0);
        row.addProperty("lpDenied", Store.text(request, "status").equals("N") ? 1 : 0);
        return row;
    }

    /** A time of the data ("05:00PM") as the server writes one: "yyyy-MM-ddTHH:mm:ss" of today. */
    static String timeOf(Store store, String time) {
        java.time.LocalTime parsed = java.time.LocalTime.parse(time, java.time.format.DateTimeFormatter.ofPattern("hh:mma", java.util.Locale.US));
        return store.today() + "T" + parsed + ":00";
    }

    /** "yyyy-MM-dd" of a filter date the app sends (MM-dd-yyyy or yyyy-MM-ddTHH:mm:ss), "" for none. */
    static String isoDay(String date) {
        return date.isEmpty() ? "" : Store.day(date).toString();
    }
}
