/*
 * Routes clicks on the faculty profile screen by mode. Mode 0 opens the personal-details editor
 * for a result, mode 1 reloads the selected user's faculty details through the web service, and
 * mode 2 shows the add-profile bottom sheet. The owner must be a FacultyProfileActivity, and other
 * modes end in a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.database2.UserDao;
import app.ui.sheets.AddFacultyProfileSheet;
import app.auth.ServiceUrls;

import in.privevex.activities.FacultyProfileActivity;
import in.privevex.activities.FacultyProfilePersonalDetails;
import in.privevex.management.R;
import in.privevex.models.UserModel;

public final class FacultyProfileClickListener implements View.OnClickListener {
    // selects which of the activity's click actions runs
    public final int mode;
    public final Object owner;

    public FacultyProfileClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                final FacultyProfileActivity facultyProfileActivity = (FacultyProfileActivity) this.owner;
                // Request code 1003 identifies this result when it returns to the activity. The
                // current personal details travel under "personal_details", so the editor receives
                // the present values.
                facultyProfileActivity.startActivityForResult(new Intent(facultyProfileActivity, FacultyProfilePersonalDetails.class).putExtra("personal_details", FacultyProfileActivity.getPersonalDetails(facultyProfileActivity)), 1003);
                facultyProfileActivity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_animation);
            }
            break;
            case 1: {
                FacultyProfileActivity facultyProfileActivity = (FacultyProfileActivity) this.owner;
                UserModel userModel = new UserDao().getSelectedUser();
                String userRefId = userModel.getUserRefId();
                // The user ref id must be a decimal integer string. Otherwise Integer.parseInt
                // throws NumberFormatException, and a null id fails the same way.
                String url = ServiceUrls.MobileEndpoints.facultyViewUrl(Integer.parseInt(userRefId));
                FacultyProfileActivity.callWebService(facultyProfileActivity, "GET_FACULTY_PERSONAL_DETAILS_TAG", 238, url);
            }
            break;
            case 2: {
                DialogFragment dialog = new AddFacultyProfileSheet();
                FragmentManager manager = ((FacultyProfileActivity) this.owner).getSupportFragmentManager();
                dialog.show(manager, "tag");
            }
            break;
            default:
                throw null;
        }
    }
}
