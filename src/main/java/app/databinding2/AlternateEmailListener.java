/*
 * As an InverseBindingListener for two-way binding, copies the alternate email field's current
 * text back into the form's PersonalDetailsModel each time the field reports a change. When no
 * model is set on the form, the typed text is dropped.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.responsemodels.PersonalDetailsModel;

public class AlternateEmailListener implements InverseBindingListener {

    public final PersonalDetailsFormBindingImpl editFragment;

    public AlternateEmailListener(PersonalDetailsFormBindingImpl editFragment) {
        this.editFragment = editFragment;
    }

    @Override
    public void onChange() {
        String value = TextViewBindingAdapter.getTextString(editFragment.alternateEmailField);
        PersonalDetailsModel personalDetails = editFragment.mPersonalDetails;
        boolean userWantToSeeAlternateEmailId = personalDetails != null;
        if (userWantToSeeAlternateEmailId) {
            personalDetails.setAlternateEmailID(value);
        }
    }
}
