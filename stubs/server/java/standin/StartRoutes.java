package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import standin.StandInServer.Reply;

import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * Stand-in for the college's server, start area: campus set-up by code, sign-in (faculty and
 * parent), one-time code and password changes, forgotten password, server time, the auth token,
 * and the calls sign-in starts (configuration settings, batches, allocated subjects, role access,
 * devices, academic patterns). Also serves the campus images and the files on the FTP server.
 */
final class StartRoutes {
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private StartRoutes() {
    }

    static void register(StandInServer server) {
        final Store store = server.store();

        // Campus by code: client details, technical details (pointing at this server and its FTP
        // server) and the uploaded screens, one per type and density.
        server.route("GET", "ClientDetails/GetAllClientInfoByClientCode/{}", call -> {
            JsonObject campus = store.campus();
            if (!campus.get("code").getAsString().equalsIgnoreCase(call.param(0).trim())) {
                return Reply.refuse("Invalid client code");
            }
            JsonObject reply = new JsonObject();
            reply.add("clientdetails", clientDetails(campus));
            reply.add("technnicalInformationdetails", technicalDetails(store));
            JsonArray screens = new JsonArray();
            for (String type : campus.getAsJsonObject("images").keySet()) {
                for (String density : Store.DENSITIES) {
                    JsonObject screen = new JsonObject();
                    screen.addProperty("id", screens.size() + 1);
                    screen.addProperty("clientId", campus.get("id").getAsInt());
                    screen.addProperty("techId", campus.get("techId").getAsInt());
                    screen.addProperty("screen_Type", type);
                    screen.addProperty("uploaded_Screen", Store.imageName(type, density));
                    screen.addProperty("colour_Code", campus.get("colorCode").getAsString());
                    screen.addProperty("app_Status", "APP");
                    screen.addProperty("del_Status", "N");
                    screens.add(screen);
                }
            }
            reply.add("uploadedScreendetails", screens);
            reply.add("releaseModelsdetails", new JsonArray());
            return Reply.json(reply);
        });

        server.route("GET", "ClientMgmt/clientlogo/{}", call -> {
            byte[] image = store.images().get(call.param(0));
            return image == null ? Reply.text(404, "No such image") : Reply.bytes("image/png", image);
        });

        // Files on the FTP server, at the technical details' ftP_Access_URL.
        server.route("GET", "ftp/*", call -> {
            Path file = store.ftpHome().resolve(call.param(0)).normalize();
            if (!file.startsWith(store.ftpHome()) || !Files.isRegularFile(file)) {
                return Reply.text(404, "No such file");
            }
            String type = URLConnection.guessContentTypeFromName(file.toString());
            return Reply.bytes(type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
        });

        // Faculty sign-in: {UserName, Password} -> [login user].
        server.route("POST", "MobileAppService/GetLogin", call -> {
            JsonObject user = store.find("users", "email", call.field("UserName"));
            if (user == null || !user.get("password").getAsString().equals(call.field("Password"))) {
                return Reply.refuse("Invalid username or password");
            }
            JsonObject login = new JsonObject();
            login.addProperty("UserType", user.get("userType").getAsString());
            login.addProperty("IsActivateUser", user.get("activated").getAsString());
            login.addProperty("Authtoken", user.get("id").getAsString());
            login.addProperty("UserReffId", user.get("refId").getAsString());
            login.addProperty("First_name", user.get("firstName").getAsString());
            login.addProperty("Last_name", user.get("lastName").getAsString());
            login.addProperty("Email", user.get("email").getAsString());
            login.addProperty("user_pic", user.get("pic").getAsString());
            login.addProperty("campus_id", store.campus().get("id").getAsString());
            login.addProperty("date", store.dateTime(0));
            JsonArray reply = new JsonArray();
            reply.add(login);
            return Reply.json(reply);
        });

        // Parent sign-in: {mobileNumber} -> the parent and the children.
        server.route("POST", "ParentLogin", call -> {
            JsonObject parent = store.find("parents", "mobile", call.field("mobileNumber"));
            if (parent == null) {
                return Reply.refuse("Mobile number is not registered");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("fullName", parent.get("fullName").getAsString());
            reply.addProperty("contact_No", parent.get("mobile").getAsString());
            reply.addProperty("campusId", store.campus().get("id").getAsInt());
            reply.addProperty("app_Status", "APP");
            reply.addProperty("del_Staus", "N");
            reply.add("childrenDetailsEntities", children(store, parent));
            return Reply.json(reply);
        });

        server.route("GET", "GetChildrenDetails/{}/{}", call -> {
            JsonObject parent = store.find("parents", "mobile", call.param(0));
            if (parent == null || !store.campus().get("id").getAsString().equals(call.param(1))) {
                return Reply.refuse("No children found");
            }
            return Reply.json(children(store, parent));
        });

        // A student's academic patterns: the semesters of the student's batch, for the student's
        // own bearer token (a parent's app gets one for the child it selected).
        server.route("GET", "MobileAppService/GetStudentAcademicPatterns/{}", call -> {
            JsonObject student = store.user(call.param(0));
            if (student == null || !student.has("batchId")) {
                return Reply.refuse("No such student");
            }
            if (!call.param(0).equals(call.tokenUserId)) {
                return Reply.text(401, "Invalid Token");
            }
            JsonObject batch = store.find("batches", "id", student.get("batchId").getAsString());
            JsonArray reply = new JsonArray();
            for (JsonElement element : batch.getAsJsonArray("semesters")) {
                JsonObject semester = element.getAsJsonObject();
                int start = semester.get("start").getAsInt();
                int end = semester.get("end").getAsInt();
                JsonObject pattern = new JsonObject();
                pattern.addProperty("pattern_id", semester.get("id").getAsString());
                pattern.addProperty("batch_id", batch.get("id").getAsString());
                pattern.addProperty("PatternName", semester.get("name").getAsString());
                pattern.addProperty("start_date", store.dateTime(start));
                pattern.addProperty("end_date", store.dateTime(end));
                pattern.addProperty("isCurrent", start <= 0 && end >= 0 ? "Y" : "N");
                reply.add(pattern);
            }
            return Reply.json(reply);
        });

        // One-time code for a user not yet activated: the code as a JSON string.
        server.route("GET", "GenerateOTP/{}", call -> {
            JsonObject user = store.user(call.param(0));
            if (user == null) {
                return Reply.refuse("No such user");
            }
            return Reply.json(new JsonPrimitive(store.newOtp(user.get("id").getAsString())));
        });

        // First activation: {oldPassword, newPassword, confirmPassword, isMobileNo}. The user is the
        // token's, else the one holding a one-time code whose password is oldPassword.
        server.route("POST", "ChangePasswordViaMobileNo", call -> {
            JsonObject user = call.tokenUserId != null ? store.user(call.tokenUserId) : null;
            if (user == null) {
                for (JsonObject candidate : store.list("users")) {
                    if (store.otp(candidate.get("id").getAsString()) != null
                            && candidate.get("password").getAsString().equals(call.field("oldPassword"))) {
                        user = candidate;
                    }
                }
            }
            JsonObject reply = changePassword(user, call.field("oldPassword"),
                    call.field("newPassword"), call.field("confirmPassword"));
            if (reply.get("status").getAsBoolean()) {
                user.addProperty("activated", "Y");
                store.clearOtp(user.get("id").getAsString());
            }
            return Reply.json(reply);
        });

        // Settings: check the current password {email, password} -> {status}.
        server.route("POST", "MobileAppService/OldPassword", call -> {
            JsonObject user = store.user(call.field("email"));
            JsonObject reply = new JsonObject();
            reply.addProperty("status", user != null && user.get("password").getAsString().equals(call.field("password")));
            return Reply.json(reply);
        });

        // Settings: {newPassword, confirmPassword, password, email (the user's id)} -> {status, msg}.
        server.route("POST", "MobileAppService/ChangePassword", call -> Reply.json(changePassword(
                store.user(call.field("email")), call.field("password"), call.field("newPassword"),
                call.field("confirmPassword"))));

        // Forgotten password: "SUCCESS" for a known e-mail (the reset is recorded), refused otherwise.
        server.route("GET", "MobileAppService/ForgotPassword/{}", call -> {
            JsonObject user = store.find("users", "email", call.param(0));
            if (user == null) {
                return Reply.refuse("Email is not registered");
            }
            store.passwordResets.add(user.get("email").getAsString());
            return Reply.text(200, "SUCCESS");
        });

        // Server time, local, as a JSON string "yyyy-MM-ddTHH:mm:ss" (DateTimeValidator).
        server.route("GET", "GetCurrentTime", call ->
                Reply.json(new JsonPrimitive(LocalDateTime.now().withNano(0).format(SECONDS))));

        // The world clock AttendanceActivity asks: {currentDateTime: UTC "yyyy-MM-ddTHH:mm:ssZ"}.
        server.route("GET", "json/utc/now", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("currentDateTime", LocalDateTime.now(ZoneOffset.UTC).withNano(0).format(SECONDS) + "Z");
            return Reply.json(reply);
        });

        // Token: {UserId: the user's Authtoken} -> {access_token, token_type, expires_in}.
        server.route("POST", "auth/token", call -> {
            JsonObject user = store.user(call.field("UserId"));
            if (user == null || call.field("UserId").isEmpty()) {
                return Reply.text(401, "Unknown user");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", store.issueToken(user.get("id").getAsString()));
            reply.addProperty("token_type", "bearer");
            reply.addProperty("expires_in", 3600);
            return Reply.json(reply);
        });

        server.route("GET", "ConfigurationSettings/ConfigurationSettingsByCampusId/{}", call -> {
            JsonObject campus = store.campus();
            if (!campus.get("id").getAsString().equals(call.param(0))) {
                return Reply.refuse("No such campus");
            }
            JsonObject settings = campus.getAsJsonObject("configuration");
            JsonObject reply = new JsonObject();
            reply.addProperty("id", settings.get("id").getAsInt());
            reply.addProperty("campusId", campus.get("id").getAsInt());
            reply.addProperty("addBy", 1);
            reply.addProperty("appStatus", "APP");
            reply.addProperty("dalStatus", "N");
            reply.addProperty("createdDate", store.dateTime(-30));
            reply.addProperty("sessionTimeHour", settings.get("sessionTimeHour").getAsInt());
            reply.addProperty("sessionTimeMinute", settings.get("sessionTimeMinute").getAsInt());
            reply.addProperty("relaxation_Time_Hours", settings.get("relaxationTimeHours").getAsInt());
            reply.addProperty("relaxation_Time_Minutes", settings.get("relaxationTimeMinutes").getAsInt());
            return Reply.json(reply);
        });

        // The batches the faculty teaches (through allocated subjects), with their semesters.
        server.route("GET", "MobileAppService/GetBatch/{}", call -> {
            JsonArray reply = new JsonArray();
            for (JsonObject batch : store.list("batches")) {
                if (teachesIn(store, call.param(0), batch.get("id").getAsString())) {
                    JsonObject row = new JsonObject();
                    row.addProperty("batch_id", batch.get("id").getAsString());
                    row.addProperty("BatchName", batch.get("name").getAsString());
                    row.addProperty("start_date", store.dateTime(batch.get("start").getAsInt()));
                    row.addProperty("end_date", store.dateTime(batch.get("end").getAsInt()));
                    JsonArray patterns = new JsonArray();
                    for (JsonElement element : batch.getAsJsonArray("semesters")) {
                        JsonObject semester = element.getAsJsonObject();
                        JsonObject pattern = new JsonObject();
                        pattern.addProperty("semester_id", semester.get("id").getAsString());
                        pattern.addProperty("SemesterName", semester.get("name").getAsString());
                        pattern.addProperty("start_date", store.dateTime(semester.get("start").getAsInt()));
                        pattern.addProperty("end_date", store.dateTime(semester.get("end").getAsInt()));
                        patterns.add(pattern);
                    }
                    row.add("batchPatternList", patterns);
                    reply.add(row);
                }
            }
            return Reply.json(reply);
        });

        // allocatedSubject/{userId}/{campus or section id}: the faculty's subjects.
        server.route("GET", "allocatedSubject/{}/{}", call -> {
            JsonArray reply = new JsonArray();
            for (JsonObject subject : store.list("subjects")) {
                if (Store.contains(subject.getAsJsonArray("facultyIds"), call.param(0))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("subject_id", subject.get("id").getAsString());
                    row.addProperty("subjectName", subject.get("name").getAsString());
                    row.addProperty("batch_id", subject.get("batchId").getAsString());
                    row.addProperty("semester_id", subject.get("semesterId").getAsString());
                    row.addProperty("subjectCode", subject.get("code").getAsString());
                    row.addProperty("subjectType", subject.get("type").getAsString());
                    row.addProperty("typeColorCode", subject.get("color").getAsString());
                    reply.add(row);
                }
            }
            return Reply.json(reply);
        });

        // The pages the user's type may open (drawer menu).
        server.route("GET", "User/GetDataForRoleAccessRight/{}/{}", call -> {
            JsonObject user = store.user(call.param(0));
            if (user == null) {
                return Reply.refuse("No such user");
            }
            JsonArray reply = new JsonArray();
            for (JsonObject page : store.list("pages")) {
                if (Store.contains(page.getAsJsonArray("userTypes"), user.get("userType").getAsString())) {
                    JsonObject row = new JsonObject();
                    row.addProperty("page_id", page.get("id").getAsInt());
                    row.addProperty("page_menu_id", page.get("id").getAsString());
                    row.addProperty("page_module_id", page.get("moduleId").getAsString());
                    row.addProperty("page_name", page.get("name").getAsString());
                    row.addProperty("page_filename", page.get("file").getAsString());
                    row.addProperty("imagePath", page.get("image").getAsString());
                    row.addProperty("page_SrNo", page.get("srNo").getAsString());
                    row.addProperty("full_Control_Rights", true);
                    row.addProperty("rights_View", true);
                    row.addProperty("rights_Add", true);
                    row.addProperty("rights_Edit", true);
                    row.addProperty("rights_Disable", false);
                    reply.add(row);
                }
            }
            return Reply.json(reply);
        });

        // A device signing in (activeStatus 1) or out (0): kept per user and device as sent. Only
        // the user's own bearer token may report the user's devices.
        server.route("POST", "MobileAppService/ManageUserDevices", call -> {
            JsonObject device = call.json();
            if (store.user(call.field("userId")) == null) {
                return Reply.refuse("No such user");
            }
            if (!call.field("userId").equals(call.tokenUserId)) {
                return Reply.text(401, "Invalid Token");
            }
            store.devices.removeIf(known -> Store.text(known, "userId").equals(call.field("userId"))
                    && Store.text(known, "deviceModel").equals(call.field("deviceModel"))
                    && Store.text(known, "imei").equals(call.field("imei")));
            store.devices.add(device);
            return Reply.json(status(true, "Device saved"));
        });

        // {UserId, deviceId}: the push id of the user's devices.
        server.route("PUT", "UpdateDeviceId", call -> {
            String userId = call.field("UserId");
            if (store.user(userId) == null) {
                return Reply.refuse("No such user");
            }
            boolean known = false;
            for (JsonObject device : store.devices) {
                if (Store.text(device, "userId").equals(userId)) {
                    device.addProperty("fcmToken", call.field("deviceId"));
                    known = true;
                }
            }
            if (!known) {
                JsonObject device = new JsonObject();
                device.addProperty("userId", userId);
                device.addProperty("fcmToken", call.field("deviceId"));
                store.devices.add(device);
            }
            return Reply.json(status(true, "Device id updated"));
        });
    }

    private static JsonObject clientDetails(JsonObject campus) {
        JsonObject client = new JsonObject();
        client.addProperty("id", campus.get("id").getAsInt());
        client.addProperty("clientName", campus.get("name").getAsString());
        client.addProperty("clientCode", campus.get("code").getAsString());
        client.addProperty("mainURL", campus.get("mainURL").getAsString());
        client.addProperty("emailID", campus.get("emailID").getAsString());
        client.addProperty("phoneNo", campus.get("phoneNo").getAsString());
        client.addProperty("appstatus", "APP");
        client.addProperty("delStatus", "N");
        client.addProperty("concern_Person_Name", campus.get("concernPersonName").getAsString());
        client.addProperty("concern_Person_Designation", campus.get("concernPersonDesignation").getAsString());
        client.addProperty("concern_Personal_No", campus.get("concernPersonalNo").getAsString());
        client.addProperty("concern_Work_No", campus.get("concernWorkNo").getAsString());
        client.addProperty("concern_Email_Id", campus.get("concernEmailId").getAsString());
        client.addProperty("colorCode", campus.get("colorCode").getAsString());
        return client;
    }

    /** Points the app at the running servers: FTP host and port, and the HTTP path to its files. */
    private static JsonObject technicalDetails(Store store) {
        JsonObject campus = store.campus();
        JsonObject ftp = store.ftp();
        JsonObject tech = new JsonObject();
        tech.addProperty("tech_Id", campus.get("techId").getAsInt());
        tech.addProperty("client_id", campus.get("id").getAsInt());
        tech.addProperty("apI_URL", campus.get("apiUrl").getAsString());
        tech.addProperty("ftP_Host", store.ftpHost());
        tech.addProperty("ftP_Port", store.ftpPort());
        tech.addProperty("ftP_UserName", ftp.get("user").getAsString());
        tech.addProperty("ftP_Password", ftp.get("password").getAsString());
        tech.addProperty("ftP_Directory", ftp.get("directory").getAsString());
        tech.addProperty("ftP_Access_URL", store.baseUrl() + "ftp" + ftp.get("directory").getAsString());
        tech.addProperty("apP_Status", "APP");
        tech.addProperty("del_Status", "N");
        return tech;
    }

    private static JsonArray children(Store store, JsonObject parent) {
        JsonArray children = new JsonArray();
        for (JsonElement id : parent.getAsJsonArray("childIds")) {
            JsonObject student = store.user(id.getAsString());
            JsonObject child = new JsonObject();
            child.addProperty("userReffId", student.get("refId").getAsInt());
            child.addProperty("campus_id", store.campus().get("id").getAsInt());
            child.addProperty("authtoken", student.get("id").getAsInt());
            child.addProperty("userType", student.get("userType").getAsString());
            child.addProperty("first_name", student.get("firstName").getAsString());
            child.addProperty("last_name", student.get("lastName").getAsString());
            child.addProperty("user_pic", student.get("pic").getAsString());
            child.addProperty("email", student.get("email").getAsString());
            child.addProperty("rollNo", student.get("rollNo").getAsString());
            children.add(child);
        }
        return children;
    }

    private static boolean teachesIn(Store store, String userId, String batchId) {
        for (JsonObject subject : store.list("subjects")) {
            if (subject.get("batchId").getAsString().equals(batchId)
                    && Store.contains(subject.getAsJsonArray("facultyIds"), userId)) {
                return true;
            }
        }
        return false;
    }

    /** Sets the new password when the current one is right and the two new ones agree. */
    private static JsonObject changePassword(JsonObject user, String current, String newPassword, String confirm) {
        if (user == null || !user.get("password").getAsString().equals(current)) {
            return status(false, "Current password is incorrect");
        }
        if (newPassword.isEmpty() || !newPassword.equals(confirm)) {
            return status(false, "New password and confirmation do not match");
        }
        user.addProperty("password", newPassword);
        return status(true, "Password changed successfully");
    }

    private static JsonObject status(boolean status, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        return reply;
    }
}
