/*
 * Opens LoginActivity from UserSelectionActivity with a "UserType" extra chosen by actionId: 0
 * passes "STF" and 1 passes "PRT". After startActivity, each branch passes the selection activity
 * to ClassRoomAppController.applyActivityTransition. Any other actionId throws a
 * NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.LoginActivity;
import in.privevex.activities.UserSelectionActivity;

public final class UserTypeClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.actionId;
        if (i != 0) {
            if (i == 1) {
                Intent intent = new Intent((UserSelectionActivity) this.target, LoginActivity.class);
                // Both branches use the same "UserType" key; only the value differs.
                intent.putExtra("UserType", "PRT");
                ((UserSelectionActivity) this.target).startActivity(intent);
                // Called after startActivity, on the activity that launched the login screen.
                ClassRoomAppController.applyActivityTransition(
                        (UserSelectionActivity) this.target);
                return;
            }
            throw null;
        }
        Intent intent2 = new Intent((UserSelectionActivity) this.target, LoginActivity.class);
        intent2.putExtra("UserType", "STF");
        ((UserSelectionActivity) this.target).startActivity(intent2);
        ClassRoomAppController.applyActivityTransition((UserSelectionActivity) this.target);
    }

    public UserTypeClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }
}
