package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the college's feedback service, session feedback area (data: campus.json
 * "feedback"): the general feedback parameters and their questions, each topic's questions
 * (published or kept as a draft), the ratings and remarks students give on a session, and the
 * reports computed from those ratings for the faculty (per session, parameter, subject, section,
 * question and topic).
 *
 * A session is a row of the timetable; "sessions" gives a session its topic. Ratings are 4 to 0:
 * for a general question strongly agree to not applicable, for a topic question 4 understood,
 * 3 partially understood, 2 not understood. Ids in the paths are joined by commas.
 */
final class FeedbackRoutes {

    private FeedbackRoutes() {
    }

    static void register(StandInServer server) {
        final Store store = server.store();

        // ---- Questions of a topic (the faculty's create screen) ----

        // All questions of topic {0}, drafts included.
        server.route("GET", "FeedbackRatingDetailsServices/GetTopicQuestionsByTopicId/{}", call -> {
            JsonArray reply = new JsonArray();
            for (JsonObject question : rows(store, "questions")) {
                if (text(question, "type").equals("Topic") && text(question, "topicId").equals(ids(call)[0])) {
                    reply.add(questionJson(question));
                }
            }
            return Reply.json(reply);
        });

        // The topic's questions as sent, replacing the earlier ones: id 0 is a new question.
        server.route("POST", "FeedbackQuestionDetails/InsertQuestionDetailssingleTopicQuestionAndroid/{}", call -> {
            String topicId = ids(call)[1];
            JsonArray sent = JsonParser.parseString(call.body).getAsJsonArray();
            if (sent.size() == 0) {
                return Reply.refuse("No questions");
            }
            removeQuestions(store, "Topic", topicId, null);
            for (JsonElement element : sent) {
                JsonObject question = saved(store, element.getAsJsonObject());
                question.addProperty("topicId", topicId);
            }
            return value(1);
        });

        // ---- General feedback form (parameters and their questions) ----

        server.route("GET", "FeedbackParameterDetails/GetParameterQuestionCount/{}", call -> {
            JsonArray reply = new JsonArray();
            for (JsonObject parameter : rows(store, "parameters")) {
                int count = 0;
                for (JsonObject question : rows(store, "questions")) {
                    count += text(question, "parameterId").equals(text(parameter, "id")) ? 1 : 0;
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", parameter.get("id").getAsInt());
                row.addProperty("parameter_Name", text(parameter, "name"));
                row.addProperty("noofQuestion", String.valueOf(count));
                reply.add(row);
            }
            return Reply.json(reply);
        });

        // A new parameter; a name already used is refused with value 0.
        server.route("POST", "FeedbackParameterDetails/PostInsertParameterDetailsAndroid", call -> {
            String name = call.field("parameter_Name").trim();
            for (JsonObject parameter : rows(store, "parameters")) {
                if (text(parameter, "name").equalsIgnoreCase(name)) {
                    return Reply.json(valueObject(0));
                }
            }
            JsonObject parameter = new JsonObject();
            parameter.addProperty("id", nextId(store, "parameters"));
            parameter.addProperty("name", name);
            parameter.addProperty("mandatory", call.field("isMandatory"));
            section(store).getAsJsonArray("parameters").add(parameter);
            return Reply.json(valueObject(1));
        });

        // The questions of parameter {0}.
        server.route("GET", "FeedbackQuestionDetails/GetQuestionDetailsById/{}", call -> {
            JsonArray reply = new JsonArray();
            for (JsonObject question : rows(store, "questions")) {
                if (text(question, "parameterId").equals(ids(call)[0])) {
                    reply.add(questionJson(question));
                }
            }
            return Reply.json(reply);
        });

        // One parameter's questions as sent, replacing its earlier ones.
        server.route("POST", "FeedbackQuestionDetails/InsertQuestionDetailssingleAndroid/{}", call ->
                saveGeneral(store, call, ids(call)[0]));

        // Every parameter's questions as sent (confirm), each parameter's replacing its earlier ones.
        server.route("POST", "FeedbackQuestionDetails/InsertConfirmedQuestionDetailsAndroid", call ->
                saveGeneral(store, call, null));

        // ---- A student gives feedback on a session ----

        // The published questions of topic {0}; topic "0" gives the general questions.
        server.route("GET", "FeedbackRatingDetailsServices/GetQuestionsByTopicId/{}", call -> {
            String topicId = ids(call)[0];
            JsonArray reply = new JsonArray();
            for (JsonObject question : rows(store, "questions")) {
                boolean matches = topicId.equals("0") ? text(question, "type").equals("General")
                        : text(question, "type").equals("Topic") && text(question, "topicId").equals(topicId);
                if (matches && text(question, "visibility").equals("Y")) {
                    reply.add(questionJson(question));
                }
            }
            return Reply.json(reply);
        });

        // The questions of topic {0} that user {1} has rated.
        server.route("GET", "FeedbackRatingDetailsServices/GetRatingsByTopicId/{}", call -> {
            String[] ids = ids(call);
            JsonArray reply = new JsonArray();
            for (JsonObject question : rows(store, "questions")) {
                for (JsonObject rating : rows(store, "ratings")) {
                    if (text(rating, "questionId").equals(text(question, "id")) && text(rating, "studentId").equals(ids[1])
                            && text(rating, "topicId").equals(ids[0])) {
                        reply.add(questionJson(question));
                        break;
                    }
                }
            }
            return Reply.json(reply);
        });

        server.route("GET", "FeedbackRatingDetailsServices/GetFacultyProfileDetals/{}", call -> {
            JsonObject user = store.user(call.param(0));
            if (user == null) {
                return Reply.refuse("No such faculty");
            }
            JsonObject profile = null;
            for (JsonObject row : rows(store, "faculty")) {
                profile = text(row, "userId").equals(text(user, "id")) ? row : profile;
            }
            JsonObject row = new JsonObject();
            row.addProperty("facultyName", text(user, "firstName") + " " + text(user, "lastName"));
            row.addProperty("qualification", profile == null ? "" : text(profile, "qualification"));
            row.addProperty("highetsQualification", profile == null ? "" : text(profile, "highestQualification"));
            row.addProperty("doctorate", profile == null ? "" : text(profile, "doctorate"));
            row.addProperty("facultyPhoto", text(user, "pic"));
            JsonArray reply = new JsonArray();
            reply.add(row);
            return Reply.json(reply);
        });

        // User {0}'s ratings of session {1}, replacing the ones given before.
        server.route("POST", "FeedbackRatingDetailsServices/InsertRatingDetailsAndroid/{}", call -> {
            String[] ids = ids(call);
            JsonArray sent = JsonParser.parseString(call.body).getAsJsonArray();
            if (sent.size() == 0 || store.find("timetable", "id", ids[1]) == null) {
                return Reply.refuse("No ratings");
            }
            JsonArray ratings = section(store).getAsJsonArray("ratings");
            for (int i = ratings.size() - 1; i >= 0; i--) {
                JsonObject old = ratings.get(i).getAsJsonObject();
                if (text(old, "studentId").equals(ids[0]) && text(old, "sessionId").equals(ids[1])) {
                    ratings.remove(i);
                }
            }
            for (JsonElement element : sent) {
                JsonObject item = element.getAsJsonObject();
                JsonObject rating = new JsonObject();
                rating.addProperty("studentId", ids[0]);
                rating.addProperty("sessionId", ids[1]);
                rating.addProperty("topicId", text(item, "topicId"));
                rating.addProperty("questionId", text(item, "quesId"));
                rating.addProperty("parameterId", text(item, "parameterId"));
                rating.addProperty("ratingValue", item.get("ratingValue").getAsInt());
                rating.addProperty("ratings", text(item, "ratings"));
                rating.addProperty("remark", text(item, "studentRemark"));
                ratings.add(rating);
            }
            return value(1);
        });

        // The student's filter: subjects of the student's section, their faculty, and the
        // faculty's sessions of a day ("MM-dd-yyyy" or "M-d-yyyy").
        server.route("POST", "MobileAppService/GetStudentSubject", call -> {
            JsonObject student = store.find("users", "refId", call.field("Student_Id"));
            JsonArray list = new JsonArray();
            for (JsonObject subject : store.list("subjects")) {
                if (student != null && text(subject, "sectionId").equals(text(student, "sectionId"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("Subject_Id", text(subject, "id"));
                    row.addProperty("SubjectName", text(subject, "name"));
                    row.addProperty("SubjectCode", text(subject, "code"));
                    list.add(row);
                }
            }
            return Reply.json(status("StudentSubjectList", list));
        });

        server.route("POST", "MobileAppService/GetfacultyListForSubject", call -> {
            JsonObject subject = store.find("subjects", "id", call.field("Subject"));
            JsonArray list = new JsonArray();
            if (subject != null) {
                for (JsonElement id : subject.getAsJsonArray("facultyIds")) {
                    JsonObject faculty = store.user(id.getAsString());
                    JsonObject row = new JsonObject();
                    row.addProperty("facultyname", text(faculty, "firstName") + " " + text(faculty, "lastName"));
                    row.addProperty("facultyImageUrl", text(faculty, "pic"));
                    row.addProperty("UserId", text(faculty, "id"));
                    list.add(row);
                }
            }
            return Reply.json(status("facultyListForSubject", list));
        });

        server.route("POST", "MobileAppService/GetTimeTableForFeedback", call -> {
            LocalDate day = Store.day(call.field("date"));
            JsonArray list = new JsonArray();
            for (JsonObject session : timetable(store)) {
                if (text(session, "facultyId").equals(call.field("UserId")) && text(session, "subjectId").equals(call.field("Subject_Id"))
                        && session.get("day").getAsInt() == ChronoUnit.DAYS.between(store.today(), day)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("session_no", String.valueOf(sessionNo(store, session)));
                    row.addProperty("start_time", clock(session, "start", "h:mma"));
                    row.addProperty("end_time", clock(session, "end", "h:mma"));
                    row.addProperty("classrooom_no", text(session, "room"));
                    row.addProperty("topic", topicName(store, topicOf(store, session)));
                    row.addProperty("topic_id", topicOf(store, session));
                    row.addProperty("session_name", text(subject(store, session), "name"));
                    list.add(row);
                }
            }
            return Reply.json("TimeTableListForFeedback", list);
        });

        // ---- The faculty's feedback reports ----

        // Sessions of faculty {1} (refId) on day {0} that have ratings.
        server.route("GET", "FeedbackReport/GetDatabySessionDatewise/{}", call -> {
            String[] ids = ids(call);
            JsonArray reply = new JsonArray();
            for (JsonObject session : facultySessions(store, ids[1])) {
                if (day(store, session).equals(LocalDate.parse(ids[0].substring(0, 10))) && !ratingsOf(store, session, null).isEmpty()) {
                    reply.add(sessionJson(store, session));
                }
            }
            return Reply.json(reply);
        });

        // Parameter scores of faculty {1} on day {0}, narrowed to section {3}, session number {4}
        // and time slot {5} ("0" or empty: any).
        server.route("GET", "FeedbackReport/GetDatabySessionDatewiseByFilter/{}", call -> {
            String[] ids = ids(call);
            List<JsonObject> ratings = new ArrayList<>();
            for (JsonObject session : facultySessions(store, ids[1])) {
                if (day(store, session).equals(LocalDate.parse(ids[0].substring(0, 10)))
                        && any(ids, 3, text(subject(store, session), "sectionId"))
                        && any(ids, 4, String.valueOf(sessionNo(store, session))) && any(ids, 5, text(session, "id"))) {
                    ratings.addAll(ratingsOf(store, session, null));
                }
            }
            return Reply.json(scores(store, ratings, "ratingSum"));
        });

        // Parameter scores over all of faculty {0}'s sessions.
        server.route("GET", "FeedbackReport/GetOverallPerformance/{}", call -> {
            List<JsonObject> ratings = new ArrayList<>();
            for (JsonObject session : facultySessions(store, ids(call)[0])) {
                ratings.addAll(ratingsOf(store, session, null));
            }
            return Reply.json(scores(store, ratings, "ratingSum"));
        });

        // Parameter scores of faculty {0} per subject, for the subjects that have ratings.
        server.route("GET", "FeedbackReport/GetOverallSubjectPerformance/{}", call -> {
            Map<String, List<JsonObject>> bySubject = new LinkedHashMap<>();
            for (JsonObject session : facultySessions(store, ids(call)[0])) {
                bySubject.computeIfAbsent(text(session, "subjectId"), k -> new ArrayList<>()).addAll(ratingsOf(store, session, null));
            }
            JsonArray reply = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> entry : bySubject.entrySet()) {
                if (!entry.getValue().isEmpty()) {
                    JsonObject subject = store.find("subjects", "id", entry.getKey());
                    JsonObject row = new JsonObject();
                    row.addProperty("subId", subject.get("id").getAsInt());
                    row.addProperty("subName", text(subject, "name"));
                    row.addProperty("semesterId", text(subject, "semesterId"));
                    row.add("parameterList", scores(store, entry.getValue(), "ratingSum"));
                    reply.add(row);
                }
            }
            return Reply.json(reply);
        });

        // Parameter scores of faculty {0}'s subject {2} per section.
        server.route("GET", "FeedbackReport/GetOverallSectionPerformance/{}", call -> {
            String[] ids = ids(call);
            Map<String, List<JsonObject>> bySection = new LinkedHashMap<>();
            for (JsonObject session : facultySessions(store, ids[0])) {
                if (text(session, "subjectId").equals(ids[2])) {
                    bySection.computeIfAbsent(text(subject(store, session), "sectionId"), k -> new ArrayList<>())
                            .addAll(ratingsOf(store, session, null));
                }
            }
            JsonArray reply = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> entry : bySection.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("sectionId", Integer.parseInt(entry.getKey()));
                row.addProperty("sectionName", text(store.find("sections", "id", entry.getKey()), "name"));
                row.add("parameterList", scores(store, entry.getValue(), "ratingSum"));
                reply.add(row);
            }
            return Reply.json(reply);
        });

        // Subject, date and times of session {0}.
        server.route("GET", "FeedbackParameterDetails/GetSessionDatabyId/{}", call -> {
            JsonObject session = store.find("timetable", "id", ids(call)[0]);
            JsonArray reply = new JsonArray();
            if (session != null) {
                JsonObject row = new JsonObject();
                row.addProperty("subjectName", text(subject(store, session), "name"));
                row.addProperty("sessionDate", store.dateTime(session.get("day").getAsInt()));
                row.addProperty("startTime", clock(session, "start", "HH:mm:ss"));
                row.addProperty("endTime", clock(session, "end", "HH:mm:ss"));
                reply.add(row);
            }
            return Reply.json(reply);
        });

        // Ratings of session {1} per parameter and question, with the share of each rating.
        server.route("GET", "FeedbackReport/GetRatingData/{}", call -> {
            JsonObject session = store.find("timetable", "id", ids(call)[1]);
            JsonArray reply = new JsonArray();
            if (session == null) {
                return Reply.json(reply);
            }
            for (JsonObject parameter : rows(store, "parameters")) {
                List<JsonObject> ratings = ratingsOf(store, session, text(parameter, "id"));
                if (ratings.isEmpty()) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("parameterId", parameter.get("id").getAsInt());
                row.addProperty("parameterName", text(parameter, "name"));
                row.addProperty("parameterColor", text(parameter, "color"));
                JsonArray questions = new JsonArray();
                for (JsonObject question : rows(store, "questions")) {
                    List<JsonObject> answers = new ArrayList<>();
                    for (JsonObject rating : ratings) {
                        if (text(rating, "questionId").equals(text(question, "id"))) {
                            answers.add(rating);
                        }
                    }
                    if (!answers.isEmpty()) {
                        JsonObject item = new JsonObject();
                        item.addProperty("questionId", question.get("id").getAsInt());
                        item.addProperty("questionName", text(question, "question"));
                        for (int value = 4; value >= 0; value--) {
                            int count = count(answers, value);
                            item.addProperty(WORDS[value] + "ratedcount", count);
                            item.addProperty(WORDS[value] + "ratedcountsum", count * value);
                        }
                        item.addProperty("totalstudentcount", answers.size());
                        questions.add(item);
                    }
                }
                row.add("questionList", questions);
                row.addProperty("totalstudent", students(ratings).size());
                for (int value = 4; value >= 0; value--) {
                    row.addProperty(WORDS[value] + "ratedpercent", count(ratings, value) * 100 / ratings.size());
                }
                reply.add(row);
            }
            return Reply.json(reply);
        });

        // The remarks given on session {0}.
        server.route("GET", "FeedbackReport/GetDatabySessionIdTopicId/{}", call -> {
            JsonObject session = store.find("timetable", "id", ids(call)[0]);
            JsonArray reply = new JsonArray();
            if (session != null) {
                for (JsonObject rating : ratingsOf(store, session, null)) {
                    if (!text(rating, "remark").isEmpty()) {
                        JsonObject row = new JsonObject();
                        row.addProperty("remark", text(rating, "remark"));
                        reply.add(row);
                    }
                }
            }
            return Reply.json(reply);
        });

        // How well session {0}'s topic questions were understood.
        server.route("GET", "FeedbackQuestionDetails/GetQuestionDetailsForReport/{}", call -> {
            JsonObject session = store.find("timetable", "id", ids(call)[0]);
            List<JsonObject> sessions = new ArrayList<>();
            if (session != null) {
                sessions.add(session);
            }
            return Reply.json(understanding(store, sessions));
        });

        // Topic {0} as taught to section {2}: its number and the section's attendance.
        server.route("GET", "FeedbackQuestionDetails/GetTopicFeedbackQuestionForReport/{}", call -> {
            String[] ids = ids(call);
            JsonArray reply = new JsonArray();
            for (JsonObject link : rows(store, "sessions")) {
                JsonObject session = store.find("timetable", "id", text(link, "sessionId"));
                JsonObject subject = subject(store, session);
                if (text(link, "topicId").equals(ids[0]) && text(subject, "sectionId").equals(ids[2])) {
                    int section = sectionSize(store, text(subject, "sectionId"));
                    int rated = students(ratingsOf(store, session, null)).size();
                    JsonObject row = new JsonObject();
                    row.addProperty("id", link.get("topicId").getAsInt());
                    row.addProperty("topicNo", link.get("topicNo").getAsInt());
                    row.addProperty("topicName", topicName(store, text(link, "topicId")));
                    row.addProperty("sessionNo", sessionNo(store, session));
                    row.addProperty("sessionName", text(subject, "name"));
                    row.addProperty("subject_Id", subject.get("id").getAsInt());
                    row.addProperty("noOfStudentPresent", String.valueOf(rated));
                    row.addProperty("noOfAbsentStudent", String.valueOf(section - rated));
                    reply.add(row);
                    break;
                }
            }
            return Reply.json(reply);
        });

        // How well topic {1}'s questions were understood over all its sessions.
        server.route("GET", "FeedbackQuestionDetails/GetQuestionDetailsForReportByTopicAndSubjectWise/{}", call -> {
            String[] ids = ids(call);
            List<JsonObject> sessions = new ArrayList<>();
            for (JsonObject link : rows(store, "sessions")) {
                JsonObject session = store.find("timetable", "id", text(link, "sessionId"));
                if (text(link, "topicId").equals(ids[1]) && text(session, "subjectId").equals(ids[0])) {
                    sessions.add(session);
                }
            }
            return Reply.json(understanding(store, sessions));
        });
    }

    private static final String[] WORDS = {"zero", "one", "two", "three", "four"};

    // ---- the data ----

    private static JsonObject section(Store store) {
        return store.section("feedback");
    }

    private static List<JsonObject> rows(Store store, String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : section(store).getAsJsonArray(name)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private static String text(JsonObject row, String key) {
        return row == null ? "" : Store.text(row, key);
    }

    /** The comma-joined ids of the first path parameter. */
    private static String[] ids(Call call) {
        return call.param(0).split(",", -1);
    }

    private static boolean any(String[] ids, int index, String value) {
        return ids.length <= index || ids[index].isEmpty() || ids[index].equals("0") || ids[index].equals(value);
    }

    private static int nextId(Store store, String list) {
        int id = 0;
        for (JsonObject row : rows(store, list)) {
            id = Math.max(id, row.get("id").getAsInt());
        }
        return id + 1;
    }

    private static Reply value(int value) {
        return Reply.json(valueObject(value));
    }

    private static JsonObject valueObject(int value) {
        JsonObject reply = new JsonObject();
        reply.addProperty("value", value);
        return reply;
    }

    private static JsonObject status(String listName, JsonArray list) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "PIBMSUCESS");
        reply.add(listName, list);
        return reply;
    }

