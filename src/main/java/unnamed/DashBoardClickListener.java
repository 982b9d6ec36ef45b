/*
 * Routes dashboard clicks by mode. Mode 0 reads the selected user and shows the admin form of the
 * header item, with the admin menu id, only when the user type is "ADM", and the plain form
 * otherwise. Mode 1 resets the drawer, navigates to destination 73 and then closes the drawer.
 * Other modes end in a NullPointerException.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import app.database2.UserDao;

import in.privevex.activities.DashBoardActivity;
import in.privevex.models.UserModel;

public final class DashBoardClickListener implements View.OnClickListener {
    // selects which of the activity's click actions runs
    public final int mode;
    public final Object owner;

    public DashBoardClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {

        switch (mode) {
            case 0: {
                // A selected user must exist, or getUserType fails. A null user type simply takes
                // the non-admin branch, because the literal sits on the left of equals.
                UserModel userModel = new UserDao().getSelectedUser();
                if ("ADM".equals(userModel.getUserType())) {
                    DashBoardActivity dashBoardActivity = (DashBoardActivity) owner;
                    dashBoardActivity.showAdminItem(dashBoardActivity, DashBoardActivity.getDrawerBinding(dashBoardActivity).navHeader.imageViewIcon, DashBoardActivity.getAdminMenuId((DashBoardActivity) owner));
                } else {
                    DashBoardActivity dashBoardActivity = (DashBoardActivity) owner;
                    dashBoardActivity.showItem(dashBoardActivity, DashBoardActivity.getDrawerBinding(dashBoardActivity).navHeader.imageViewIcon);
                }
            }
            break;
            case 1: {
                DashBoardActivity dashBoardActivity2 = (DashBoardActivity) owner;
                DashBoardActivity.resetDrawer();
                DashBoardActivity.navigateTo(dashBoardActivity2, 73);
                DashBoardActivity.getDrawerBinding((DashBoardActivity) owner).drawerLayout.closeDrawer(Gravity.START);
            }
            break;
            default:
                throw null;
        }
    }
}
