/*
 * Carries edits from the contact number field back into the bound personal details model. On each
 * text change it reads the field's current text and stores it through setContactNo.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import in.privevex.responsemodels.PersonalDetailsModel;

public class ContactNoListener implements InverseBindingListener {
    public final PersonalDetailsFormBindingImpl host;

    public ContactNoListener(PersonalDetailsFormBindingImpl host) {
        this.host = host;
    }

    @Override
    public void onChange() {
        String newValue = null;
        newValue = TextViewBindingAdapter.getTextString(host.contactNoField);

        PersonalDetailsModel personalDetailsVar = host.mPersonalDetails;

        // With no model bound, the typed text is dropped.
        if (personalDetailsVar != null) {

            personalDetailsVar.setContactNo(newValue);
        }
    }
}
