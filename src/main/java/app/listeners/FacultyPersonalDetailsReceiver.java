/*
 * Broadcast receiver for the profile activity. On the personal-details action, it builds the
 * faculty view URL from the selected user's reference id and asks the activity to send the
 * request. Other actions are ignored, and a null context or intent makes it throw.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.auth.ServiceUrls;
import app.database2.UserDao;
import in.privevex.activities.FacultyProfileActivity;
import in.privevex.models.UserModel;
import kotlin.jvm.internal.Intrinsics;

public final class FacultyPersonalDetailsReceiver  extends BroadcastReceiver {
    public final FacultyProfileActivity activity;

    public FacultyPersonalDetailsReceiver(FacultyProfileActivity activity) {
        this.activity = activity;

    }

    @Override
    public  void onReceive(Context context, Intent intent) {
        // checkNotNullParameter throws when given null, so a null context or intent ends in an
        // exception and the throw null lines never run.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        } else {
            String action = intent.getAction();
            // The hash comparison is a cheap first check; equals decides the match, so only this
            // exact action string triggers the request.
            if (action != null && action.hashCode() == 1285634018 && action.equals("GET_FACULTY_PERSONAL_DETAILS_TAG")) {
                FacultyProfileActivity profileActivity = this.activity;
                UserModel user = (new UserDao()).getSelectedUser();
                Intrinsics.checkExpressionValueIsNotNull(user, "UserDbo().userData");
                String userRefId = user.getUserRefId();
                Intrinsics.checkExpressionValueIsNotNull(userRefId, "UserDbo().userData.userRefId");
                // parseInt throws NumberFormatException when the reference id is not a decimal
                // integer, and that exception leaves onReceive.
                String url = ServiceUrls.MobileEndpoints.
                                facultyViewUrl(Integer.parseInt(userRefId));
                Intrinsics.checkExpressionValueIsNotNull(url, "WebConfig.WebAPIEndPoint\u2026erData.userRefId.toInt())");
                FacultyProfileActivity.sendRequestFrom(profileActivity,
                        "GET_FACULTY_PERSONAL_DETAILS_TAG", 238, url);
            }
        }
    }


}
