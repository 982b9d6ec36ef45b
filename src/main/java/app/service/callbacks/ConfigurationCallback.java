package app.service.callbacks;

import app.database.AppPreferences;
import app.network.core.ResponseListener;

import com.google.gson.Gson;

import in.privevex.models.ConfigrationSettingModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stores the campus configuration settings: the app's relaxation time (hours and minutes) goes to
 * the "relaxation_time" preference in minutes, which the attendance time check adds to a
 * session's end.
 */
public final class ConfigurationCallback implements ResponseListener {

    @Override
    public void onSuccess(Object responseObject, String message, int requestCode) {
        try {
            String reply = responseObject.toString().trim();
            JSONArray settings = reply.startsWith("[") ? new JSONArray(reply) : new JSONArray().put(new JSONObject(reply));
            for (int i = 0; i < settings.length(); i++) {
                ConfigrationSettingModel setting = new Gson().fromJson(settings.getJSONObject(i).toString(), ConfigrationSettingModel.class);
                if ("APP".equalsIgnoreCase(setting.getAppStatus())) {
                    AppPreferences.putIntPreference("relaxation_time", setting.getRelaxation_Time_Hours() * 60 + setting.getRelaxation_Time_Minutes());
                }
            }
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
    }

    @Override
    public void onFailure(Object responseObject, String message, int requestCode) {
        AppPreferences.logError("Configuration settings failed: " + message);
    }
}
