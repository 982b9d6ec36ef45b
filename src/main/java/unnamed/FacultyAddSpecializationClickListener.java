/*
 * Handles the two buttons of FacultyAddAreaOfSpecializationsActivity, chosen by actionId. Action 0
 * finishes the activity. Action 1 checks that the form is valid and not a duplicate, then sends
 * the specializations to the specializations URL for the selected user's numeric reference id,
 * through a NetworkWrapper built around the activity. In edit mode it sends only the first
 * specialization as a JSON object with request code 220 and first argument 2; otherwise it sends
 * the whole list as a JSON array with code 221 and first argument 1. Any other actionId throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.adapters.SpecializationAdapter;
import app.auth.ServiceUrls;
import app.database2.UserDao;
import app.network.volley.AnalyticsHelper;
import app.network.volley.NetworkWrapper;
import in.privevex.activities.FacultyAddAreaOfSpecializationsActivity;
import in.privevex.models.UserModel;
import kotlin.jvm.internal.Intrinsics;
import app.network.json.JsonUtils;

public final class FacultyAddSpecializationClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object jsonObject;
        NetworkWrapper networkWrapper;
        int i;
        int i2 = this.actionId;
        if (i2 != 0) {
            if (i2 == 1) {
                // Both checks must pass; if either fails the click returns without sending
                // anything.
                if (FacultyAddAreaOfSpecializationsActivity.isValid((FacultyAddAreaOfSpecializationsActivity) this.target)
                        && FacultyAddAreaOfSpecializationsActivity.isNotDuplicate((FacultyAddAreaOfSpecializationsActivity) this.target)) {
                    if (FacultyAddAreaOfSpecializationsActivity.isEdit((FacultyAddAreaOfSpecializationsActivity) this.target)) {
                        // Only the edit branch calls showProgress before its request; the add
                        // branch does not.
                        FacultyAddAreaOfSpecializationsActivity.showProgress((FacultyAddAreaOfSpecializationsActivity) this.target);
                        SpecializationAdapter adapter = FacultyAddAreaOfSpecializationsActivity.getAdapter((FacultyAddAreaOfSpecializationsActivity) this.target);
                        if (adapter == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Edit mode reads index 0, so it relies on the adapter holding at least
                        // one specialization.
                        Object specialization = adapter.specializations.get(0);
                        Intrinsics.checkExpressionValueIsNotNull(specialization, "specializationAdapter!!.getSpecializations()[0]");
                        Object json = JsonUtils.toJsonObject(specialization);
                        String str = "RequestJson : " + json;
                        // Code 220 marks the edit request and 221 below marks the add request;
                        // both wrappers are given the activity.
                        networkWrapper = new NetworkWrapper(220, (FacultyAddAreaOfSpecializationsActivity) this.target);
                        AnalyticsHelper.trackEvent();
                        jsonObject = json;
                        i = 2;
                    } else {
                        SpecializationAdapter adapter = FacultyAddAreaOfSpecializationsActivity.getAdapter((FacultyAddAreaOfSpecializationsActivity) this.target);
                        if (adapter == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Object jsonArray = JsonUtils.toJsonArray(adapter.specializations);
                        String str2 = "RequestJson : " + jsonArray;
                        networkWrapper = new NetworkWrapper(221, (FacultyAddAreaOfSpecializationsActivity) this.target);
                        AnalyticsHelper.trackEvent();
                        jsonObject = jsonArray;
                        i = 1;
                    }
                    // Both branches meet here: jsonObject, networkWrapper and i were set by
                    // whichever branch ran, and the request goes to the currently selected user.
                    UserModel userModel = new UserDao().getSelectedUser();
                    Intrinsics.checkExpressionValueIsNotNull(userModel, "UserDbo().userData");
                    String userRefId = userModel.getUserRefId();
                    Intrinsics.checkExpressionValueIsNotNull(userRefId, "UserDbo().userData.userRefId");
                    // The reference id is stored as a string and parsed with Integer.parseInt, so
                    // a non-numeric id throws NumberFormatException and no request is sent.
                    networkWrapper.sendRequestWithBody(i, ServiceUrls.MobileEndpoints.specializationsUrl(Integer.parseInt(userRefId)), jsonObject);
                    return;
                }
                return;
            }
            throw null;
        }
        ((FacultyAddAreaOfSpecializationsActivity) this.target).finish();
    }

    public FacultyAddSpecializationClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }
}
