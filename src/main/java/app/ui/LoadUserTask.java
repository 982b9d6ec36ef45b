/*
 * Reads the selected user from UserDao and stores its auth token as the owner's user id, along
 * with its campus id. It then builds the dashboard and binds its click listeners.
 */
package app.ui;

import app.database2.UserDao;
import in.privevex.models.UserModel;

public class LoadUserTask implements Runnable {
    public final FacultyHomeFragment owner;

    public LoadUserTask(FacultyHomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        UserModel user = new UserDao().getSelectedUser();
        FacultyHomeFragment.setUserId(owner, String.valueOf(user.getAuthToken()));
        user = new UserDao().getSelectedUser();
        FacultyHomeFragment.setCampusId(owner, String.valueOf(user.getCampusId()));
        FacultyHomeFragment.initDashboardFrom(owner);
        FacultyHomeFragment.setupClickListeners(owner);
    }
}
