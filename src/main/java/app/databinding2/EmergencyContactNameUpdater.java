package app.databinding2;

import androidx.databinding.InverseBindingListener;

import in.privevex.responsemodels.PersonalDetailsModel;
import lib.binding.adapters.text.TextBindingAdapter;

/**
 * Inverse-binding listener that copies the emergency contact field's text back into the bound
 * personal details.
 */
public class EmergencyContactNameUpdater implements InverseBindingListener {
    public final PersonalDetailsBinding5 viewModel;

    public EmergencyContactNameUpdater(PersonalDetailsBinding5 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChange() {
        String callerName = TextBindingAdapter.getTextString(viewModel.emergencyContactNameText);
        PersonalDetailsModel user = viewModel.personalDetails;
        boolean hasUser = user != null;
        // If no model is set, the typed text is dropped rather than stored.
        if (hasUser) {
            user.setEmergencyContactName(callerName);
        }
    }
}
