package app.service.callbacks;

import app.database.AppPreferences;
import app.network.core.ResponseListener;

import in.privevex.services.BenchmarkService;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Broadcasts the semester's benchmark (the attendance percentage a student should reach) from the
 * reply {"benchmark": percent}, or an array of one such object; 0 when there is none or the
 * request failed.
 */
public final class BenchmarkCallback implements ResponseListener {

    public final BenchmarkService service;

    public BenchmarkCallback(BenchmarkService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(Object responseObject, String message, int requestCode) {
        float benchmark = 0f;
        try {
            String reply = responseObject.toString().trim();
            JSONObject row = reply.startsWith("[") ? new JSONArray(reply).optJSONObject(0) : new JSONObject(reply);
            if (row != null) {
                benchmark = (float) row.optDouble("benchmark", 0);
            }
        } catch (Exception e) {
            AppPreferences.logThrowableWithMessage(e.getMessage(), e);
        }
        service.broadcastBenchmark(benchmark);
    }

    @Override
    public void onFailure(Object responseObject, String message, int requestCode) {
        service.broadcastBenchmark(0f);
    }
}
