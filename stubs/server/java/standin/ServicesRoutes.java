/*
 * Answers section and grievance requests from the store's JSON, building each reply row field by
 * field. Grievance lists go through grievances(), which keeps rows whose category lists the user
 * among its responderIds and that pass the optional filter, then sorts them newest first by the
 * created day offset from store.today(), ties by higher id first. page() then cuts a 1-based page
 * and answers 204 with an empty body when the page holds nothing. Posting a chat requires a
 * matching grievance and category, the token's user as sender, any attachment present as a file
 * under the FTP directory, and some message or attachment; it then appends the chat and sets
 * lastConversationId to the chat count.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.StandInServer.Reply;

import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the college's server, grievance area (data: campus.json "grievance"), and the
 * sections of a faculty's subject that a background service keeps. Grievances: the
 * grievances a faculty member answers (those of the categories listing the user among their
 * "responderIds"), newest first and in pages, with or without filters; the categories for the
 * filter; and each grievance's chat, which the faculty's replies (with a file put on the FTP
 * server first) join. "created" values are days from today.
 */
final class ServicesRoutes {
    private ServicesRoutes() {
    }

    static void register(StandInServer server) {
        final Store store = server.store();

        // sections/{userId}/{subjectId}: the sections the faculty teaches the subject in (FetchSubjectsSection).
        server.route("GET", "sections/{}/{}", call -> {
            JsonArray reply = new JsonArray();
            for (JsonObject subject : store.list("subjects")) {
                if (Store.text(subject, "id").equals(call.param(1))
                        && Store.contains(subject.getAsJsonArray("facultyIds"), call.param(0))) {
                    JsonObject section = store.find("sections", "id", Store.text(subject, "sectionId"));
                    JsonObject row = new JsonObject();
                    row.addProperty("section_id", Store.text(section, "id"));
                    row.addProperty("sectionName", Store.text(section, "name"));
                    reply.add(row);
                }
            }
            return Reply.json(reply);
        });

        // The responder's grievances, page {page} (from 1) of {pageSize}.
        server.route("GET", "Grievance/GetGrievanceDetailsByResponderId/{}/{}/{}", call -> {
            if (store.user(call.param(0)) == null) {
                return Reply.refuse("No such user");
            }
            return page(grievances(store, call.param(0), null),
                    Integer.parseInt(call.param(1)), Integer.parseInt(call.param(2)));
        });

        // Filtered: {userId, categoryId (0 = any), status, priority, fromDate, toDate ("dd MMM yyyy"),
        // each "" = any}.
        server.route("POST", "Grievance/GetGrievanceFilterByResponder/{}/{}", call -> {
            JsonObject filter = call.json();
            if (store.user(Store.text(filter, "userId")) == null) {
                return Reply.refuse("No such user");
            }
            return page(grievances(store, Store.text(filter, "userId"), filter),
                    Integer.parseInt(call.param(0)), Integer.parseInt(call.param(1)));
        });

        // The categories the user answers on the campus.
        server.route("GET", "Grievance/GetCategoryDetailsByResponder/{}/{}", call -> {
            if (!Store.text(store.campus(), "id").equals(call.param(0))) {
                return Reply.refuse("No such campus");
            }
            JsonArray reply = new JsonArray();
            for (JsonObject category : categories(store)) {
                if (Store.contains(category.getAsJsonArray("responderIds"), call.param(1))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", category.get("id").getAsInt());
                    row.addProperty("categoryName", Store.text(category, "name"));
                    row.addProperty("priorityType", category.get("priorityType").getAsInt());
                    row.addProperty("campusId", store.campus().get("id").getAsInt());
                    row.addProperty("appStatus", "APP");
                    row.addProperty("delStatus", "N");
                    reply.add(row);
                }
            }
            return Reply.json(reply);
        });

        // The chat of grievance {1} of category {0}, oldest first.
        server.route("GET", "Grievance/GetGrievanceChats/{}/{}", call -> {
            JsonObject grievance = grievance(store, call.param(1));
            if (grievance == null || !Store.text(grievance, "categoryId").equals(call.param(0))) {
                return Reply.refuse("No such grievance");
            }
            List<JsonObject> chats = new ArrayList<>();
            for (JsonElement element : section(store).getAsJsonArray("chats")) {
                if (Store.text(element.getAsJsonObject(), "grievanceId").equals(call.param(1))) {
                    chats.add(element.getAsJsonObject());
                }
            }
            chats.sort(Comparator.comparing(chat -> date(store, chat)));
            JsonArray reply = new JsonArray();
            for (JsonObject chat : chats) {
                reply.add(message(store, chat));
            }
            return Reply.json(reply);
        });

        // A reply: {grievanceId, categoryId, sender, message, attachment, date}. The sender is the
        // signed-in user; an attachment must be on the FTP server. The stored message comes back.
        server.route("POST", "Grievance/InsertGrievanceChat", call -> {
            JsonObject posted = call.json();
            JsonObject grievance = grievance(store, Store.text(posted, "grievanceId"));
            if (grievance == null || !Store.text(grievance, "categoryId").equals(Store.text(posted, "categoryId"))) {
                return Reply.refuse("No such grievance");
            }
            if (call.tokenUserId == null || !call.tokenUserId.equals(Store.text(posted, "sender"))) {
                return Reply.text(401, "Invalid Token");
            }
            String attachment = Store.text(posted, "attachment");
            if (!attachment.isEmpty() && !Files.isRegularFile(store.ftpHome()
                    .resolve(store.ftp().get("directory").getAsString().replaceAll("^/+", "")).resolve(attachment))) {
                return Reply.refuse("The attachment was not uploaded");
            }
            if (Store.text(posted, "message").trim().isEmpty() && attachment.isEmpty()) {
                return Reply.refuse("Empty message");
            }
            JsonObject chat = new JsonObject();
            chat.addProperty("grievanceId", grievance.get("id").getAsInt());
            chat.addProperty("sender", Integer.parseInt(call.tokenUserId));
            chat.addProperty("message", Store.text(posted, "message"));
            chat.addProperty("date", Store.text(posted, "date"));
            chat.addProperty("attachment", attachment);
            section(store).getAsJsonArray("chats").add(chat);
            grievance.addProperty("lastConversationId", section(store).getAsJsonArray("chats").size());
            return Reply.json(message(store, chat));
        });
    }

