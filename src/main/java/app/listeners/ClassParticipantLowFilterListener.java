/*
 * Click handler that works only while menu or submit is enabled. It expands the participant
 * adapter, filters it by "LP", flips the activity's fetch flag, and recolours the start text to
 * match the flag's new value.
 */
package app.listeners;

import android.view.View;

import in.privevex.activities.ClassParticipantActivity;
import in.privevex.management.R;
import app.binding.BindingUtils;

/**
 * Toggles the LP (low participation) filter of the list. Nothing happens unless the menu or the submit
 * action is enabled.
 */
public class ClassParticipantLowFilterListener implements View.OnClickListener {
    public final ClassParticipantActivity activity;

    public ClassParticipantLowFilterListener(ClassParticipantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        if (ClassParticipantActivity.isMenuEnabled(this.activity) || ClassParticipantActivity.isSubmitEnabled(this.activity)) {
            // The expanded flag and the "LP" filter are set on every allowed click, not toggled;
            // only the fetch flag flips.
            ClassParticipantActivity.getAdapter(this.activity).expanded = true;
            ClassParticipantActivity.getAdapter(this.activity).getFilter().filter("LP");
            // Example: if fetch is enabled, it becomes false and the text gets the unselected
            // absent colour; if fetch is disabled, it becomes true and the text gets the absent
            // colour.
            if (ClassParticipantActivity.isFetchEnabled(this.activity)) {
                ClassParticipantActivity.setFetchEnabled(this.activity, false);
                ClassParticipantActivity.getBinding(this.activity).timeTableBinding.startText
                        .setTextColor(BindingUtils.getColor(R.color.colorAbsentUnselected));
            } else {
                ClassParticipantActivity.setFetchEnabled(this.activity, true);
                ClassParticipantActivity.getBinding(this.activity).timeTableBinding.startText
                        .setTextColor(BindingUtils.getColor(R.color.colorAbsent));
            }
        }
    }
}