    // ---- questions ----

    /** A question as the app reads one. */
    private static JsonObject questionJson(JsonObject question) {
        JsonObject row = new JsonObject();
        row.addProperty("id", question.get("id").getAsInt());
        row.addProperty("parameter_Id", question.get("parameterId").getAsInt());
        row.addProperty("question", text(question, "question"));
        row.addProperty("question_Visibility", text(question, "visibility"));
        row.addProperty("weitage_Percentage", (int) Double.parseDouble(text(question, "weightage")));
        row.addProperty("competency_Id", question.get("competencyId").getAsInt());
        row.addProperty("type", text(question, "type"));
        row.addProperty("topic_Session_Id", Integer.parseInt(text(question, "topicId")));
        row.addProperty("subject_Id", Integer.parseInt(text(question, "subjectId")));
        row.addProperty("created_By", question.get("createdBy").getAsInt());
        row.addProperty("created_Date", "2024-01-01T00:00:00");
        row.addProperty("iP_Address", "203.0.113.10");
        row.addProperty("approved_By", question.get("createdBy").getAsInt());
        row.addProperty("flag_Approvel", "Y");
        row.addProperty("remark", "None");
        row.addProperty("createdBy_Type", "FTL");
        row.addProperty("del_Status", "N");
        row.addProperty("isMandatory", text(question, "mandatory"));
        row.addProperty("campusId", 1);
        row.addProperty("confirm_Date", "2024-01-01T00:00:00");
        return row;
    }

