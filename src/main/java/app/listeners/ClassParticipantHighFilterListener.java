/*
 * Handles taps on the HP filter. When the activity's fetch flag or submit flag is set, it expands
 * the adapter, passes the HP constraint to the adapter's filter, flips the activity's menu flag
 * and recolors the teacher text to match the new flag.
 */
package app.listeners;

import android.view.View;

import in.privevex.activities.ClassParticipantActivity;
import in.privevex.management.R;
import app.binding.BindingUtils;

/**
 * View click listener for the high participation (HP) filter of the class participant screen.
 */
public class ClassParticipantHighFilterListener implements View.OnClickListener {

    public final ClassParticipantActivity activity;

    public ClassParticipantHighFilterListener(ClassParticipantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(ClassParticipantActivity.isFetchEnabled(activity) || ClassParticipantActivity.isSubmitEnabled(activity)) {
            ClassParticipantActivity.getAdapter(activity).expanded = true;
            ClassParticipantActivity.getAdapter(activity).getFilter().filter("HP");
            // Toggle: a set menu flag is cleared and gets the unselected color, and a cleared flag
            // is set and gets the selected color, so two taps restore the starting state.
            if (ClassParticipantActivity.isMenuEnabled(activity)) {
                ClassParticipantActivity.setMenuEnabled(activity, false);
                ClassParticipantActivity.getBinding(activity).timeTableBinding.teacherText
                        .setTextColor(BindingUtils.getColor(R.color.colorPresentUnselected));
            } else {
                ClassParticipantActivity.setMenuEnabled(activity, true);
                ClassParticipantActivity.getBinding(activity).timeTableBinding.teacherText
                        .setTextColor(BindingUtils.getColor(R.color.colorPresent));
            }
        }
    }
}
