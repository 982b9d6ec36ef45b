/*
 * Handles two controls of FacultyTeachingExperienceActivity by type. Type 0 finishes the activity
 * and type 1 saves the teaching experience entries. Saving first hands the adapter's experiences
 * to the activity when an adapter exists, then calls validateAndSave. Any other type throws
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.adapters.TeachingExperienceEditorAdapter;

import in.privevex.activities.FacultyTeachingExperienceActivity;

public final class TeachingExperienceClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it2) {
        int i = this.type;
        if (i == 0) {
            ((FacultyTeachingExperienceActivity) this.target).finish();
        } else if (i == 1) {
            FacultyTeachingExperienceActivity facultyTeachingExperienceActivity = (FacultyTeachingExperienceActivity) this.target;
            TeachingExperienceEditorAdapter adapter = FacultyTeachingExperienceActivity.getAdapter(facultyTeachingExperienceActivity);
            // Without a list (its loads failed) the entries as opened are checked and sent.
            if (adapter != null) {
                // Done before validateAndSave, so the check works on the entries the adapter holds
                // at the moment of the click.
                FacultyTeachingExperienceActivity.setExperienceList(facultyTeachingExperienceActivity, adapter.experiences);
            }
            FacultyTeachingExperienceActivity.validateAndSave((FacultyTeachingExperienceActivity) this.target);
        } else {
            throw null;
        }
    }

    public TeachingExperienceClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
