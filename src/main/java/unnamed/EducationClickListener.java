package unnamed;

import android.view.View;

import app.ui.FacultyEducationFragment;

/**
 * Click listener for the education fragment. Action 0 reloads the details, and action 1 calls the
 * editor with a null argument.
 */
public final class EducationClickListener implements View.OnClickListener {
    // Selects which of the handlers below this listener runs.
    public final int action;
    public final Object target;

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                FacultyEducationFragment.loadEducationDetails((FacultyEducationFragment)this.target);
                return;
            case 1:
                FacultyEducationFragment.editEducation((FacultyEducationFragment)this.target, null);
                return;
            default:
                throw null;
        }
    }

    public EducationClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
