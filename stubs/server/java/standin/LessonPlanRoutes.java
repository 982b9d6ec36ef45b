/*
 * Registers GET and POST handlers on the server that read and change the JSON arrays held in the
 * store's "lessonplans" section, so a topic, LP, evaluation parameter, sector or allocation posted
 * to one route shows up in the listing routes afterwards. Lookups walk those arrays row by row
 * through rows and find, and each new row takes the largest existing id plus one. Inserts need
 * their parent to exist first: a session plan for a topic, a topic for an LP, an LP for an
 * allocation. A missing session plan is refused, while the other failures come back as a
 * "PIBMFAIL" status. Allocation rows are matched by LP and student, so posting a student again
 * updates that row in place instead of adding one.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.StandInServer.Reply;

import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the college's server, subjects and lesson plans area (data: campus.json
 * "lessonplans"): a subject's figures per section (attendance, class participation, LPs allocated);
 * the LPs of a type allocated to a section; session plans with their topics (inserted by the app),
 * competencies and subject outcomes; the student groups of a batch; the LPs created for a topic
 * (created by the app, with evaluation parameters it may add); allocating an LP to students (with
 * the sectors, companies, products and services it may name or add) and where an LP is allocated.
 *
 * Paths carry their values in the order the app builds them: GetSubjectDetail*&#47;user/subject/
 * batch/semester/campus, GetLPDetailCountList/user/subject/section/from/to,
 * FacultySectionWiseLearningParameters/user/type/subject/section/semester, GetFacultySessionTopics/
 * subject/semester, GetAllLPList/subject/campus/topic/type, GetStudentsForLPAllocation/batch/
 * semester/section/lp/type/group flag, GetProduct/company/campus. An LP allocation row is one
 * student's: (lpId, sectionId, studentId) with the timing posted; with isgroup "Y" its sectionId is
 * a student group's id and groupName the allocation's group name.
 */
final class LessonPlanRoutes {
    static final String[] TYPES = {"", "Assignment", "CaseStudy", "Viva", "PreReading", "Presentation"};

    private LessonPlanRoutes() {
    }

