/*
 * Serves two controls of FacultyPublicationsFragment, chosen by type. Type 0 pops up the
 * publications navigation menu anchored on the clicked view and routes item selections to the
 * fragment. Type 1 requests the publications of the stored selected user through the fragment's
 * executeRequestFor. Any other type throws NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;

import app.auth.ServiceUrls;
import app.database2.UserDao;
import app.ui.FacultyPublicationsFragment;

import in.privevex.management.R;
import in.privevex.models.UserModel;

import kotlin.jvm.internal.Intrinsics;

public final class PublicationsClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View it2) {
        if (this.type != 0) {
            if (this.type == 1) {
                FacultyPublicationsFragment facultyPublicationsFragment = (FacultyPublicationsFragment) this.target;
                // The user id comes from the stored selected user. Integer.parseInt throws
                // NumberFormatException when userRefId is not a plain integer, so no request is
                // made.
                UserModel userData = new UserDao().getSelectedUser();
                Intrinsics.checkExpressionValueIsNotNull((Object) userData, "UserDbo().userData");
                String userRefId = userData.getUserRefId();
                Intrinsics.checkExpressionValueIsNotNull((Object) userRefId, "UserDbo().userData.userRefId");
                String url = ServiceUrls.MobileEndpoints.publicationsUrl(Integer.parseInt(userRefId));
                Intrinsics.checkExpressionValueIsNotNull((Object) url, "WebConfig.WebAPIEndPoint…erData.userRefId.toInt())");
                // The tag, 224, 0 and a null last argument are passed through unchanged to
                // executeRequestFor.
                FacultyPublicationsFragment.executeRequestFor(facultyPublicationsFragment, "FACULTY_PUBLICATIONS", 224, 0, url, null);
            } else {
                throw null;
            }
        } else {
            // getActivity is null when the fragment has no activity. That case ends in
            // NullPointerException instead of showing the menu.
            FragmentActivity activity = ((FacultyPublicationsFragment) this.target).getActivity();
            if (activity != null) {
                PopupMenu popup = new PopupMenu(activity, it2);
                // The listener is set before show, so the first selection already reaches the
                // fragment.
                popup.setOnMenuItemClickListener((FacultyPublicationsFragment) this.target);
                popup.inflate(R.menu.publications_nav_menu);
                popup.show();
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public PublicationsClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
