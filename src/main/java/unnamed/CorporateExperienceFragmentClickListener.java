/*
 * Routes clicks from a corporate-experience fragment by mode: 0 starts the experience editor for a
 * result, 1 hands off to the fragment's action handler, and any other mode reaches throw null,
 * which raises a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.FacultyCorporateExperienceFragment;

import in.privevex.activities.FacultyCorporateExperienceActivity;
import in.privevex.management.R;

public final class CorporateExperienceFragmentClickListener implements View.OnClickListener {
    // selects which of the fragment's click actions runs
    public final int mode;
    public final Object owner;

    public CorporateExperienceFragmentClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                FacultyCorporateExperienceFragment fragment = (FacultyCorporateExperienceFragment) this.owner;
                // The current list goes along as "previousList" with request code 23, which the
                // fragment's result handling has to match; the owner must be this fragment or the
                // cast throws ClassCastException.
                fragment.startActivityForResult(new Intent(fragment.getContext(), FacultyCorporateExperienceActivity.class).putExtra("previousList", FacultyCorporateExperienceFragment.getExperiences(fragment)), 23, null);
                Activity activity = fragment.getActivity();
                // The fragment must be attached, since getActivity() is used here without a null
                // check.
                activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_animation);
            }
            break;
            case 1: {
                FacultyCorporateExperienceFragment.onActionClick((FacultyCorporateExperienceFragment) this.owner);
            }
            break;
            default:
                throw null;
        }
    }
}
