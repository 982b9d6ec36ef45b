/*
 * Fetches the sections of one subject for a user. It reads subject_id and UserId from the intent,
 * sends a GET through NetworkWrapper, and a SectionSyncCallback built with the subject id gets the
 * reply.
 */
package in.privevex.services;

import android.app.IntentService;
import android.content.Intent;

import app.auth.ServiceUrls;
import app.service.callbacks.SectionSyncCallback;
import app.network.volley.NetworkWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class FetchSubjectsSection extends IntentService {
    public FetchSubjectsSection() {
        super(FetchSubjectsSection.class.getSimpleName());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent throws NullPointerException through throwNpe instead of returning quietly.
        if (intent == null) {
            Intrinsics.throwNpe();
        }

        String subjectId = intent.getStringExtra("subject_id");
        String userId = intent.getStringExtra("UserId");

        // A missing extra makes these checks throw, so no URL is ever built from a null id.
        Intrinsics.checkExpressionValueIsNotNull(subjectId, "subjectId");
        Intrinsics.checkExpressionValueIsNotNull(userId, "userId");

        NetworkWrapper networkWrapper = new NetworkWrapper(-100,
                new SectionSyncCallback(subjectId));
        String url = ServiceUrls.MobileEndpoints.sectionsUrl(userId, subjectId);
        Intrinsics.checkExpressionValueIsNotNull(url, "WebConfig.WebAPIEndPoint…CTIONS(userId, subjectId)");
        // Nothing catches errors in this method, so a failure ends the intent with an exception.
        networkWrapper.sendRequest(0, url);
    }
}
