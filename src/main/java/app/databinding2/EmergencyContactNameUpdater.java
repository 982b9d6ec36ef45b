/*
 * Inverse-binding listener: on each view change it copies the emergency contact name field's text
 * into the bound PersonalDetailsModel, dropping the text when no model is bound.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;

import in.privevex.responsemodels.PersonalDetailsModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EmergencyContactNameUpdater implements InverseBindingListener {
    public final PersonalDetailsFormBindingImpl viewModel;

    public EmergencyContactNameUpdater(PersonalDetailsFormBindingImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChange() {
        String callerName = TextViewBindingAdapter.getTextString(viewModel.emergencyContactNameField);
        // The model is read from the binding on every call, so a replaced model receives later
        // edits.
        PersonalDetailsModel user = viewModel.mPersonalDetails;
        boolean hasUser = user != null;
        if (hasUser) {
            user.setEmergencyContactName(callerName);
        }
    }
}
