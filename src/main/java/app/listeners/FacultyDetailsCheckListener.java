/*
 * Passes each checked-state change of a compound button to
 * FacultyProfilePersonalDetails.handleCheckedChange, together with the screen it was created for.
 * Both checking and unchecking are forwarded.
 */
package app.listeners;

import android.widget.CompoundButton;

import in.privevex.activities.FacultyProfilePersonalDetails;

public final class FacultyDetailsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FacultyProfilePersonalDetails details;

    public FacultyDetailsCheckListener(FacultyProfilePersonalDetails details) {
        this.details = details;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        FacultyProfilePersonalDetails.handleCheckedChange(details, b);
    }
}