    /** Removes the questions of a type for a topic, or of one parameter (general ones). */
    private static void removeQuestions(Store store, String type, String topicId, String parameterId) {
        JsonArray questions = section(store).getAsJsonArray("questions");
        for (int i = questions.size() - 1; i >= 0; i--) {
            JsonObject question = questions.get(i).getAsJsonObject();
            if (text(question, "type").equals(type) && (topicId == null || text(question, "topicId").equals(topicId))
                    && (parameterId == null || text(question, "parameterId").equals(parameterId))) {
                questions.remove(i);
            }
        }
    }

    /** Stores a question as the app sent it, under its id or a new one when the id is 0. */
    private static JsonObject saved(Store store, JsonObject sent) {
        JsonObject question = new JsonObject();
        int id = sent.get("id").getAsInt();
        question.addProperty("id", id == 0 ? nextId(store, "questions") : id);
        question.addProperty("parameterId", text(sent, "parameter_Id"));
        question.addProperty("type", text(sent, "type"));
        question.addProperty("topicId", text(sent, "topic_Session_Id").isEmpty() ? "0" : text(sent, "topic_Session_Id"));
        question.addProperty("subjectId", text(sent, "subject_Id").isEmpty() ? "0" : text(sent, "subject_Id"));
        question.addProperty("question", text(sent, "question"));
        question.addProperty("visibility", text(sent, "question_Visibility"));
        question.addProperty("weightage", text(sent, "weitage_Percentage"));
        question.addProperty("competencyId", sent.get("competency_Id").getAsInt());
        question.addProperty("mandatory", text(sent, "isMandatory"));
        question.addProperty("createdBy", text(sent, "created_By"));
        section(store).getAsJsonArray("questions").add(question);
        return question;
    }

