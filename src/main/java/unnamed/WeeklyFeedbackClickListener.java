/*
 * Handles two buttons on the internship fragment. Mode 0 opens the weekly feedback screen when
 * there is data to show, and a message otherwise; mode 1 refreshes the internship data. Other
 * modes end in a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.InternshipFragment;

import in.privevex.activities.WeeklyIntershipFeedbackActivity;
import in.privevex.management.R;
import app.binding.BindingUtils;

public final class WeeklyFeedbackClickListener implements View.OnClickListener {
    // selects which of the fragment's click actions runs
    public final int mode;
    public final Object owner;

    public WeeklyFeedbackClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                InternshipFragment fragment = (InternshipFragment) this.owner;
                // The screen opens only if the list is non-empty and the entry at the selected
                // index has parameters. Because && stops before get, an empty list is never
                // indexed, but an out-of-range selected index would still throw.
                if (fragment.getWeeklyFeedbackList().size() > 0 && fragment.getWeeklyFeedbackList().get(fragment.getSelectedIndex()).getListParameters().size() > 0) {
                    fragment.startActivity(new Intent(fragment.getActivity(), WeeklyIntershipFeedbackActivity.class).putParcelableArrayListExtra("weeklyInternshipFeedback", fragment.getWeeklyFeedbackList()));
                    Activity activity = fragment.getActivity();
                    // Slides the new screen in from the bottom and the old one out through the
                    // top.
                    activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
                } else {
                    String string = BindingUtils.getString(R.string.no_weekly_data_found);
                    fragment.showMessageDialog(string);
                }
            }
            break;
            case 1: {
                ((InternshipFragment) this.owner).refreshInternship();
            }
            break;
            default:
                throw null;
        }
    }
}
