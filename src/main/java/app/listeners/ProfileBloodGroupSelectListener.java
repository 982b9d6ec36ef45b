/*
 * Copies the blood group chosen in the profile spinner into the blood group text field.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import in.privevex.activities.FacultyProfilePersonalDetails;

public final class ProfileBloodGroupSelectListener implements AdapterView.OnItemSelectedListener {
    public final FacultyProfilePersonalDetails details;

    public ProfileBloodGroupSelectListener(FacultyProfilePersonalDetails details) {
        this.details = details;
    }

    /**
     * Reads the spinner's selected item from the binding instead of using the position argument;
     * onNothingSelected leaves the text as it was.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        (FacultyProfilePersonalDetails.getBinding(details)).etBloodGroup.setText((FacultyProfilePersonalDetails.getBinding(details)).spinnerBloodGroup.getSelectedItem().toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
