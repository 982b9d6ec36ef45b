/*
 * Handles taps on the MP filter. When the activity's menu flag or fetch flag is set, it expands
 * the adapter, passes the MP constraint to the adapter's filter, flips the activity's submit flag
 * and recolors the end text to match.
 */
package app.listeners;

import android.view.View;

import in.privevex.activities.ClassParticipantActivity;
import in.privevex.management.R;
import app.binding.BindingUtils;

/**
 * View click listener for the moderate participation (MP) filter of the class participants screen.
 */
public class ClassParticipantModerateFilterListener implements View.OnClickListener {

    public final ClassParticipantActivity activity;

    public ClassParticipantModerateFilterListener(ClassParticipantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The gate reads the menu flag that the HP listener toggles, and this listener toggles the
        // submit flag that the HP gate reads, so each filter's taps change whether the other
        // filter responds.
        if (ClassParticipantActivity.isMenuEnabled(activity) || ClassParticipantActivity.isFetchEnabled(activity)) {
            ClassParticipantActivity.getAdapter(activity).expanded = true;
            ClassParticipantActivity.getAdapter(activity).getFilter().filter("MP");
            // Toggle: a set submit flag is cleared and gets the unselected exemption color, and a
            // cleared flag is set and gets the exemption color.
            if (ClassParticipantActivity.isSubmitEnabled(activity)) {
                ClassParticipantActivity.setSubmitEnabled(activity, false);
                ClassParticipantActivity.getBinding(activity).timeTableBinding.endText
                        .setTextColor(BindingUtils.getColor(R.color.colorExemptionUnselected));
            } else {
                ClassParticipantActivity.setSubmitEnabled(activity, true);
                ClassParticipantActivity.getBinding(activity).timeTableBinding.endText
                        .setTextColor(BindingUtils.getColor(R.color.colorExemption));
            }
        }
    }
}
