/*
 * Dispatches a click on the mode fixed at construction: mode 0 sets the error of a TextInputLayout
 * target to the empty_string resource, mode 1 passes the target activity to its experience-click
 * handler, and any other mode throws.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.activities.FacultyTeachingExperienceActivity;
import in.privevex.management.R;
import app.binding.BindingUtils;

/* Click listener whose action is chosen by mode: 0 clears a field error, 1 forwards to the experience screen. */
public final class FormClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Its runtime type must match the mode, or the cast in onClick fails with ClassCastException
     * at click time.
     */
    public final Object target;

    public FormClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        if (currentMode != 0) {
            if (currentMode != 1) {
                // Throwing null raises a NullPointerException in Java, so an unknown mode fails
                // loudly.
                throw null;
            }
            FacultyTeachingExperienceActivity.onExperienceClick((FacultyTeachingExperienceActivity) this.target);
            return;
        }
        ((TextInputLayout) this.target).setError(BindingUtils.getString(R.string.empty_string));
    }
}
