/*
 * Holds the fetching service it was built with and, when a matching broadcast arrives, calls that
 * service's fetch directly.
 */
package app.service.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.services.FetchAdditionalService;

/**
 * Fetches the additional faculty again once the token refresh broadcasts
 * "get_additional_faculty_token".
 */
public final class AdditionalFacultyReceiver extends BroadcastReceiver {

    public final FetchAdditionalService service;

    public AdditionalFacultyReceiver(FetchAdditionalService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The literal comes first, so a null action fails the match instead of throwing; letter
        // case is ignored.
        if ("get_additional_faculty_token".equalsIgnoreCase(intent.getAction())) {
            service.fetchAdditionalFacultyToken();
        }
    }
}
