/*
 * Requests the role access rights of the user named by the UserId extra, sending one GET per
 * intent and passing the reply to UserRoleAccessSyncCallback, which is built with this service.
 */
package in.privevex.services;

import android.app.IntentService;
import android.content.Intent;

import app.auth.ServiceUrls;
import app.service.callbacks.UserRoleAccessSyncCallback;
import app.network.volley.NetworkWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserRoleAccess extends IntentService {

    public GetUserRoleAccess() {
        super("GetUserRoleAccess");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        String userId;
        // A null intent throws NullPointerException through throwNpe.
        if (intent == null) {
            Intrinsics.throwNpe();
        }
        userId = intent.getStringExtra("UserId");

        // A missing UserId throws here, and nothing in this method catches it, so no request is
        // sent.
        Intrinsics.checkExpressionValueIsNotNull(userId, "userId");

        NetworkWrapper networkWrapper = new NetworkWrapper(-100,
                new UserRoleAccessSyncCallback(this));
        String url = ServiceUrls.MobileEndpoints.roleAccessRightsUrl(userId);
        Intrinsics.checkExpressionValueIsNotNull(url, "WebConfig.WebAPIEndPoint…_USER_ROLE_ACCESS(userId)");
        networkWrapper.sendRequest(0, url);

    }
}