    /** General questions as sent replace those of their parameters (of onlyParameter, when given). */
    private static Reply saveGeneral(Store store, Call call, String onlyParameter) {
        JsonArray sent = JsonParser.parseString(call.body).getAsJsonArray();
        Set<String> parameters = new LinkedHashSet<>();
        for (JsonElement element : sent) {
            parameters.add(text(element.getAsJsonObject(), "parameter_Id"));
        }
        if (sent.size() == 0 || (onlyParameter != null && !parameters.equals(Set.of(onlyParameter)))) {
            return Reply.refuse("Questions of another parameter");
        }
        for (String parameter : parameters) {
            if (findParameter(store, parameter) == null) {
                return Reply.refuse("No such parameter");
            }
            removeQuestions(store, "General", null, parameter);
        }
        for (JsonElement element : sent) {
            saved(store, element.getAsJsonObject());
        }
        return value(1);
    }

    private static JsonObject findParameter(Store store, String id) {
        for (JsonObject parameter : rows(store, "parameters")) {
            if (text(parameter, "id").equals(id)) {
                return parameter;
            }
        }
        return null;
    }

    // ---- sessions and ratings ----

    private static List<JsonObject> timetable(Store store) {
        return store.list("timetable");
    }

    private static JsonObject subject(Store store, JsonObject session) {
        return store.find("subjects", "id", text(session, "subjectId"));
    }

