package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.StandInServer.Reply;

/**
 * Stand-in for the college's server, dashboard area (data: campus.json "dashboard"): the
 * faculty's home page figures (sessions and attendance, class participation score, lesson plan
 * counts, deviations per subject), the notification history and the profile photo.
 *
 * "stats" holds one row per faculty user; "deviations" the evaluation or submission deviation of a
 * faculty's subject (named from "subjects"); "notifications" the messages sent to a user (day:
 * days from today, time of day).
 */
final class DashboardRoutes {

    private DashboardRoutes() {
    }

    static void register(StandInServer server) {
        final Store store = server.store();

        // {TotalSessions, AttendedSessions, LateAttendanceSessions, completedsessions}
        server.route("GET", "MobileAppService/GetFacultyDashboardAttendance/{}", call -> {
            JsonObject stats = stats(store, call.param(0));
            if (stats == null) {
                return Reply.refuse("No such faculty");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("TotalSessions", Store.text(stats, "totalSessions"));
            reply.addProperty("AttendedSessions", Store.text(stats, "attendedSessions"));
            reply.addProperty("LateAttendanceSessions", Store.text(stats, "lateSessions"));
            reply.addProperty("completedsessions", Store.text(stats, "completedSessions"));
            return Reply.json(reply);
        });

        // {Overallscore}: the faculty's class participation score.
        server.route("GET", "MobileAppService/GetFacultyDashboardCP/{}", call -> {
            JsonObject stats = stats(store, call.param(0));
            if (stats == null) {
                return Reply.refuse("No such faculty");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("Overallscore", Store.text(stats, "overallScore"));
            return Reply.json(reply);
        });

        // {TotalLPCount}: the lesson plans the faculty has made.
        server.route("GET", "MobileAppService/GetFacultyDashboardLP/{}", call -> {
            JsonObject stats = stats(store, call.param(0));
            if (stats == null) {
                return Reply.refuse("No such faculty");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("TotalLPCount", Store.text(stats, "lpCount"));
            return Reply.json(reply);
        });

        // {status, TotalPendingLPCount, TotalUpComingLPCount} for the faculty and campus.
        server.route("GET", "MobileAppService/GetPendingUpcomingLPCount/{}/{}", call -> {
            JsonObject stats = stats(store, call.param(0));
            JsonObject reply = new JsonObject();
            if (stats == null || !store.campus().get("id").getAsString().equals(call.param(1))) {
                reply.addProperty("status", "PIBMFAIL");
                return Reply.json(reply);
            }
            reply.addProperty("status", "PIBMSUCESS");
            reply.addProperty("TotalPendingLPCount", Store.text(stats, "pendingLps"));
            reply.addProperty("TotalUpComingLPCount", Store.text(stats, "upcomingLps"));
            return Reply.json(reply);
        });

        // {deviationEvaluationList, deviationSubmissionList}: per subject of the faculty,
        // {SubjectName, subject_id, SubjectCode, tillDate, lastDays}.
        server.route("GET", "MobileAppService/GetDashboardDeviation/{}/{}", call -> {
            if (!store.campus().get("id").getAsString().equals(call.param(1))) {
                return Reply.refuse("No such campus");
            }
            JsonArray evaluations = new JsonArray();
            JsonArray submissions = new JsonArray();
            for (JsonElement element : store.section("dashboard").getAsJsonArray("deviations")) {
                JsonObject deviation = element.getAsJsonObject();
                if (!Store.text(deviation, "userId").equals(call.param(0))) {
                    continue;
                }
                JsonObject subject = store.find("subjects", "id", Store.text(deviation, "subjectId"));
                JsonObject row = new JsonObject();
                row.addProperty("SubjectName", subject.get("name").getAsString());
                row.addProperty("subject_id", subject.get("id").getAsString());
                row.addProperty("SubjectCode", subject.get("code").getAsString());
                row.addProperty("tillDate", Store.text(deviation, "tillDate"));
                row.addProperty("lastDays", Store.text(deviation, "lastDays"));
                ("evaluation".equals(Store.text(deviation, "kind")) ? evaluations : submissions).add(row);
            }
            JsonObject reply = new JsonObject();
            reply.add("deviationEvaluationList", evaluations);
            reply.add("deviationSubmissionList", submissions);
            return Reply.json(reply);
        });

        // The user's notifications after the last one the app holds, oldest first.
        server.route("GET", "MobileAppService/GetNotificationHistory/{}/{}/{}", call -> {
            if (store.user(call.param(0)) == null) {
                return Reply.refuse("No such user");
            }
            int after = Integer.parseInt(call.param(1));
            JsonArray reply = new JsonArray();
            for (JsonElement element : store.section("dashboard").getAsJsonArray("notifications")) {
                JsonObject notification = element.getAsJsonObject();
                if (Store.text(notification, "userId").equals(call.param(0))
                        && notification.get("id").getAsInt() > after) {
                    JsonObject row = new JsonObject();
                    row.addProperty("last_notification_id", notification.get("id").getAsInt());
                    row.addProperty("message", Store.text(notification, "message"));
                    row.addProperty("date", store.dateTime(notification.get("day").getAsInt()) + ".000");
                    row.addProperty("time", Store.text(notification, "time") + ".000");
                    row.addProperty("transaction_type", Store.text(notification, "type"));
                    row.addProperty("transaction_type_id", Store.text(notification, "typeId"));
                    row.addProperty("learningParameterId", Store.text(notification, "lpId"));
                    row.addProperty("learningParametertype", Store.text(notification, "lpType"));
                    row.addProperty("sender_id", Store.text(notification, "senderId"));
                    reply.add(row);
                }
            }
            return Reply.json(reply);
        });

        // {user_id, user_reff_id, user_type, profilepic}: the photo's file name on the FTP server
        // ("" removes it) -> {profilepic}.
        server.route("PUT", "ChangeProfilePic", call -> {
            JsonObject user = store.user(call.field("user_id"));
            if (user == null || !Store.text(user, "refId").equals(call.field("user_reff_id"))) {
                return Reply.refuse("No such user");
            }
            user.addProperty("pic", call.field("profilepic"));
            JsonObject reply = new JsonObject();
            reply.addProperty("profilepic", call.field("profilepic"));
            return Reply.json(reply);
        });
    }

    private static JsonObject stats(Store store, String userId) {
        for (JsonElement element : store.section("dashboard").getAsJsonArray("stats")) {
            if (Store.text(element.getAsJsonObject(), "userId").equals(userId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
