/*
 * Ties one FetchStudentCurrentSectionService to a broadcast, so that broadcast re-runs the
 * service's own current-section fetch.
 */
package app.core.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.services.FetchStudentCurrentSectionService;

/**
 * Fetches the current section again once the token refresh broadcasts
 * "get_current_section_token".
 */
public final class SectionReceiver extends BroadcastReceiver {

    /**
     * Each matching broadcast fetches through this service.
     */
    public final FetchStudentCurrentSectionService service;

    public SectionReceiver(FetchStudentCurrentSectionService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is matched ignoring case; a null or other action does nothing.
        if ("get_current_section_token".equalsIgnoreCase(intent.getAction())) {
            FetchStudentCurrentSectionService.access$fetchCurrentSection(service);
        }
    }
}
