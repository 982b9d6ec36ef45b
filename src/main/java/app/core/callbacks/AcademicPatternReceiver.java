/*
 * A broadcast receiver bound to one FetchMyAcademicPatternService, passed in at construction, so
 * that a matching broadcast re-runs that service's own pattern fetch.
 */
package app.core.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.services.FetchMyAcademicPatternService;

/**
 * Fetches the academic patterns again once the token refresh broadcasts
 * "Get_Student_Academic_Patterns_token".
 */
public final class AcademicPatternReceiver extends BroadcastReceiver {

    public final FetchMyAcademicPatternService service;

    public AcademicPatternReceiver(FetchMyAcademicPatternService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is matched ignoring case; a null or other action does nothing.
        if ("Get_Student_Academic_Patterns_token".equalsIgnoreCase(intent.getAction())) {
            FetchMyAcademicPatternService.access$fetchAcademicPatterns(service);
        }
    }
}
