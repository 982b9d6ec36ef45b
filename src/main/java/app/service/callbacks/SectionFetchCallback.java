/*
 * Handles the API reply for the current-section lookup: on success it takes section_id from the
 * JSON and broadcasts it on the action the service supplies.
 */
package app.service.callbacks;

import android.content.Intent;

import app.callbacks.ApiCallback;

import in.privevex.services.FetchStudentCurrentSectionService;

import org.json.JSONObject;
import app.crash.CrashReporter;

public class SectionFetchCallback implements ApiCallback {

    public final FetchStudentCurrentSectionService service;

    public SectionFetchCallback(FetchStudentCurrentSectionService service) {
        this.service = service;
    }

    @Override
    public void onApiResponse(boolean isError, Object response, int requestCode) {
        // Error responses are dropped without any broadcast.
        if (!isError) {
            try {
                JSONObject o = (JSONObject) response;
                // The response must be a JSONObject with both section_id and SectionName; a
                // missing key throws, goes to CrashReporter, and no broadcast is sent.
                int sectionId = o.getInt("section_id");
                o.getString("SectionName");

                // Broadcast result
                Intent broadcast = new Intent(FetchStudentCurrentSectionService.getActionOf(service));
                broadcast.putExtra("section_id", sectionId);
                service.sendBroadcast(broadcast);
            } catch (Exception e) {
                CrashReporter.report(e, e);
            }
        }
    }
}
