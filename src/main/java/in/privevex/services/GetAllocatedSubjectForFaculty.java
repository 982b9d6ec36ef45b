/*
 * Fetches the subjects allocated to a faculty user on a campus. It reads UserId and campus_id from
 * the intent, sends one GET, and SubjectSyncCallback gets the reply.
 */
package in.privevex.services;

import android.app.IntentService;
import android.content.Intent;

import app.auth.ServiceUrls;
import app.service.callbacks.SubjectSyncCallback;
import app.network.volley.NetworkWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class GetAllocatedSubjectForFaculty extends IntentService {

    public GetAllocatedSubjectForFaculty() {
        super("GetAllocatedSubjectForFaculty");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        String userId;
        String campusId;
        // A null intent throws NullPointerException through throwNpe.
        if (intent == null) {
            Intrinsics.throwNpe();
        }

        userId = intent.getStringExtra("UserId");
        campusId = intent.getStringExtra("campus_id");

        // Either extra being absent makes its check throw before any request is built, and nothing
        // in this method catches it.
        Intrinsics.checkExpressionValueIsNotNull(userId, "userId");
        Intrinsics.checkExpressionValueIsNotNull(campusId, "campusId");

        NetworkWrapper networkWrapper = new NetworkWrapper(-100,
                new SubjectSyncCallback());
        String url = ServiceUrls.MobileEndpoints.allocatedSubjectUrl(userId, campusId);
        Intrinsics.checkExpressionValueIsNotNull(url, "WebConfig.WebAPIEndPoint…FACULTY(userId, campusId)");
        networkWrapper.sendRequest(0, url);
    }
}
