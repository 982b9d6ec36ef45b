package unnamed;

import android.view.View;

import in.privevex.activities.StudentGiveFeedBackActivity;

/**
 * Click listener for the student feedback screen. Action 0 expands the faculty card and action 1
 * collapses it. Any other action throws NullPointerException.
 */
public final class StudentFeedbackClickListener implements View.OnClickListener {
    // Selects which of the handlers below this listener runs.
    public final int action;
    public final Object target;

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                StudentGiveFeedBackActivity.toggleHeaderState((StudentGiveFeedBackActivity)this.target, true);
                return;
            case 1:
                StudentGiveFeedBackActivity.toggleHeaderState((StudentGiveFeedBackActivity)this.target, false);
                return;
            default:
                throw null;
        }
    }

    public StudentFeedbackClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