    static void register(StandInServer server) {
        final Store store = server.store();

        // A subject's attendance, overall and per section, from the sections' session counts.
        server.route("GET", "MobileAppService/GetSubjectDetailAttendance/{}/{}/{}/{}/{}", call -> {
            JsonObject reply = new JsonObject();
            String[] keys = {"TotalSessions", "completedsessions", "AttendedSessions", "AbsentSessions", "LateAttendanceSessions", "ExemptedSessions"};
            String[] fields = {"totalSessions", "completedSessions", "attended", "absent", "late", "exempted"};
            int[] totals = new int[keys.length];
            JsonArray sections = new JsonArray();
            for (JsonObject stat : stats(store, call.param(1))) {
                JsonObject row = sectionRow(store, stat);
                for (int i = 0; i < keys.length; i++) {
                    int value = stat.get(fields[i]).getAsInt();
                    totals[i] += value;
                    row.addProperty(keys[i], value);
                }
                sections.add(row);
            }
            for (int i = 0; i < keys.length; i++) {
                reply.addProperty(keys[i], String.valueOf(totals[i]));
            }
            reply.add("attendaceSectionList", sections);
            return Reply.json(reply);
        });

        // A subject's class participation score out of 10, overall (the mean) and per section.
        server.route("GET", "MobileAppService/GetSubjectDetailCP/{}/{}/{}/{}/{}", call -> {
            JsonArray sections = new JsonArray();
            double sum = 0;
            for (JsonObject stat : stats(store, call.param(1))) {
                JsonObject row = sectionRow(store, stat);
                row.addProperty("SectionwiseOverallscore", stat.get("cpScore").getAsDouble());
                sum += stat.get("cpScore").getAsDouble();
                sections.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("Overallscore", String.valueOf(sections.size() == 0 ? 0 : Math.round(sum / sections.size() * 10) / 10.0));
            reply.add("CPSectionList", sections);
            return Reply.json(reply);
        });

        // The LPs of a subject allocated to each of its sections.
        server.route("GET", "MobileAppService/GetSubjectDetailLP/{}/{}/{}/{}/{}", call -> {
            JsonArray sections = new JsonArray();
            int total = 0;
            for (JsonObject stat : stats(store, call.param(1))) {
                JsonObject row = sectionRow(store, stat);
                int count = allocatedLps(store, call.param(1), Store.text(stat, "sectionId"), 0).size();
                total += count;
                row.addProperty("SectionwiseLPcount", count);
                sections.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("TotalLPCount", String.valueOf(total));
            reply.add("LPSectionList", sections);
            return Reply.json(reply);
        });

        // The LPs allocated to a section, counted by type (types without any are left out).
        server.route("GET", "MobileAppService/GetLPDetailCountList/{}/{}/{}/{}/{}", call -> {
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (JsonObject lp : allocatedLps(store, call.param(1), call.param(2), 0).values()) {
                counts.merge(lp.get("type").getAsInt(), 1, Integer::sum);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, Integer> count : counts.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("LpType", TYPES[count.getKey()]);
                row.addProperty("Pcount", count.getValue());
                list.add(row);
            }
            return Reply.json("LPDetailList", list);
        });

        // The LPs of one type allocated to a section, with their dates and students.
        server.route("GET", "MobileAppService/FacultySectionWiseLearningParameters/{}/{}/{}/{}/{}", call -> {
            JsonArray list = new JsonArray();
            int type = Integer.parseInt(call.param(1));
            for (Map.Entry<JsonObject, JsonObject> entry : allocatedLps(store, call.param(2), call.param(3), type).entrySet()) {
                JsonObject allocation = entry.getKey();
                JsonObject lp = entry.getValue();
                JsonObject row = new JsonObject();
                row.addProperty("lpTitle", Store.text(lp, "title"));
                row.addProperty("topic", topicName(store, Store.text(lp, "topicId")));
                row.addProperty("created_date", store.dateTime(lp.get("createdDay").getAsInt()));
                row.addProperty("created_time", Store.text(lp, "createdTime"));
                row.addProperty("allocate_date", date(store, allocation, "allocate"));
                row.addProperty("allocate_time", ampm(Store.text(allocation, "allocateTime")));
                row.addProperty("deadLine_date", date(store, allocation, "deadLine"));
                row.addProperty("deadLine_time", ampm(Store.text(allocation, "deadLineTime")));
                row.addProperty("no_of_students", String.valueOf(students(store, lp, Store.text(allocation, "sectionId"))));
                list.add(row);
            }
            return Reply.json("FacultySectionWiseLearningParametersList", list);
        });

        // The faculty's session plans: the subject, batch and semester each plans, and its most topics.
        server.route("GET", "MobileAppService/GetFacultyConfigrationSessionList/{}/{}", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject plan : rows(store, "sessionPlans")) {
                if (Store.text(plan, "facultyId").equals(call.param(0))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("sessionPlanId", Store.text(plan, "id"));
                    row.addProperty("subject_id", Store.text(plan, "subjectId"));
                    row.addProperty("batch_id", Store.text(plan, "batchId"));
                    row.addProperty("pattern_id", Store.text(plan, "patternId"));
                    row.addProperty("maxTopics", plan.get("maxTopics").getAsInt());
                    list.add(row);
                }
            }
            return Reply.json("FacultyConfigSessionList", list);
        });

        // A subject's planned topics in a semester, with the LPs created for each by type.
        server.route("GET", "MobileAppService/GetFacultySessionTopics/{}/{}", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject topic : rows(store, "topics")) {
                if (Store.text(topic, "subjectId").equals(call.param(0)) && Store.text(topic, "patternId").equals(call.param(1))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("topic_id", Store.text(topic, "id"));
                    row.addProperty("topic", Store.text(topic, "topic"));
                    row.addProperty("session_type", Store.text(topic, "sessionType"));
                    row.addProperty("completion_time", Store.text(topic, "completionTime"));
                    row.addProperty("faculty_ref_file", Store.text(topic, "facultyFile"));
                    row.addProperty("student_ref_file", Store.text(topic, "studentFile"));
                    for (int type = 1; type < TYPES.length; type++) {
                        int count = 0;
                        for (JsonObject lp : rows(store, "lps")) {
                            if (Store.text(lp, "topicId").equals(Store.text(topic, "id")) && lp.get("type").getAsInt() == type) {
                                count++;
                            }
                        }
                        row.addProperty(TYPES[type], String.valueOf(count));
                    }
                    list.add(row);
                }
            }
            return Reply.json("TopicList", list);
        });

        // A new topic of a session plan, up to the plan's most topics.
        server.route("POST", "MobileAppService/InsertTopics", call -> {
            JsonObject body = call.json();
            JsonObject plan = find(store, "sessionPlans", "id", Store.text(body, "sessionPlanId"));
            if (plan == null) {
                return Reply.refuse("No session plan");
            }
            int planned = 0;
            for (JsonObject topic : rows(store, "topics")) {
                if (Store.text(topic, "sessionPlanId").equals(Store.text(plan, "id"))) {
                    planned++;
                }
            }
            if (planned >= plan.get("maxTopics").getAsInt() || Store.text(body, "topic").isEmpty()) {
                return Reply.json(status("PIBMFAIL", ""));
            }
            JsonObject topic = new JsonObject();
            topic.addProperty("id", nextId(store, "topics"));
            topic.addProperty("sessionPlanId", plan.get("id").getAsInt());
            topic.addProperty("subjectId", Store.text(body, "subject_id"));
            topic.addProperty("patternId", Store.text(body, "pattern_id"));
            topic.addProperty("topic", Store.text(body, "topic"));
            topic.addProperty("topicOutcome", Store.text(body, "topic_outcome"));
            topic.addProperty("sessionType", Store.text(body, "session_type"));
            topic.addProperty("completionTime", Store.text(body, "completion_time"));
            topic.addProperty("facultyFile", Store.text(body, "faculty_ref_file"));
            topic.addProperty("studentFile", Store.text(body, "student_ref_file"));
            topic.add("subjectOutcomeIds", body.has("subject_outcome_ids") ? body.get("subject_outcome_ids") : new JsonArray());
            topic.add("competencyIds", body.has("competency_ids") ? body.get("competency_ids") : new JsonArray());
            array(store, "topics").add(topic);
            return Reply.json(status("PIBMSUCESS", Store.text(topic, "id")));
        });

        server.route("GET", "Competency/GetCompetencyList/{}", call -> {
            return Reply.json("CompetencyList", named(rows(store, "competencies"), "competency", null, null));
        });

        server.route("GET", "Competency/GetSubjectOutcomeSubjectWise/{}/{}", call -> {
            return Reply.json("SubjectOutcomeList", named(rows(store, "subjectOutcomes"), "subjectOutcome", "subjectId", call.param(0)));
        });

        // The student groups of a batch and semester (the app lists them beside the sections).
        server.route("GET", "GetGroupDetailsForLp/{}/{}", call -> {
            JsonArray reply = new JsonArray();
            for (JsonObject group : rows(store, "studentGroups")) {
                if (Store.text(group, "batchId").equals(call.param(0)) && Store.text(group, "patternId").equals(call.param(1))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("groupId", group.get("id").getAsInt());
                    row.addProperty("groupName", Store.text(group, "name"));
                    reply.add(row);
                }
            }
            return Reply.json(reply);
        });

        // The LPs created for a topic of one type, with the sections each is allocated to.
        server.route("GET", "MobileAppService/GetAllLPList/{}/{}/{}/{}", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject lp : rows(store, "lps")) {
                if (Store.text(lp, "subjectId").equals(call.param(0)) && Store.text(lp, "topicId").equals(call.param(2))
                        && Store.text(lp, "type").equals(call.param(3))) {
                    JsonObject creator = store.user(Store.text(lp, "createdBy"));
                    JsonObject row = new JsonObject();
                    row.addProperty("learningParameterId", Store.text(lp, "id"));
                    row.addProperty("lpTitle", Store.text(lp, "title"));
                    row.addProperty("description", Store.text(lp, "description"));
                    row.addProperty("allocated_to", allocatedTo(store, lp));
                    row.addProperty("created_by", Store.text(creator, "firstName") + " " + Store.text(creator, "lastName"));
                    row.addProperty("created_by_id", Store.text(lp, "createdBy"));
                    row.addProperty("created_date", store.dateTime(lp.get("createdDay").getAsInt()));
                    row.addProperty("ref_file_name", orNA(Store.text(lp, "refFile")));
                    row.addProperty("mainFileName", orNA(Store.text(lp, "masterFile")));
                    row.addProperty("Marks", Store.text(lp, "marks"));
                    row.addProperty("isgroup", Store.text(lp, "isgroup"));
                    row.addProperty("hasEvalution", lp.get("hasEvalution").getAsInt());
                    row.addProperty("lp_duration_hour", lp.get("durationHour").getAsInt());
                    row.addProperty("lp_duration_min", lp.get("durationMin").getAsInt());
                    list.add(row);
                }
            }
            return Reply.json("AllLPlist", list);
        });

        // The evaluation parameters offered for an LP type: /type/campus.
        server.route("GET", "MobileAppService/fetchLPEvaluationParam/{}/{}", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject param : rows(store, "evaluationParams")) {
                if (Store.text(param, "type").equals(call.param(0))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("evalutionParamID", Store.text(param, "id"));
                    row.addProperty("evalutionParam", Store.text(param, "name"));
                    list.add(row);
                }
            }
            return Reply.json("LPEvalutionParamList", list);
        });

        // A new evaluation parameter for a type; "-1" when the type already has one of that name.
        server.route("POST", "MobileAppService/InsertLPEvaluationParam", call -> {
            JsonObject body = call.json();
            for (JsonObject param : rows(store, "evaluationParams")) {
                if (Store.text(param, "type").equals(Store.text(body, "learningParametertype"))
                        && Store.text(param, "name").equalsIgnoreCase(Store.text(body, "evalutionParam").trim())) {
                    return Reply.json(status("PIBMSUCESS", "-1"));
                }
            }
            JsonObject param = new JsonObject();
            param.addProperty("id", nextId(store, "evaluationParams"));
            param.addProperty("type", body.get("learningParametertype").getAsInt());
            param.addProperty("name", Store.text(body, "evalutionParam").trim());
            array(store, "evaluationParams").add(param);
            return Reply.json(status("PIBMSUCESS", Store.text(param, "id")));
        });

        // A new LP for a topic, with its relevant topics and evaluation parameters as posted.
        server.route("POST", "MobileAppService/LPCreation", call -> {
            JsonObject posted = call.json().getAsJsonArray("newCreatedLPs").get(0).getAsJsonObject();
            if (Store.text(posted, "lpTitle").isEmpty() || find(store, "topics", "id", Store.text(posted, "topic_id")) == null) {
                return Reply.json(status("PIBMFAIL", ""));
            }
            JsonObject lp = new JsonObject();
            lp.addProperty("id", nextId(store, "lps"));
            lp.addProperty("subjectId", Store.text(posted, "subject_id"));
            lp.addProperty("topicId", Store.text(posted, "topic_id"));
            lp.addProperty("type", posted.get("learningParametertype").getAsInt());
            lp.addProperty("title", Store.text(posted, "lpTitle"));
            lp.addProperty("description", Store.text(posted, "description"));
            lp.addProperty("refFile", Store.text(posted, "ref_file_name"));
            lp.addProperty("masterFile", Store.text(posted, "master_file"));
            lp.addProperty("marks", Store.text(posted, "Marks"));
            lp.addProperty("isgroup", Store.text(posted, "isgroup"));
            lp.addProperty("hasEvalution", posted.get("hasEvalution").getAsInt());
            lp.addProperty("durationHour", posted.get("lp_duration_hour").getAsInt());
            lp.addProperty("durationMin", posted.get("lp_duration_min").getAsInt());
            lp.addProperty("hotPoints", Store.text(posted, "hot_points"));
            lp.addProperty("teacherNote", Store.text(posted, "teacher_note"));
            lp.addProperty("link", Store.text(posted, "link"));
            lp.addProperty("createdBy", Store.text(posted, "UserId"));
            lp.addProperty("createdDay", 0);
            lp.addProperty("createdTime", java.time.LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mma", java.util.Locale.US)));
            lp.add("relTopics", posted.get("relTopics"));
            lp.add("evaluationParams", posted.get("evaluationParams"));
            array(store, "lps").add(lp);
            return Reply.json(status("PIBMSUCESS", Store.text(lp, "id")));
        });

        // The students of a section (or a student group's members) for allocating an LP, each
        // telling whether the LP is allocated to them already.
        server.route("GET", "MobileAppService/GetStudentsForLPAllocation/{}/{}/{}/{}/{}/{}", call -> {
            JsonArray list = new JsonArray();
            JsonObject group = "Y".equals(call.param(5)) ? find(store, "studentGroups", "id", call.param(2)) : null;
            for (JsonObject user : store.list("users")) {
                boolean member = group != null ? Store.contains(group.getAsJsonArray("studentIds"), Store.text(user, "id"))
                        : "STD".equals(Store.text(user, "userType")) && Store.text(user, "sectionId").equals(call.param(2));
                if (member) {
                    JsonObject row = new JsonObject();
                    row.addProperty("student_id", Store.text(user, "id"));
                    row.addProperty("UserId", Store.text(user, "refId"));
                    row.addProperty("RollNo", Store.text(user, "rollNo"));
                    row.addProperty("StudentName", Store.text(user, "firstName") + " " + Store.text(user, "lastName"));
                    row.addProperty("user_pic", Store.text(user, "pic"));
                    row.addProperty("isAllocated", allocation(store, call.param(3), Store.text(user, "id")) != null);
                    list.add(row);
                }
            }
            return Reply.json("StudentlistwithLpAllocate", list);
        });

        // The faculty an allocation may add: the campus's other faculty.
        server.route("GET", "MobileAppService/GetAdditionalFaculty/{}", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject user : store.list("users")) {
                if ("FTL".equals(Store.text(user, "userType")) && !Store.text(user, "id").equals(call.tokenUserId)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("UserId", Store.text(user, "refId"));
                    row.addProperty("UserName", Store.text(user, "firstName") + " " + Store.text(user, "lastName"));
                    list.add(row);
                }
            }
            return Reply.json("AdditionalFacultyList", list);
        });

        // Sectors, a sector's companies, a company's products, the services; adding any of them.
        scps(server, store, "GetSector/{}", "sectors", "sector", null, 0);
        scps(server, store, "GetCompany/{}/{}", "companies", "company", "sectorId", 1);
        scps(server, store, "GetProduct/{}/{}", "products", "product", "companyId", 0);
        scps(server, store, "GetService/{}", "services", "service", null, 0);
        insert(server, store, "InsertSector", "sectors", "sector", null);
        insert(server, store, "InsertCompany", "companies", "company", "sector");
        insert(server, store, "InsertProduct", "products", "product", "company");
        insert(server, store, "InsertService", "services", "service", null);

        // Allocating an LP to the students posted (none: nothing changes); the reply tells where
        // the LP is allocated, section by section.
        server.route("POST", "MobileAppService/LpAllocation", call -> {
            JsonObject body = call.json();
            JsonObject lp = find(store, "lps", "id", Store.text(body, "learningParameterId"));
            if (lp == null) {
                return Reply.json(status("PIBMFAIL", ""));
            }
            if (body.has("students")) {
                JsonArray posted = body.getAsJsonArray("students");
                if (posted.size() == 0 || Store.text(body, "allocate_date").isEmpty()) {
                    return Reply.json(status("PIBMFAIL", ""));
                }
                // every row is checked before any is stored
                for (JsonElement element : posted) {
                    if (!belongs(store, element.getAsJsonObject())) {
                        return Reply.json(status("PIBMFAIL", ""));
                    }
                }
                for (JsonElement element : posted) {
                    JsonObject student = element.getAsJsonObject();
                    JsonObject row = allocation(store, Store.text(lp, "id"), Store.text(student, "student_id"));
                    if (row == null) {
                        row = new JsonObject();
                        array(store, "allocations").add(row);
                    }
                    row.addProperty("lpId", lp.get("id").getAsInt());
                    row.addProperty("studentId", Store.text(student, "student_id"));
                    row.addProperty("sectionId", Store.text(student, "section_id"));
                    row.addProperty("groupName", Store.text(student, "groupName"));
                    row.addProperty("isgroup", Store.text(student, "isgroup"));
                    for (String key : new String[]{"allocate_date", "allocate_time", "deadLine_date", "deadLine_time",
                            "evaluation_date", "evaluation_time", "additionalFacultyId", "isOnlineSubmission",
                            "sector_id", "company_id", "product_id", "service_id", "topic"}) {
                        row.addProperty(camel(key), Store.text(body, key));
                    }
                }
            }
            Map<String, Integer> perSection = new LinkedHashMap<>();
            for (JsonObject row : rows(store, "allocations")) {
                if (Store.text(row, "lpId").equals(Store.text(lp, "id"))) {
                    perSection.merge(unitName(store, row), 1, Integer::sum);
                }
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> section : perSection.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("lpTitle", Store.text(lp, "title"));
                row.addProperty("topic", topicName(store, Store.text(lp, "topicId")));
                row.addProperty("SectionName", section.getKey());
                row.addProperty("no_of_students", String.valueOf(section.getValue()));
                list.add(row);
            }
            JsonObject reply = status("PIBMSUCESS", Store.text(lp, "id"));
            reply.add("facultyManageAllocatedList", list);
            return Reply.json(reply);
        });
    }

    private static void scps(StandInServer server, Store store, String path, String list, String name, String parentKey, int parentParam) {
        server.route("GET", "MobileAppService/" + path, call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject item : rows(store, list)) {
                if (parentKey == null || Store.text(item, parentKey).equals(call.param(parentParam))) {
                    JsonObject row = new JsonObject();
                    row.addProperty(name + "_id", Store.text(item, "id"));
                    row.addProperty(name + "Name", Store.text(item, "name"));
                    rows.add(row);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "PIBMSUCESS");
            reply.add(name + "List", rows);
            return Reply.json(reply);
        });
    }

    private static void insert(StandInServer server, Store store, String path, String list, String name, String parent) {
        server.route("POST", "MobileAppService/" + path, call -> {
            JsonObject body = call.json();
            String value = Store.text(body, name + "Name").trim();
            JsonObject reply = new JsonObject();
            for (JsonObject item : rows(store, list)) {
                if (Store.text(item, "name").equalsIgnoreCase(value)) {
                    reply.addProperty("status", "PIBMSUCESS");
                    reply.addProperty("LastInsertedId", "");
                    return Reply.json(reply);
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", nextId(store, list));
            item.addProperty("name", value);
            if (parent != null) {
                item.addProperty(parent + "Id", Store.text(body, parent + "_id"));
            }
            array(store, list).add(item);
            reply.addProperty("status", "PIBMSUCESS");
            reply.addProperty("LastInsertedId", Store.text(item, "id"));
            return Reply.json(reply);
        });
    }

    private static JsonArray array(Store store, String list) {
        return store.section("lessonplans").getAsJsonArray(list);
    }

    static java.util.List<JsonObject> rows(Store store, String list) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement row : array(store, list)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private static JsonObject find(Store store, String list, String key, String value) {
        for (JsonObject row : rows(store, list)) {
            if (Store.text(row, key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static int nextId(Store store, String list) {
        int max = 0;
        for (JsonObject row : rows(store, list)) {
            max = Math.max(max, row.get("id").getAsInt());
        }
        return max + 1;
    }

    private static JsonObject status(String status, String id) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("lastInsertedId", id);
        return reply;
    }

    private static java.util.List<JsonObject> stats(Store store, String subjectId) {
        java.util.List<JsonObject> stats = new java.util.ArrayList<>();
        for (JsonObject stat : rows(store, "stats")) {
            if (Store.text(stat, "subjectId").equals(subjectId)) {
                stats.add(stat);
            }
        }
        return stats;
    }

    private static JsonObject sectionRow(Store store, JsonObject stat) {
        JsonObject row = new JsonObject();
        row.addProperty("section_id", Store.text(stat, "sectionId"));
        row.addProperty("SectionName", Store.text(store.find("sections", "id", Store.text(stat, "sectionId")), "name"));
        return row;
    }

    /** The LPs of a subject (of one type, or any with 0) allocated in a section: allocation -> LP, one per LP. */
    private static Map<JsonObject, JsonObject> allocatedLps(Store store, String subjectId, String sectionId, int type) {
        Map<JsonObject, JsonObject> found = new LinkedHashMap<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject row : rows(store, "allocations")) {
            JsonObject lp = find(store, "lps", "id", Store.text(row, "lpId"));
            if (lp != null && Store.text(lp, "subjectId").equals(subjectId) && Store.text(row, "sectionId").equals(sectionId)
                    && (type == 0 || lp.get("type").getAsInt() == type) && seen.add(Store.text(lp, "id"))) {
                found.put(row, lp);
            }
        }
        return found;
    }

    private static int students(Store store, JsonObject lp, String sectionId) {
        int count = 0;
        for (JsonObject row : rows(store, "allocations")) {
            if (Store.text(row, "lpId").equals(Store.text(lp, "id")) && Store.text(row, "sectionId").equals(sectionId)) {
                count++;
            }
        }
        return count;
    }

    private static JsonObject allocation(Store store, String lpId, String studentId) {
        for (JsonObject row : rows(store, "allocations")) {
            if (Store.text(row, "lpId").equals(lpId) && Store.text(row, "studentId").equals(studentId)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Whether a posted row's student is in the section its section_id names, or, with isgroup "Y",
     * in the student group it names.
     */
    private static boolean belongs(Store store, JsonObject posted) {
        String id = Store.text(posted, "section_id"), studentId = Store.text(posted, "student_id");
        if ("Y".equals(Store.text(posted, "isgroup"))) {
            JsonObject group = find(store, "studentGroups", "id", id);
            return group != null && Store.contains(group.getAsJsonArray("studentIds"), studentId);
        }
        JsonObject student = store.user(studentId);
        return store.find("sections", "id", id) != null && student != null && Store.text(student, "sectionId").equals(id);
    }

    /** The name of the section an allocation row is for, or (isgroup "Y") of its student group. */
    private static String unitName(Store store, JsonObject row) {
        JsonObject unit = "Y".equals(Store.text(row, "isgroup")) ? find(store, "studentGroups", "id", Store.text(row, "sectionId"))
                : store.find("sections", "id", Store.text(row, "sectionId"));
        return Store.text(unit, "name");
    }

    /** "NA" when the LP is not allocated, else the names of its sections and student groups. */
    private static String allocatedTo(Store store, JsonObject lp) {
        java.util.Set<String> names = new java.util.LinkedHashSet<>();
        for (JsonObject row : rows(store, "allocations")) {
            if (Store.text(row, "lpId").equals(Store.text(lp, "id"))) {
                names.add(unitName(store, row));
            }
        }
        return names.isEmpty() ? "NA" : String.join(", ", names);
    }

    private static String topicName(Store store, String topicId) {
        JsonObject topic = find(store, "topics", "id", topicId);
        return topic == null ? "NA" : Store.text(topic, "topic");
    }

    private static JsonArray named(java.util.List<JsonObject> items, String key, String filter, String value) {
        JsonArray list = new JsonArray();
        for (JsonObject item : items) {
            if (filter == null || Store.text(item, filter).equals(value)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", item.get("id").getAsInt());
                row.addProperty(key, Store.text(item, "name"));
                list.add(row);
            }
        }
        return list;
    }

    private static String orNA(String value) {
        return value.isEmpty() ? "NA" : value;
    }

    /** An allocation's date as the server writes dates: seeded as days from today, posted as "MM-dd-yyyy". */
    private static String date(Store store, JsonObject allocation, String name) {
        if (allocation.has(name + "Day")) {
            return store.dateTime(allocation.get(name + "Day").getAsInt());
        }
        String date = Store.text(allocation, name + "Date");
        return date.isEmpty() ? "NA" : Store.day(date) + "T00:00:00";
    }

    /** The app's "HH:mm" as "hh:mma". */
    private static String ampm(String time) {
        return time.isEmpty() ? "NA" : java.time.LocalTime.parse(time)
                .format(DateTimeFormatter.ofPattern("hh:mma", java.util.Locale.US));
    }

    private static String camel(String key) {
        StringBuilder out = new StringBuilder();
        boolean upper = false;
        for (char c : key.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                out.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return out.toString();
    }
}
