package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the college's server, internship area (data: campus.json "internship"): the
 * projects of an internal or external mentor and of a student, the weekly reviews with their
 * running totals, the log book (objectives and tasks with learnings, per day), saving a student's
 * log book, the mentors' task reviews, publishing a week and the weekly reviews of both mentors.
 *
 * Weeks run Monday to Sunday from the Monday on or before the project's start; week 1 is that
 * week. Task status: SD/SS a student's draft/submission, ID/IR/IS the internal mentor's draft,
 * review sent back and publication, ED/ES the external mentor's draft and submission. An external
 * mentor sees published tasks only, an internal mentor all but the student's drafts.
 */
final class InternshipRoutes {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd-yyyy");
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final String[] RATINGS = {"confidence", "presentation", "pptQuality", "timeManagement", "domainKnowledge"};
    private static final String[] POSTED_RATINGS = {"Confidence", "Presentation", "PPTQuality", "TimeManagement", "DomainKnowledge"};
    private static final String[] SUMS = {"sumConfidence", "sumPresentation", "sumPPTQuality", "sumTimeManagement", "sumDomainKnowledge"};

    private InternshipRoutes() {
    }

    static void register(StandInServer server) {
        final Store store = server.store();

        // Interns of the internal mentor (the user's Authtoken) or the external one (UserReffId).
        server.route("GET", "InternshipProjectInternalMentor/GetProjectDetailsByInternal/{}/{}",
                call -> projectsOf(store, call, "internalMentorId"));
        server.route("GET", "InternshipProjectExternalMentor/GetProjectDetailsByExternal/{}/{}",
                call -> projectsOf(store, call, "externalMentorRefId"));

        // A student's project, with both mentors.
        server.route("GET", "InternshipProjectStudent/GetProjectDetailsByStudent/{}/{}", call -> {
            if (!campusMatches(store, call.param(0))) {
                return Reply.refuse("No such campus");
            }
            JsonArray reply = new JsonArray();
            for (JsonObject project : rows(store, "projects")) {
                if (Store.text(project, "studentRefId").equals(call.param(1))) {
                    reply.add(intern(store, project));
                }
            }
            return Reply.json(reply);
        });

        // One row per week from the project's first week to the week of toDate: the week's review
        // (null when none) and the running totals of the reviewed weeks so far.
        server.route("GET", "InternshipProjectStudent/GetExternalViewHistory/{}/{}/{}/{}/{}", call -> {
            JsonObject project = project(store, call.param(2));
            if (project == null || !Store.text(project, "studentRefId").equals(call.param(1))) {
                return Reply.refuse("No such project");
            }
            LocalDate to = Store.day(call.param(4));
            JsonArray reply = new JsonArray();
            LocalDate first = firstMonday(store, project);
            for (int week = 1; !first.plusWeeks(week - 1).isAfter(to); week++) {
                JsonObject row = new JsonObject();
                JsonObject review = review(store, project, week);
                row.add("projectWeeklyReview", review == null ? JsonNull.INSTANCE : reviewJson(store, project, review));
                row.add("projectWeeklySummary", summary(store, project, week));
                reply.add(row);
            }
            return Reply.json(reply);
        });

        // The log book of one day: objectives and tasks as the asker may see them, the week's
        // review and totals, and whether the week and the one before hold anything to publish.
        server.route("GET", "InternshipProjectStudent/GetProjectObjectivesByStudent/{}/{}/{}/{}/{}/{}/{}", call -> {
            JsonObject project = project(store, call.param(2));
            if (project == null || !Store.text(project, "studentRefId").equals(call.param(1))) {
                return Reply.refuse("No such project");
            }
            String access = call.param(6);
            LocalDate date = Store.day(call.param(3));
            JsonObject reply = new JsonObject();
            JsonArray objectives = new JsonArray();
            for (JsonObject objective : rows(store, "objectives")) {
                if (belongs(store, objective, project, date) && visible(Store.text(objective, "status"), access)) {
                    objectives.add(objectiveJson(store, project, objective));
                }
            }
            JsonArray tasks = new JsonArray();
            boolean external = false;
            for (JsonObject task : rows(store, "tasks")) {
                if (belongs(store, task, project, date) && visible(Store.text(task, "taskStatus"), access)) {
                    tasks.add(taskJson(store, project, task));
                    external |= visible(Store.text(task, "taskStatus"), "EXTERNAL");
                }
            }
            reply.add("objectiveList", objectives);
            reply.add("taskList", tasks);
            int week = weekOf(store, project, date);
            reply.addProperty("isAnyTaskOrObjectiveExternal", external);
            reply.addProperty("isAnyTaskOrObjectiveInternalThisWeek", submittedIn(store, project, week));
            reply.addProperty("isAnyTaskOrObjectiveInternalLastWeek", week > 1 && submittedIn(store, project, week - 1));
            JsonObject review = review(store, project, week);
            reply.add("projectWeeklyReview", review == null ? JsonNull.INSTANCE : reviewJson(store, project, review));
            JsonObject summary = summary(store, project, week);
            if (summary.get("weekCount").getAsInt() > 0) {
                reply.add("projectWeeklySummary", summary);
            }
            return Reply.json(reply);
        });

        // A student saving the day's objectives and tasks (draft SD or submission SS): rows with
        // id 0 are added, others replaced; rows already submitted or reviewed stay as they are.
        server.route("PUT", "InternshipProjectStudent/PutInternshipObjectAndTask", call -> {
            JsonObject body = call.json();
            JsonArray objectives = body.has("objectiveList") ? body.getAsJsonArray("objectiveList") : new JsonArray();
            JsonArray tasks = body.has("taskList") ? body.getAsJsonArray("taskList") : new JsonArray();
            for (JsonElement element : objectives) {
                JsonObject objective = element.getAsJsonObject();
                if (project(store, Store.text(objective, "projectId")) == null) {
                    return Reply.refuse("No such project");
                }
            }
            for (JsonElement element : tasks) {
                JsonObject task = element.getAsJsonObject();
                if (project(store, Store.text(task, "projectId")) == null) {
                    return Reply.refuse("No such project");
                }
                if (Store.text(task, "task").trim().isEmpty() || !task.has("taskLearnings")
                        || task.getAsJsonArray("taskLearnings").size() == 0) {
                    return Reply.refuse("A task needs its text and at least one learning");
                }
            }
            for (JsonElement element : objectives) {
                JsonObject sent = element.getAsJsonObject();
                JsonObject row = upsert(store, "objectives", sent.get("id").getAsInt(), "status");
                if (row == null) {
                    continue;
                }
                row.addProperty("projectId", sent.get("projectId").getAsInt());
                row.addProperty("logBookDate", Store.text(sent, "logBookDate"));
                row.addProperty("objectives", Store.text(sent, "objectives"));
                row.addProperty("status", Store.text(sent, "status"));
            }
            for (JsonElement element : tasks) {
                JsonObject sent = element.getAsJsonObject();
                JsonObject row = upsert(store, "tasks", sent.get("id").getAsInt(), "taskStatus");
                if (row == null) {
                    continue;
                }
                for (String key : new String[]{"logBookDate", "task", "startTime", "endTime", "takenTime", "taskStatus"}) {
                    row.addProperty(key, Store.text(sent, key));
                }
                row.addProperty("projectId", sent.get("projectId").getAsInt());
                row.addProperty("reqHour", sent.get("reqHour").getAsInt());
                row.addProperty("reqMinute", sent.get("reqMinute").getAsInt());
                JsonArray learnings = new JsonArray();
                for (JsonElement learning : sent.getAsJsonArray("taskLearnings")) {
                    learnings.add(Store.text(learning.getAsJsonObject(), "learning"));
                }
                row.add("learnings", learnings);
            }
            return Reply.json(value(1));
        });

        // The internal mentor publishing a week: the week's submitted and reviewed tasks become
        // published (IS) for the external mentor.
        server.route("PUT", "InternshipProjectInternalMentor/PublishWeeklyLogBook", call -> {
            JsonObject project = project(store, call.field("ProjectId"));
            if (project == null || !Store.text(project, "internalMentorId").equals(call.field("InternalMentorId"))) {
                return Reply.refuse("Only the project's internal mentor can publish its log book");
            }
            int week = weekOf(store, project, Store.day(call.field("WeekStartDate")));
            if (!submittedIn(store, project, week)) {
                return Reply.refuse("Nothing was submitted in that week");
            }
            for (JsonObject task : rows(store, "tasks")) {
                String status = Store.text(task, "taskStatus");
                if (isOf(task, project) && weekOf(store, project, date(store, task)) == week
                        && (status.equals("SS") || status.equals("ID") || status.equals("IR"))) {
                    task.addProperty("taskStatus", "IS");
                }
            }
            return Reply.json(value(true));
        });

        // A mentor's review of one task; the path names which mentor (INTERNAL or EXTERNAL).
        server.route("PUT", "InternshipProjectExternalMentor/UpdateMentorComment/{}", call -> {
            boolean external = call.param(0).equalsIgnoreCase("EXTERNAL");
            String side = external ? "external" : "internal";
            JsonObject task = find(store, "tasks", call.field("id"));
            JsonObject project = task == null ? null : project(store, Store.text(task, "projectId"));
            if (project == null) {
                return Reply.refuse("No such task");
            }
            String mentor = Store.text(project, external ? "externalMentorRefId" : "internalMentorId");
            if (!mentor.equals(call.field(side + "MentorId"))) {
                return Reply.refuse("Only the project's " + side + " mentor can review its tasks");
            }
            String review = call.field(side + "MentorReview").trim();
            if (review.isEmpty()) {
                return Reply.refuse("The review is empty");
            }
            task.addProperty(side + "MentorReview", review);
            task.addProperty(side + "MentorReviewDate", LocalDateTime.now().withNano(0).format(SECONDS));
            task.addProperty("taskStatus", call.field("taskStatus"));
            return Reply.json(value(1));
        });

        // The internal mentor's remark on a week.
        server.route("POST", "InternshipProjectExternalMentor/InternalPostWeeklyReview", call -> {
            JsonObject project = project(store, call.field("ProjectId"));
            String remark = call.field("internalMentorReview").trim();
            if (project == null || remark.isEmpty()) {
                return Reply.refuse(project == null ? "No such project" : "The remark is empty");
            }
            JsonObject review = weekReview(store, project, call.field("WeekNo"));
            review.addProperty("internalMentorReview", remark);
            review.addProperty("internalDate", LocalDateTime.now().withNano(0).format(SECONDS));
            return Reply.json(value(true));
        });

        // The external mentor's ratings (1 to 5) and remark on a week.
        server.route("POST", "InternshipProjectExternalMentor/ExternalPostWeeklyReview", call -> {
            JsonObject body = call.json();
            JsonObject project = project(store, call.field("projectId"));
            if (project == null || !Store.text(project, "externalMentorRefId").equals(call.field("externalMentorId"))) {
                return Reply.refuse("Only the project's external mentor can rate its weeks");
            }
            for (String rating : POSTED_RATINGS) {
                if (!body.has(rating) || body.get(rating).getAsInt() < 1 || body.get(rating).getAsInt() > 5) {
                    return Reply.refuse("Every parameter needs a rating from 1 to 5");
                }
            }
            if (call.field("externalMentorReview").trim().isEmpty()) {
                return Reply.refuse("The remark is empty");
            }
            JsonObject review = weekReview(store, project, call.field("weekNo"));
            for (int i = 0; i < RATINGS.length; i++) {
                review.addProperty(RATINGS[i], body.get(POSTED_RATINGS[i]).getAsInt());
            }
            review.addProperty("externalMentorReview", call.field("externalMentorReview").trim());
            review.addProperty("externalDate", LocalDateTime.now().withNano(0).format(SECONDS));
            return Reply.json(value(1));
        });
    }