    private static JsonObject section(Store store) {
        return store.section("grievance");
    }

    private static List<JsonObject> categories(Store store) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : section(store).getAsJsonArray("categories")) {
            rows.add(element.getAsJsonObject());
        }
        return rows;
    }

    private static JsonObject category(Store store, String id) {
        for (JsonObject category : categories(store)) {
            if (Store.text(category, "id").equals(id)) {
                return category;
            }
        }
        return null;
    }

    private static JsonObject grievance(Store store, String id) {
        for (JsonElement element : section(store).getAsJsonArray("grievances")) {
            if (Store.text(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The responder's grievances that pass the filter (null: all), newest first, as the app reads them. */
    private static List<JsonObject> grievances(Store store, String userId, JsonObject filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : section(store).getAsJsonArray("grievances")) {
            JsonObject grievance = element.getAsJsonObject();
            JsonObject category = category(store, Store.text(grievance, "categoryId"));
            if (category == null || !Store.contains(category.getAsJsonArray("responderIds"), userId)
                    || (filter != null && !passes(store, grievance, filter))) {
                continue;
            }
            rows.add(grievance);
        }
        rows.sort(Comparator.comparing((JsonObject row) -> store.today().plusDays(row.get("created").getAsInt()))
                .thenComparing(row -> row.get("id").getAsInt()).reversed());
        List<JsonObject> reply = new ArrayList<>();
        for (JsonObject grievance : rows) {
            JsonObject category = category(store, Store.text(grievance, "categoryId"));
            JsonObject row = new JsonObject();
            row.addProperty("id", grievance.get("id").getAsInt());
            row.addProperty("createdBy", grievance.get("createdBy").getAsInt());
            row.addProperty("campusId", store.campus().get("id").getAsInt());
            row.addProperty("createdDate", store.dateTime(grievance.get("created").getAsInt()));
            row.addProperty("categoryId", category.get("id").getAsInt());
            row.addProperty("categoryName", Store.text(category, "name"));
            row.addProperty("subject", Store.text(grievance, "subject"));
            row.addProperty("message", Store.text(grievance, "message"));
            row.addProperty("status", Store.text(grievance, "status"));
            row.addProperty("priority", Store.text(grievance, "priority"));
            row.addProperty("lastConversationId", grievance.has("lastConversationId") ? grievance.get("lastConversationId").getAsInt() : 0);
            row.addProperty("unreadMessage", 0);
            row.addProperty("isAnonymousChat", false);
            row.addProperty("attachment", Store.text(grievance, "attachment"));
            row.addProperty("appStatus", "APP");
            row.addProperty("delStatus", "N");
            reply.add(row);
        }
        return reply;
    }

    private static boolean passes(Store store, JsonObject grievance, JsonObject filter) {
        int categoryId = filter.has("categoryId") ? filter.get("categoryId").getAsInt() : 0;
        if (categoryId > 0 && grievance.get("categoryId").getAsInt() != categoryId) {
            return false;
        }
        for (String key : new String[]{"status", "priority"}) {
            String wanted = Store.text(filter, key);
            if (!wanted.isEmpty() && !wanted.equalsIgnoreCase(Store.text(grievance, key))) {
                return false;
            }
        }
        LocalDate created = store.today().plusDays(grievance.get("created").getAsInt());
        String from = Store.text(filter, "fromDate");
        String to = Store.text(filter, "toDate");
        return (from.isEmpty() || !created.isBefore(Store.day(from)))
                && (to.isEmpty() || !created.isAfter(Store.day(to)));
    }

    /** A page of rows; none is an empty body, which the app reads as nothing found. */
    private static Reply page(List<JsonObject> rows, int page, int pageSize) {
        JsonArray reply = new JsonArray();
        for (int i = Math.max(0, (page - 1) * pageSize); i < Math.min(rows.size(), page * pageSize); i++) {
            reply.add(rows.get(i));
        }
        return reply.size() == 0 ? Reply.text(204, "") : Reply.json(reply);
    }

    /** A chat row as the app reads it: {sender, message, date, attachment}. */
    private static JsonObject message(Store store, JsonObject chat) {
        JsonObject row = new JsonObject();
        row.addProperty("sender", Store.text(chat, "sender"));
        row.addProperty("message", Store.text(chat, "message"));
        row.addProperty("date", date(store, chat));
        row.addProperty("attachment", Store.text(chat, "attachment"));
        return row;
    }

    /** A seeded message has "created" (days from today); a posted one the date the app sent. */
    private static String date(Store store, JsonObject chat) {
        return chat.has("created") ? store.dateTime(chat.get("created").getAsInt()) : Store.text(chat, "date");
    }
}
