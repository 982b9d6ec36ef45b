/*
 * Handles two clicks on the faculty specialization fragment, with the target cast to
 * FacultySpecializationFragment. Action 0 opens FacultyAddAreaOfSpecializationsActivity with the
 * current specializations as the "previousList" extra and a slide-in transition. Action 1 reloads
 * the specializations for the selected user from a URL built from that user's id.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.database2.UserDao;
import app.auth.ServiceUrls;
import app.ui.FacultySpecializationFragment;
import in.privevex.activities.FacultyAddAreaOfSpecializationsActivity;
import in.privevex.management.R;
import in.privevex.models.UserModel;
import kotlin.jvm.internal.Intrinsics;

public final class SpecializationClickListener implements View.OnClickListener {
    // Selects which of the handlers below this listener runs.
    public final int action;
    public final Object target;

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                Intent intent = new Intent(((FacultySpecializationFragment)this.target).getContext(), FacultyAddAreaOfSpecializationsActivity.class);
                intent.putExtra("previousList", FacultySpecializationFragment.getSpecializations((FacultySpecializationFragment)this.target));
                ((FacultySpecializationFragment)this.target).startActivity(intent);
                // overridePendingTransition must follow startActivity to apply to that launch; a
                // fragment with no host activity throws NullPointerException here, after the new
                // activity has already been started.
                Activity hostActivity = ((FacultySpecializationFragment)this.target).getActivity();
                if (hostActivity != null) {
                    hostActivity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_animation);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            case 1:
                FacultySpecializationFragment fragment = (FacultySpecializationFragment)this.target;
                UserModel userModel = new UserDao().getSelectedUser();
                Intrinsics.checkExpressionValueIsNotNull(userModel, "UserDbo().userData");
                String userRefId = userModel.getUserRefId();
                Intrinsics.checkExpressionValueIsNotNull(userRefId, "UserDbo().userData.userRefId");
                // userRefId must be a numeric string, e.g. "42" yields specializationsUrl(42); any
                // other text makes parseInt throw NumberFormatException.
                String url = ServiceUrls.MobileEndpoints.specializationsUrl(Integer.parseInt(userRefId));
                Intrinsics.checkExpressionValueIsNotNull(url, "WebConfig.WebAPIEndPoint…erData.userRefId.toInt())");
                // The request is tagged "GET_FACULTY_SPECIALIZATION", with 219 and 0 as its
                // numeric arguments and a null final argument.
                FacultySpecializationFragment.loadDataFor(fragment, "GET_FACULTY_SPECIALIZATION", 219, 0, url, null);
                return;
            default:
                throw null;
        }
    }

    public SpecializationClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
