/*
 * Turns three broadcast actions into requests for the specialization fragment: fetching the
 * selected user's specializations, deleting the selected one, or sending the adapter's current
 * list. Each branch picks a request code, a log name, a method code and a URL, and all three end
 * in one loadDataFor call. Any other action, a missing selection or a missing adapter returns
 * without making a request.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.adapters.AreaOfSpecializationAdapter;
import app.auth.ServiceUrls;
import app.database2.UserDao;
import app.network.volley.AnalyticsHelper;

import in.privevex.models.UserModel;

import org.json.JSONArray;
import app.network.json.JsonUtils;

public final class StatusReceiver extends BroadcastReceiver {

    public final FacultySpecializationFragment owner;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int requestCode;
        int method;
        String url, LOG_NAME;
        JSONArray session = null;
        if ("GET_FACULTY_SPECIALIZATION".equals(action)) {
            requestCode = 219;
            LOG_NAME = "GET_FACULTY_SPECIALIZATION";
            method = 0;
            UserModel userData = new UserDao().getSelectedUser();
            String refId = userData.getUserRefId();
            // parseInt throws NumberFormatException when the user's ref id is not a whole number,
            // and that exception propagates out of onReceive.
            url = ServiceUrls.MobileEndpoints.specializationsUrl(Integer.parseInt(refId));
        } else if ("DELETE_FACULTY_SPECIALIZATION_TAG".equals(action)) {
            // Both the area id and the faculty id must be chosen; -1 in either one stops here.
            if (FacultySpecializationFragment.getSelectedAreaId(owner) == -1 || FacultySpecializationFragment.getSelectedFacultyId(owner) == -1) {
                return;
            }
            requestCode = 222;
            LOG_NAME = "DELETE_FACULTY_SPECIALIZATION_TAG";
            method = 3;
            url = ServiceUrls.MobileEndpoints.specializationByIdUrl(
                    FacultySpecializationFragment.getSelectedFacultyId(owner),
                    FacultySpecializationFragment.getSelectedAreaId(owner));
        } else if ("PATCH_FACULTY_SPECIALIZATION_TAG".equals(action)) {
            if (FacultySpecializationFragment.getAdapter(owner) == null)
                return;

            requestCode = 223;
            AreaOfSpecializationAdapter adapter = FacultySpecializationFragment.getAdapter(owner);
            // Only this branch fills session, from the adapter's current specializations; the
            // other branches send null.
            session = JsonUtils.toJsonArray(adapter.getSpecializations());
            LOG_NAME = "PATCH_FACULTY_SPECIALIZATION_TAG";
            method = 2;
            AnalyticsHelper.trackEvent();

            UserModel userData = new UserDao().getSelectedUser();
            String refId = userData.getUserRefId();
            url = ServiceUrls.MobileEndpoints.swapSpecializationsUrl(Integer.parseInt(refId));
        } else {
            return;
        }
        FacultySpecializationFragment.loadDataFor(owner, LOG_NAME, requestCode, method, url, session);
    }

    public StatusReceiver(FacultySpecializationFragment owner) {
        this.owner = owner;
    }
}