    private static LocalDate day(Store store, JsonObject session) {
        return store.today().plusDays(session.get("day").getAsInt());
    }

    private static String clock(JsonObject session, String key, String pattern) {
        return LocalTime.parse(text(session, key)).format(java.time.format.DateTimeFormatter.ofPattern(pattern, java.util.Locale.US));
    }

    /** The sessions of the faculty with this refId. */
    private static List<JsonObject> facultySessions(Store store, String refId) {
        JsonObject faculty = store.find("users", "refId", refId);
        List<JsonObject> sessions = new ArrayList<>();
        for (JsonObject session : timetable(store)) {
            if (faculty != null && text(session, "facultyId").equals(text(faculty, "id"))) {
                sessions.add(session);
            }
        }
        return sessions;
    }

    /** The 1-based number of the session among its subject's sessions, by day and start time. */
    private static int sessionNo(Store store, JsonObject session) {
        List<JsonObject> sessions = new ArrayList<>(timetable(store));
        sessions.sort(Comparator.comparingInt((JsonObject s) -> s.get("day").getAsInt()).thenComparing(s -> text(s, "start")));
        int number = 0;
        for (JsonObject other : sessions) {
            if (text(other, "subjectId").equals(text(session, "subjectId"))) {
                number++;
                if (text(other, "id").equals(text(session, "id"))) {
                    return number;
                }
            }
        }
        return number;
    }