    private static Reply projectsOf(Store store, Call call, String mentorKey) {
        if (!campusMatches(store, call.param(0))) {
            return Reply.refuse("No such campus");
        }
        JsonArray reply = new JsonArray();
        for (JsonObject project : rows(store, "projects")) {
            if (Store.text(project, mentorKey).equals(call.param(1))) {
                reply.add(intern(store, project));
            }
        }
        return Reply.json(reply);
    }

    private static boolean campusMatches(Store store, String campusId) {
        return store.campus().get("id").getAsString().equals(campusId);
    }

    /** The rows of one list of the internship section, live. */
    private static List<JsonObject> rows(Store store, String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : store.section("internship").getAsJsonArray(name)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private static JsonObject find(Store store, String list, String id) {
        for (JsonObject row : rows(store, list)) {
            if (Store.text(row, "id").equals(id)) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject project(Store store, String id) {
        return find(store, "projects", id);
    }

    /** The row to write for id: a new one for 0, else the existing one unless submitted or reviewed. */
    private static JsonObject upsert(Store store, String list, int id, String statusKey) {
        JsonObject row = id == 0 ? null : find(store, list, String.valueOf(id));
        if (row == null) {
            int next = 1;
            for (JsonObject other : rows(store, list)) {
                next = Math.max(next, other.get("id").getAsInt() + 1);
            }
            row = new JsonObject();
            row.addProperty("id", next);
            store.section("internship").getAsJsonArray(list).add(row);
            return row;
        }
        String status = Store.text(row, statusKey);
        return status.isEmpty() || status.equals("SD") || status.equals("IR") ? row : null;
    }

    private static JsonObject value(Object value) {
        JsonObject reply = new JsonObject();
        if (value instanceof Boolean) {
            reply.addProperty("value", (Boolean) value);
        } else {
            reply.addProperty("value", (Number) value);
        }
        return reply;
    }

    /** A date of the data: "MM-dd-yyyy" as the app sends it, or days from today. */
    private static LocalDate date(Store store, JsonObject row) {
        JsonElement date = row.get("logBookDate");
        if (date != null && !date.getAsString().isEmpty()) {
            return Store.day(date.getAsString());
        }
        return store.today().plusDays(row.get("day").getAsInt());
    }

    private static LocalDate firstMonday(Store store, JsonObject project) {
        return store.today().plusDays(project.get("start").getAsInt()).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    }

    private static int weekOf(Store store, JsonObject project, LocalDate date) {
        return (int) Math.floorDiv(date.toEpochDay() - firstMonday(store, project).toEpochDay(), 7) + 1;
    }

    private static boolean isOf(JsonObject row, JsonObject project) {
        return Store.text(row, "projectId").equals(Store.text(project, "id"));
    }

    private static boolean belongs(Store store, JsonObject row, JsonObject project, LocalDate date) {
        return isOf(row, project) && date(store, row).equals(date);
    }

    /** Whether the asker (STUDENT, INTERNAL or EXTERNAL) sees a row of this status. */
    private static boolean visible(String status, String access) {
        if (access.equalsIgnoreCase("EXTERNAL")) {
            return status.equals("IS") || status.equals("ED") || status.equals("ES");
        }
        return access.equalsIgnoreCase("STUDENT") || !status.equals("SD");
    }

    private static boolean submittedIn(Store store, JsonObject project, int week) {
        for (String list : new String[]{"tasks", "objectives"}) {
            for (JsonObject row : rows(store, list)) {
                String status = Store.text(row, list.equals("tasks") ? "taskStatus" : "status");
                if (isOf(row, project) && weekOf(store, project, date(store, row)) == week && !status.equals("SD")) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject review(Store store, JsonObject project, int week) {
        for (JsonObject review : rows(store, "weeklyReviews")) {
            if (isOf(review, project) && review.get("weekNo").getAsInt() == week) {
                return review;
            }
        }
        return null;
    }

    /** The review of the week, added when there is none yet. */
    private static JsonObject weekReview(Store store, JsonObject project, String weekNo) {
        JsonObject review = review(store, project, Integer.parseInt(weekNo));
        if (review == null) {
            review = new JsonObject();
            review.addProperty("id", rows(store, "weeklyReviews").size() + 1);
            review.addProperty("projectId", project.get("id").getAsInt());
            review.addProperty("weekNo", Integer.parseInt(weekNo));
            for (String rating : RATINGS) {
                review.addProperty(rating, 0);
            }
            store.section("internship").getAsJsonArray("weeklyReviews").add(review);
        }
        return review;
    }

    /** Totals of the rated weeks up to week: weekCount and one sum per parameter. */
    private static JsonObject summary(Store store, JsonObject project, int week) {
        int[] sums = new int[RATINGS.length];
        int count = 0;
        for (JsonObject review : rows(store, "weeklyReviews")) {
            if (isOf(review, project) && review.get("weekNo").getAsInt() <= week && review.get(RATINGS[0]).getAsInt() > 0) {
                count++;
                for (int i = 0; i < RATINGS.length; i++) {
                    sums[i] += review.get(RATINGS[i]).getAsInt();
                }
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("weekCount", count);
        summary.addProperty("projectId", project.get("id").getAsInt());
        for (int i = 0; i < SUMS.length; i++) {
            summary.addProperty(SUMS[i], sums[i]);
        }
        return summary;
    }

    private static String dateText(Store store, JsonObject row, String key) {
        JsonElement value = row.get(key);
        if (value == null) {
            return "";
        }
        return value.getAsJsonPrimitive().isNumber() ? store.dateTime(value.getAsInt()) : value.getAsString();
    }

    private static JsonObject reviewJson(Store store, JsonObject project, JsonObject review) {
        JsonObject mentor = externalMentor(store, project);
        JsonObject faculty = store.user(Store.text(project, "internalMentorId"));
        LocalDate start = firstMonday(store, project).plusWeeks(review.get("weekNo").getAsInt() - 1);
        JsonObject json = new JsonObject();
        json.addProperty("id", review.get("id").getAsInt());
        json.addProperty("projectId", project.get("id").getAsInt());
        json.addProperty("weekNo", review.get("weekNo").getAsInt());
        json.addProperty("weekStartDate", start.atStartOfDay().format(SECONDS));
        json.addProperty("weekEndDate", start.plusDays(6).atStartOfDay().format(SECONDS));
        json.addProperty("externalMentorId", project.get("externalMentorRefId").getAsInt());
        json.addProperty("externalMentorName", Store.text(mentor, "name"));
        json.addProperty("externalMentorImage", "NA");
        json.addProperty("externalMentorReview", Store.text(review, "externalMentorReview"));
        json.addProperty("externalMentorReviewDate", dateText(store, review, "externalDate"));
        json.addProperty("internalMentorId", project.get("internalMentorId").getAsInt());
        json.addProperty("internalMentorName", Store.text(faculty, "firstName") + " " + Store.text(faculty, "lastName"));
        json.addProperty("internalMentorImage", "NA");
        json.addProperty("internalMentorReview", Store.text(review, "internalMentorReview"));
        json.addProperty("internalMentorReviewDate", dateText(store, review, "internalDate"));
        for (String rating : RATINGS) {
            json.addProperty(rating, review.get(rating).getAsInt());
        }
        return json;
    }

    private static JsonObject externalMentor(Store store, JsonObject project) {
        for (JsonObject mentor : rows(store, "externalMentors")) {
            if (Store.text(mentor, "refId").equals(Store.text(project, "externalMentorRefId"))) {
                return mentor;
            }
        }
        return new JsonObject();
    }

    /** A project as the intern lists read it: student, project and both mentors. */
    private static JsonObject intern(Store store, JsonObject project) {
        JsonObject student = store.find("users", "refId", Store.text(project, "studentRefId"));
        JsonObject batch = store.find("batches", "id", Store.text(student, "batchId"));
        JsonObject section = store.find("sections", "id", Store.text(student, "sectionId"));
        JsonObject faculty = store.user(Store.text(project, "internalMentorId"));
        JsonObject mentor = externalMentor(store, project);
        JsonObject json = new JsonObject();
        json.addProperty("batchId", student.get("batchId").getAsInt());
        json.addProperty("batchName", Store.text(batch, "name"));
        json.addProperty("semesterId", section.get("semesterId").getAsInt());
        json.addProperty("sectionId", section.get("id").getAsInt());
        json.addProperty("studentId", student.get("refId").getAsInt());
        json.addProperty("studentName", Store.text(student, "firstName") + " " + Store.text(student, "lastName"));
        json.addProperty("rollNo", Store.text(student, "rollNo"));
        json.addProperty("studentImageURL", "NA");
        json.addProperty("studentImage", "NA");
        json.addProperty("projectId", project.get("id").getAsInt());
        json.addProperty("projectName", Store.text(project, "name"));
        json.addProperty("projectObjectives", Store.text(project, "objectives"));
        json.addProperty("projectStartDate", store.dateTime(project.get("start").getAsInt()));
        json.addProperty("projectEndDate", store.dateTime(project.get("end").getAsInt()));
        json.addProperty("internalMentorId", faculty.get("id").getAsInt());
        json.addProperty("internalMentorName", Store.text(faculty, "firstName") + " " + Store.text(faculty, "lastName"));
        json.addProperty("internalMentorEmail", Store.text(faculty, "email"));
        json.addProperty("internalMentorImage", "NA");
        json.addProperty("internalMentorPhone", Store.text(faculty, "mobile"));
        json.addProperty("internalMentorDesignation", Store.text(project, "internalMentorDesignation"));
        json.addProperty("externalMentorId", project.get("externalMentorRefId").getAsInt());
        json.addProperty("externalMentorName", Store.text(mentor, "name"));
        json.addProperty("externalMentorEmail", Store.text(mentor, "email"));
        json.addProperty("externalMentorImage", "NA");
        json.addProperty("externalMentorPhone", Store.text(mentor, "phone"));
        json.addProperty("externalMentorDesignation", Store.text(mentor, "designation"));
        return json;
    }

    private static JsonObject objectiveJson(Store store, JsonObject project, JsonObject objective) {
        JsonObject json = new JsonObject();
        json.addProperty("id", objective.get("id").getAsInt());
        json.addProperty("projectId", project.get("id").getAsInt());
        json.addProperty("studentId", project.get("studentRefId").getAsInt());
        json.addProperty("objectives", Store.text(objective, "objectives"));
        json.addProperty("logBookDate", date(store, objective).format(DAY));
        json.addProperty("createdDate", date(store, objective).format(DAY));
        json.addProperty("campusId", store.campus().get("id").getAsInt());
        json.addProperty("appStatus", "APP");
        json.addProperty("delStatus", "N");
        json.addProperty("status", Store.text(objective, "status"));
        return json;
    }

    private static JsonObject taskJson(Store store, JsonObject project, JsonObject task) {
        JsonObject intern = intern(store, project);
        String day = date(store, task).format(DAY);
        JsonObject json = new JsonObject();
        json.addProperty("id", task.get("id").getAsInt());
        json.addProperty("studentId", project.get("studentRefId").getAsInt());
        json.addProperty("logBookDate", day);
        for (String key : new String[]{"task", "startTime", "endTime", "takenTime", "taskStatus",
                "externalMentorReview", "internalMentorReview"}) {
            json.addProperty(key, Store.text(task, key));
        }
        json.addProperty("reqHour", task.get("reqHour").getAsInt());
        json.addProperty("reqMinute", task.get("reqMinute").getAsInt());
        json.addProperty("externalMentorReviewDate", Store.text(task, "externalMentorReviewDate"));
        json.addProperty("internalMentorReviewDate", Store.text(task, "internalMentorReviewDate"));
        json.addProperty("createdDate", day);
        json.addProperty("appStatus", "APP");
        json.addProperty("delStatus", "N");
        JsonArray learnings = new JsonArray();
        JsonArray texts = task.getAsJsonArray("learnings");
        for (int i = 0; i < texts.size(); i++) {
            JsonObject learning = new JsonObject();
            learning.addProperty("id", task.get("id").getAsInt() * 100 + i + 1);
            learning.addProperty("projectId", project.get("id").getAsInt());
            learning.addProperty("studentId", project.get("studentRefId").getAsInt());
            learning.addProperty("taskId", task.get("id").getAsInt());
            learning.addProperty("learning", texts.get(i).getAsString());
            learning.addProperty("createdDate", day);
            learning.addProperty("appStatus", "APP");
            learning.addProperty("delStatus", "N");
            learnings.add(learning);
        }
        json.add("taskLearnings", learnings);
        for (String key : new String[]{"projectId", "projectName", "projectObjectives", "projectStartDate", "projectEndDate",
                "externalMentorId", "externalMentorName", "externalMentorImage", "externalMentorDesignation",
                "externalMentorPhone", "externalMentorEmail", "internalMentorId", "internalMentorName",
                "internalMentorImage", "internalMentorDesignation"}) {
            json.add(key, intern.get(key));
        }
        return json;
    }
}
