/*
 * Reads the binding's last-name field and writes that text into whichever model the binding
 * currently holds each time it is notified.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.responsemodels.PersonalDetailsModel;

/**
 * Two-way binding listener that copies lastNameField's text into the bound PersonalDetailsModel on
 * each change.
 */
public class LastNameWatcher implements InverseBindingListener {
    public final PersonalDetailsFormBindingImpl binding;

    public LastNameWatcher(PersonalDetailsFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String lastName = TextViewBindingAdapter.getTextString(this.binding.lastNameField);
        PersonalDetailsModel pojo = this.binding.mPersonalDetails;
        // When no model is bound yet, the edited text is not stored anywhere.
        if (pojo != null) {
            pojo.setLastName(lastName);
        }
    }
}