    static String topicOf(Store store, JsonObject session) {
        for (JsonObject link : rows(store, "sessions")) {
            if (text(link, "sessionId").equals(text(session, "id"))) {
                return text(link, "topicId");
            }
        }
        return "0";
    }

    static String topicName(Store store, String topicId) {
        for (JsonElement topic : store.section("lessonplans").getAsJsonArray("topics")) {
            if (Store.text(topic.getAsJsonObject(), "id").equals(topicId)) {
                return Store.text(topic.getAsJsonObject(), "topic");
            }
        }
        return "NA";
    }

    private static int sectionSize(Store store, String sectionId) {
        int size = 0;
        for (JsonObject user : store.list("users")) {
            size += text(user, "userType").equals("STD") && text(user, "sectionId").equals(sectionId) ? 1 : 0;
        }
        return size;
    }

    /** The session's ratings, of general questions of one parameter, or all when parameterId is null. */
    static List<JsonObject> ratingsOf(Store store, JsonObject session, String parameterId) {
        List<JsonObject> ratings = new ArrayList<>();
        for (JsonObject rating : rows(store, "ratings")) {
            if (text(rating, "sessionId").equals(text(session, "id"))
                    && (parameterId == null || text(rating, "parameterId").equals(parameterId))) {
                ratings.add(rating);
            }
        }
        return ratings;
    }

