/*
 * Acts on the students selected in a late-submission list. Mode 0 opens a deny dialog for the
 * selection, and mode 1 opens a DateController sheet to allow late submission for it. Each mode
 * first asks the adapter for its selected items and shows a prompt instead when none are selected.
 * Other modes end in a NullPointerException.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import app.adapters.LateSubmissionAdapter;
import app.ui.LateSubmissionFragment;
import app.ui.sheets.DateController;

import in.privevex.management.R;
import in.privevex.models.LateSubmissionPojo;

import java.util.ArrayList;
import app.binding.BindingUtils;

public final class LateRequestClickListener implements View.OnClickListener {
    // selects which of the fragment's click actions runs
    public final int mode;
    public final Object owner;

    public LateRequestClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {

            case 0: {
                LateSubmissionAdapter adapter = LateSubmissionFragment.getAdapter((LateSubmissionFragment) owner);
                ArrayList<LateSubmissionPojo> list = adapter.getSelectedItems();
                // An empty selection shows the deny prompt instead of a dialog; getSelectedItems
                // must not return null.
                if (!list.isEmpty()) {
                    LateSubmissionFragment.showDenyDialog((LateSubmissionFragment) owner, list);
                } else {
                    LateSubmissionFragment.showDialog((LateSubmissionFragment) owner, BindingUtils.getString(R.string.please_select_student_to_deny_request));
                }
            }
            break;

            case 1: {
                LateSubmissionAdapter adapter = LateSubmissionFragment.getAdapter((LateSubmissionFragment) owner);
                ArrayList<LateSubmissionPojo> list = adapter.getSelectedItems();
                if (!list.isEmpty()) {
                    DateController lateRequestBottomSheet = DateController.newInstance();
                    // Made non-cancelable, so back presses and outside touches do not dismiss it;
                    // the fragment becomes its listener.
                    lateRequestBottomSheet.setCancelable(false);
                    lateRequestBottomSheet.listener = (LateSubmissionFragment) owner;

                    // The sheet gets its inputs as arguments: the group flag, the count model and
                    // the selected items, under "isgroup", "lpCountListModel" and "list".
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isgroup", LateSubmissionFragment.isGroup((LateSubmissionFragment) owner));
                    bundle.putParcelable("lpCountListModel", LateSubmissionFragment.getLpCountListModel((LateSubmissionFragment) owner));
                    bundle.putParcelableArrayList("list", list);
                    lateRequestBottomSheet.setArguments(bundle);

                    // getActivity() is used without a check, so the fragment must be attached when
                    // the click happens.
                    lateRequestBottomSheet.show(((LateSubmissionFragment) owner).getActivity().getSupportFragmentManager(), "lateSubmissionRequestBottomSheet");
                } else {
                    LateSubmissionFragment.showDialog((LateSubmissionFragment) owner, BindingUtils.getString(R.string.please_select_student_to_allow_late_request));

                }
            }
            break;

            default:
                throw null;
        }
    }

}
