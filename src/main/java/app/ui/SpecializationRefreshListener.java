/*
 * Pull-to-refresh handler that fetches the faculty's specializations again. It builds the URL from
 * the selected user's ref id and calls FacultySpecializationFragment.loadDataFor with a GET tag
 * and no body.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.models.UserModel;

import app.auth.ServiceUrls;
import app.database2.UserDao;

public final class SpecializationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FacultySpecializationFragment owner;

    public SpecializationRefreshListener(FacultySpecializationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        UserModel user = new UserDao().getSelectedUser();
        String userRefId = user.getUserRefId();
        // parseInt throws NumberFormatException for a non-numeric ref id, and nothing here catches
        // it.
        String getParameters = ServiceUrls.MobileEndpoints.specializationsUrl(Integer.parseInt(userRefId));
        FacultySpecializationFragment.loadDataFor(owner, "GET_FACULTY_SPECIALIZATION", 219, 0, getParameters, null);
    }
}