    private static Set<String> students(List<JsonObject> ratings) {
        Set<String> students = new LinkedHashSet<>();
        for (JsonObject rating : ratings) {
            students.add(text(rating, "studentId"));
        }
        return students;
    }

    private static int count(List<JsonObject> ratings, int value) {
        int count = 0;
        for (JsonObject rating : ratings) {
            count += rating.get("ratingValue").getAsInt() == value ? 1 : 0;
        }
        return count;
    }

    /** The average rating (out of 4) per parameter of the general questions among the ratings. */
    private static JsonArray scores(Store store, List<JsonObject> ratings, String scoreKey) {
        JsonArray scores = new JsonArray();
        for (JsonObject parameter : rows(store, "parameters")) {
            int sum = 0;
            int count = 0;
            for (JsonObject rating : ratings) {
                if (text(rating, "parameterId").equals(text(parameter, "id"))) {
                    sum += rating.get("ratingValue").getAsInt();
                    count++;
                }
            }
            if (count > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("parameterId", parameter.get("id").getAsInt());
                row.addProperty("parameterName", text(parameter, "name"));
                row.addProperty(scoreKey, String.valueOf(Math.round(sum * 100.0 / count) / 100.0));
                scores.add(row);
            }
        }
        return scores;
    }

    /** A session with ratings, as the faculty's date-wise list sends one. */
    private static JsonObject sessionJson(Store store, JsonObject session) {
        JsonObject subject = subject(store, session);
        List<JsonObject> ratings = ratingsOf(store, session, null);
        String topicId = topicOf(store, session);
        int topicNo = 0;
        for (JsonObject link : rows(store, "sessions")) {
            topicNo = text(link, "sessionId").equals(text(session, "id")) ? link.get("topicNo").getAsInt() : topicNo;
        }
        int remarks = 0;
        for (JsonObject rating : ratings) {
            remarks += text(rating, "remark").isEmpty() ? 0 : 1;
        }
        JsonArray parameters = scores(store, ratings, "totalratingofQ");
        double total = 0;
        for (JsonElement parameter : parameters) {
            total += parameter.getAsJsonObject().get("totalratingofQ").getAsDouble();
        }
        JsonObject row = new JsonObject();
        row.addProperty("topicId", Integer.parseInt(topicId));
        row.addProperty("topicNo", topicNo);
        row.addProperty("topic_Name", topicName(store, topicId));
        row.addProperty("sessionId", session.get("id").getAsInt());
        row.addProperty("sectionId", subject.get("sectionId").getAsInt());
        row.addProperty("sectionName", text(store.find("sections", "id", text(subject, "sectionId")), "name"));
        row.addProperty("sessionNo", sessionNo(store, session));
        row.addProperty("sessionDate", store.dateTime(session.get("day").getAsInt()));
        row.addProperty("timeslot", clock(session, "start", "HH:mm:ss") + " to " + clock(session, "end", "HH:mm:ss"));
        row.addProperty("timeSlotId", session.get("id").getAsInt());
        row.addProperty("subId", subject.get("id").getAsInt());
        row.addProperty("subjectName", text(subject, "name"));
        row.addProperty("totalStudents", sectionSize(store, text(subject, "sectionId")));
        row.addProperty("absentStudents", sectionSize(store, text(subject, "sectionId")) - students(ratings).size());
        row.addProperty("questionId", 0);
        row.addProperty("parameterId", 0);
        row.addProperty("ratingvalue", 0);
        row.addProperty("parameterName", "");
        row.addProperty("remark", "");
        row.addProperty("remarkCount", remarks);
        row.addProperty("overallPerformance", parameters.size() == 0 ? 0 : (int) Math.round(total * 25 / parameters.size()));
        row.add("parameterRatingsList", parameters);
        return row;
    }

    /** Per topic question rated in the sessions: how many understood it, partly or not, of how many. */
    private static JsonArray understanding(Store store, List<JsonObject> sessions) {
        JsonArray reply = new JsonArray();
        for (JsonObject question : rows(store, "questions")) {
            if (!text(question, "type").equals("Topic")) {
                continue;
            }
            List<JsonObject> answers = new ArrayList<>();
            String sessionId = "0";
            for (JsonObject session : sessions) {
                for (JsonObject rating : ratingsOf(store, session, null)) {
                    if (text(rating, "questionId").equals(text(question, "id"))) {
                        answers.add(rating);
                        sessionId = text(session, "id");
                    }
                }
            }
            if (!answers.isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("questionId", question.get("id").getAsInt());
                row.addProperty("topicId", Integer.parseInt(text(question, "topicId")));
                row.addProperty("sessionId", Integer.parseInt(sessionId));
                row.addProperty("question", text(question, "question"));
                row.addProperty("understood", count(answers, 4));
                row.addProperty("partiallyUnderstood", count(answers, 3));
                row.addProperty("notUnderstood", count(answers, 2));
                row.addProperty("noFeedbackOfStudent", answers.size());
                reply.add(row);
            }
        }
        return reply;
    }
}
