/*
 * Two-way binding callback that copies the first-name field's text into the bound
 * PersonalDetailsModel whenever the view reports a change.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.responsemodels.PersonalDetailsModel;

public class FirstNameListener implements InverseBindingListener {
    public final PersonalDetailsFormBindingImpl binding;

    public FirstNameListener(PersonalDetailsFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String firstName = TextViewBindingAdapter.getTextString(this.binding.firstNameField);
        // The model is read at each change, so it follows whatever model the binding holds at that
        // moment.
        PersonalDetailsModel personalDetailsModel = this.binding.mPersonalDetails;
        boolean isDetailsNonNull = personalDetailsModel != null;
        // With no model bound, the typed text is dropped rather than stored.
        if (isDetailsNonNull) {
            personalDetailsModel.setFirstName(firstName);
        }
    }
}
