package app.network.json;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns models into request bodies: Gson writes the object's fields as JSON, which org.json then
 * reads, so field names are the JSON keys.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static JSONObject toJsonObject(Object model) {
        try {
            return new JSONObject(new Gson().toJson(model));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a JSON object: " + model, e);
        }
    }

    public static JSONArray toJsonArray(Object models) {
        try {
            return new JSONArray(new Gson().toJson(models));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a JSON array: " + models, e);
        }
    }
}
