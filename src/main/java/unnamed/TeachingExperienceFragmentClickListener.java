/*
 * Two click actions for a FacultyTeachingExperienceFragment host. Mode 0 opens
 * FacultyTeachingExperienceActivity for a result with request code 22, passing the fragment's
 * current experience list as "previousList", then slides the new screen in from the bottom. Mode 1
 * calls callFetch to load the data again.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.FacultyTeachingExperienceFragment;

import in.privevex.activities.FacultyTeachingExperienceActivity;
import in.privevex.management.R;

import kotlin.jvm.internal.Intrinsics;

public final class TeachingExperienceFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    public TeachingExperienceFragmentClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Intent intent = new Intent(((FacultyTeachingExperienceFragment) this.host).getContext(), FacultyTeachingExperienceActivity.class);
                intent.putExtra("previousList", FacultyTeachingExperienceFragment.getExperienceList((FacultyTeachingExperienceFragment) this.host));
                ((FacultyTeachingExperienceFragment) this.host).startActivityForResult(intent, 22, null);
                // getActivity returns null once the fragment is detached. In that case
                // NullPointerException is thrown after the new activity has already been started,
                // so only the transition is lost.
                Activity activity = ((FacultyTeachingExperienceFragment) this.host).getActivity();
                if (activity != null) {
                    activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_animation);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
                return;
            case 1:
                FacultyTeachingExperienceFragment.callFetch((FacultyTeachingExperienceFragment) host);
                return;
            default:
                // Modes other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }
}
