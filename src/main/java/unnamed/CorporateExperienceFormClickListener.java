package unnamed;

import android.view.View;

import app.adapters.CorporateExperienceEditorAdapter;

import in.privevex.activities.FacultyCorporateExperienceActivity;

/**
 * Handles clicks on a FacultyCorporateExperienceActivity. Mode 0 closes the activity, mode 1
 * validates the experiences, and any other mode throws.
 */
public final class CorporateExperienceFormClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode == 1) {
                FacultyCorporateExperienceActivity facultyCorporateExperienceActivity = (FacultyCorporateExperienceActivity) this.target;
                CorporateExperienceEditorAdapter adapter = FacultyCorporateExperienceActivity.getAdapter(facultyCorporateExperienceActivity);
                // The adapter's list is handed to the activity before validation, so
                // validateExperiences works on the adapter's current entries. Without a list (its
                // load failed) the entries as opened are checked and sent.
                if (adapter != null) {
                    FacultyCorporateExperienceActivity.setExperienceList(facultyCorporateExperienceActivity, adapter.experienceList);
                }
                FacultyCorporateExperienceActivity.validateExperiences((FacultyCorporateExperienceActivity) this.target);
                return;
            }
            throw null;
        }
        ((FacultyCorporateExperienceActivity) this.target).finish();
    }

    public CorporateExperienceFormClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }
}
