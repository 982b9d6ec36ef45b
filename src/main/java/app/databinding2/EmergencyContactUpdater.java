/*
 * Two-way binding listener for the emergency contact field. When the text changes, it reads the
 * field's current text and writes it into the bound personal-details model.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.responsemodels.PersonalDetailsModel;

public class EmergencyContactUpdater implements InverseBindingListener {
    public final PersonalDetailsFormBindingImpl fragment;
    public EmergencyContactUpdater(PersonalDetailsFormBindingImpl fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onChange() {
        // copy the edited text back into the bound model
        String emergencyContact = TextViewBindingAdapter.getTextString(this.fragment.emergencyContactNoField);
        PersonalDetailsModel personalDetails = this.fragment.mPersonalDetails;
        // With no model bound, the edit is dropped rather than stored anywhere.
        if (personalDetails != null) {
            personalDetails.setEmergencyContactNo(emergencyContact);
        }
    }
}
