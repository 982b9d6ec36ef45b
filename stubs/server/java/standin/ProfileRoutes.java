package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the college's server, faculty profile area (data: campus.json "profile"): a
 * faculty's whole profile (the faculty view) and the change of its personal details; the lists of
 * countries, their states and cities, departments and country codes; the faculty's education,
 * teaching and corporate experience, publications and areas of specialization, each listed,
 * added (an array), changed (one object) and deleted, publications and specializations also put
 * in a new order; and the campus's education levels, degrees, streams, college types and
 * designations, to which the app may add.
 *
 * Names that go with ids (a country's, a degree's, a designation's ...) and the years.months of an
 * experience are computed from the rows when read, and an experience's dates are answered in the
 * form the app reads; what the app sends is stored as sent. A change or delete answers "1".
 */
final class ProfileRoutes {
    private static final String PROFILE = "faculty-profile/{}/";
    /** The publication types by publicationcategoryID, 1 to 5, as the app names them in its URLs. */
    private static final String[] TYPES = {"Book", "Journal", "Conference", "Seminar", "Project"};

    private ProfileRoutes() {
    }

    static void register(StandInServer server) {
        final Store store = server.store();

        server.route("GET", PROFILE + "facultyview", call -> {
            JsonObject faculty = faculty(store, call);
            if (faculty == null) {
                return Reply.refuse("No such faculty");
            }
            JsonObject view = new JsonObject();
            view.add("personalDetailsModel", personal(store, faculty.getAsJsonObject("personalDetails")));
            view.add("educationDetailsList", education(store, faculty));
            view.add("teachingExperiencesList", teaching(store, faculty));
            view.add("corporateExperiencesList", corporate(store, faculty));
            view.add("specializationsList", ordered(faculty, "specializations"));
            view.add("publicationsList", publications(faculty));
            return Reply.json(view);
        });
        // The personal details as edited: every field sent replaces the stored one.
        server.route("PUT", PROFILE + "facultyview", call -> {
            JsonObject faculty = faculty(store, call);
            if (faculty == null) {
                return Reply.refuse("No such faculty");
            }
            JsonObject details = faculty.getAsJsonObject("personalDetails");
            JsonObject sent = call.json();
            for (String key : sent.keySet()) {
                details.add(key, sent.get(key));
            }
            return Reply.text(200, "1");
        });

        server.route("GET", "Country", call -> {
            JsonArray reply = new JsonArray();
            for (JsonElement row : rows(store, "countries")) {
                JsonObject country = new JsonObject();
                country.add("country_id", row.getAsJsonObject().get("country_id"));
                country.add("country_name", row.getAsJsonObject().get("country_name"));
                reply.add(country);
            }
            return Reply.json(reply);
        });
        server.route("GET", "Country/CountryCode", call -> Reply.json(rows(store, "countries")));
        server.route("GET", "State/statebycountryId/{}", call -> Reply.json(where(rows(store, "states"), "country_Id", call.param(0))));
        server.route("GET", "City/cityBystateId/{}", call -> Reply.json(where(rows(store, "cities"), "state_Id", call.param(0))));
        server.route("GET", "Domain", call -> Reply.json(rows(store, "domains")));

        // The campus's choices, and the ones the app adds (with the next id).
        choices(server, store, "educationLevel", "educationLevels", "educationlevelID", "campusId");
        choices(server, store, "degree", "degrees", "degreeID", "educationlevelID");
        choices(server, store, "stream", "streams", "streamID", "degreeID");
        choices(server, store, "collegetype", "collegeTypes", "collegeTypeID", "campusId");
        choices(server, store, "designation", "designations", "designationID", "campusId");

        server.route("GET", PROFILE + "education", call -> listOf(store, call, f -> education(store, f)));
        entries(server, store, "education", "education", "qualificationEducationID");
        // The colleges taught at, for the college name field.
        server.route("GET", PROFILE + "teachingexperience/collegelist", call -> listOf(store, call, f -> {
            JsonArray colleges = teaching(store, f);
            colleges.forEach(row -> row.getAsJsonObject().remove("techningTotalExperience"));
            return colleges;
        }));
        server.route("GET", PROFILE + "teachingexperience", call -> listOf(store, call, f -> teaching(store, f)));
        entries(server, store, "teachingexperience", "teaching", "teachingExperienceID");
        server.route("GET", PROFILE + "corporateexperience", call -> listOf(store, call, f -> corporate(store, f)));
        entries(server, store, "corporateexperience", "corporate", "corporateExperienceID");

        // Publications: listed in their order; a new order; added or changed under their type; a
        // delete names the type and the publication.
        server.route("GET", PROFILE + "publications", call -> listOf(store, call, ProfileRoutes::publications));
        server.route("PUT", PROFILE + "publications/SwapPublications", call -> reorder(store, call, "publications", "publicationID"));
        server.route("POST", PROFILE + "publications/{}", call -> add(store, call, "publications", "publicationID"));
        server.route("PUT", PROFILE + "publications/{}", call -> change(store, call, "publications", "publicationID"));
        server.route("DELETE", PROFILE + "publications/{}/{}", call -> delete(store, call, "publications", "publicationID", call.param(2)));

        server.route("GET", PROFILE + "specializations", call -> listOf(store, call, f -> ordered(f, "specializations")));
        server.route("PUT", PROFILE + "specializations/Swapspecializations",
                call -> reorder(store, call, "specializations", "areaofSpecializationID"));
        entries(server, store, "specializations", "specializations", "areaofSpecializationID");
    }

    /** The list of a faculty, or a refusal when there is no such faculty. */
    private static Reply listOf(Store store, Call call, java.util.function.Function<JsonObject, JsonArray> list) {
        JsonObject faculty = faculty(store, call);
        return faculty == null ? Reply.refuse("No such faculty") : Reply.json(list.apply(faculty));
    }

    /** POST (an array) and PUT (one object) on a faculty's list, DELETE of one of its rows by id. */
    private static void entries(StandInServer server, Store store, String path, String list, String idKey) {
        server.route("POST", PROFILE + path, call -> add(store, call, list, idKey));
        server.route("PUT", PROFILE + path, call -> change(store, call, list, idKey));
        server.route("DELETE", PROFILE + path + "/{}", call -> delete(store, call, list, idKey, call.param(1)));
    }

    /** GET path/{parent id}: the rows of that parent; POST path: a new row. */
    private static void choices(StandInServer server, Store store, String path, String list, String idKey, String parentKey) {
        server.route("GET", path + "/{}", call -> Reply.json(where(rows(store, list), parentKey, call.param(0))));
        server.route("POST", path, call -> {
            JsonObject row = call.json();
            row.addProperty(idKey, nextId(rows(store, list), idKey));
            rows(store, list).add(row);
            return Reply.json(row);
        });
    }

    private static Reply add(Store store, Call call, String list, String idKey) {
        JsonObject faculty = faculty(store, call);
        if (faculty == null) {
            return Reply.refuse("No such faculty");
        }
        JsonElement sent = JsonParser.parseString(call.body);
        JsonArray rows = faculty.getAsJsonArray(list);
        for (JsonElement element : sent.isJsonArray() ? sent.getAsJsonArray() : single(sent)) {
            JsonObject row = element.getAsJsonObject();
            row.addProperty(idKey, nextId(rows, idKey));
            if (row.has("positionId")) {
                row.addProperty("positionId", rows.size());
            }
            rows.add(row);
        }
        return Reply.text(200, "1");
    }

    private static Reply change(Store store, Call call, String list, String idKey) {
        JsonObject faculty = faculty(store, call);
        JsonObject sent = call.json();
        JsonObject row = faculty == null ? null : byId(faculty.getAsJsonArray(list), idKey, Store.text(sent, idKey));
        if (row == null) {
            return Reply.refuse("No such entry");
        }
        for (String key : sent.keySet()) {
            row.add(key, sent.get(key));
        }
        return Reply.text(200, "1");
    }

    private static Reply delete(Store store, Call call, String list, String idKey, String id) {
        JsonObject faculty = faculty(store, call);
        JsonObject row = faculty == null ? null : byId(faculty.getAsJsonArray(list), idKey, id);
        if (row == null) {
            return Reply.refuse("No such entry");
        }
        faculty.getAsJsonArray(list).remove(row);
        return Reply.text(200, "1");
    }

    /** The rows sent in their new order, each with its positionId. */
    private static Reply reorder(Store store, Call call, String list, String idKey) {
        JsonObject faculty = faculty(store, call);
        if (faculty == null) {
            return Reply.refuse("No such faculty");
        }
        for (JsonElement element : JsonParser.parseString(call.body).getAsJsonArray()) {
            JsonObject sent = element.getAsJsonObject();
            JsonObject row = byId(faculty.getAsJsonArray(list), idKey, Store.text(sent, idKey));
            if (row != null) {
                row.add("positionId", sent.get("positionId"));
            }
        }
        return Reply.text(200, "1");
    }

    private static JsonObject faculty(Store store, Call call) {
        return byId(store.section("profile").getAsJsonArray("faculty"), "refId", call.param(0));
    }

    private static JsonArray rows(Store store, String list) {
        return store.section("profile").getAsJsonArray(list);
    }

    private static JsonObject personal(Store store, JsonObject stored) {
        JsonObject details = stored.deepCopy();
        details.addProperty("countryName", name(store, "countries", "country_id", details, "country", "country_name"));
        details.addProperty("stateName", name(store, "states", "id", details, "state", "state_Name"));
        details.addProperty("cityName", name(store, "cities", "id", details, "city", "city_Name"));
        details.addProperty("pCountryName", name(store, "countries", "country_id", details, "p_Country", "country_name"));
        details.addProperty("pStateName", name(store, "states", "id", details, "p_State", "state_Name"));
        details.addProperty("pCityName", name(store, "cities", "id", details, "p_City", "city_Name"));
        return details;
    }

    private static JsonArray education(Store store, JsonObject faculty) {
        JsonArray reply = new JsonArray();
        for (JsonElement element : faculty.getAsJsonArray("education")) {
            JsonObject row = withFaculty(faculty, element);
            row.addProperty("educationLevelName", name(store, "educationLevels", "educationlevelID", row, "educationlevelID", "educationName"));
            row.addProperty("degreeName", name(store, "degrees", "degreeID", row, "degreeID", "degreenName"));
            row.addProperty("streamName", name(store, "streams", "streamID", row, "streamID", "streamName"));
            reply.add(row);
        }
        return reply;
    }

    private static JsonArray teaching(Store store, JsonObject faculty) {
        JsonArray reply = new JsonArray();
        for (JsonElement element : faculty.getAsJsonArray("teaching")) {
            JsonObject row = withFaculty(faculty, element);
            row.addProperty("collegeTypeName", name(store, "collegeTypes", "collegeTypeID", row, "collegeTypeID", "collegeTypeName"));
            row.addProperty("designationName", name(store, "designations", "designationID", row, "designationID", "designation"));
            datesAsRead(row);
            row.addProperty("techningTotalExperience", period(row));
            reply.add(row);
        }
        return reply;
    }

    private static JsonArray corporate(Store store, JsonObject faculty) {
        JsonArray reply = new JsonArray();
        for (JsonElement element : faculty.getAsJsonArray("corporate")) {
            JsonObject row = withFaculty(faculty, element);
            row.addProperty("designationName", name(store, "designations", "designationID", row, "designationID", "designation"));
            datesAsRead(row);
            row.addProperty("corporateTotalExperience", period(row));
            reply.add(row);
        }
        return reply;
    }

    /** The publications in their order, each with the name of its type (publicationcategorylevel). */
    private static JsonArray publications(JsonObject faculty) {
        JsonArray reply = ordered(faculty, "publications");
        for (JsonElement row : reply) {
            int type = row.getAsJsonObject().get("publicationcategoryID").getAsInt();
            row.getAsJsonObject().addProperty("publicationcategorylevel", type >= 1 && type <= 5 ? TYPES[type - 1] : "");
        }
        return reply;
    }

    /** The rows of a faculty's list by positionId. */
    private static JsonArray ordered(JsonObject faculty, String list) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : faculty.getAsJsonArray(list)) {
            rows.add(withFaculty(faculty, element));
        }
        rows.sort(Comparator.comparingInt(row -> row.has("positionId") ? row.get("positionId").getAsInt() : 0));
        JsonArray reply = new JsonArray();
        rows.forEach(reply::add);
        return reply;
    }

    private static JsonObject withFaculty(JsonObject faculty, JsonElement element) {
        JsonObject row = element.getAsJsonObject().deepCopy();
        row.add("facultyID", faculty.get("refId"));
        return row;
    }

    /**
     * An experience's fromDate and todate in the form the app reads, yyyy-MM-dd'T'HH:mm:ss. The app
     * sends a picked date as MM-dd-yyyy, and a date not picked again in the form it was read in;
     * anything else (no date) is kept as stored.
     */
    private static void datesAsRead(JsonObject row) {
        for (String key : new String[] {"fromDate", "todate"}) {
            try {
                row.addProperty(key, Store.day(Store.text(row, key)) + "T00:00:00");
            } catch (RuntimeException noDate) {
                // kept as stored
            }
        }
    }

    /** From fromDate to todate (as the app reads them) as "years.months" (e.g. "5.11"). */
    private static String period(JsonObject row) {
        try {
            Period period = Period.between(LocalDate.parse(Store.text(row, "fromDate").substring(0, 10)),
                    LocalDate.parse(Store.text(row, "todate").substring(0, 10)).plusDays(1));
            return period.getYears() + "." + period.getMonths();
        } catch (RuntimeException notADate) {
            return "0.0";
        }
    }

    /** The nameKey of the row of list whose idKey equals the value of row's key, or "". */
    private static String name(Store store, String list, String idKey, JsonObject row, String key, String nameKey) {
        JsonObject named = byId(rows(store, list), idKey, Store.text(row, key));
        return named == null ? "" : Store.text(named, nameKey);
    }

    private static JsonObject byId(JsonArray rows, String key, String id) {
        for (JsonElement element : rows) {
            if (Store.text(element.getAsJsonObject(), key).equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray where(JsonArray rows, String key, String value) {
        JsonArray reply = new JsonArray();
        for (JsonElement element : rows) {
            if (Store.text(element.getAsJsonObject(), key).equals(value)) {
                reply.add(element);
            }
        }
        return reply;
    }

    private static int nextId(JsonArray rows, String key) {
        int max = 0;
        for (JsonElement element : rows) {
            JsonElement id = element.getAsJsonObject().get(key);
            if (id != null && !id.isJsonNull()) {
                max = Math.max(max, id.getAsInt());
            }
        }
        return max + 1;
    }

    private static JsonArray single(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }
}
