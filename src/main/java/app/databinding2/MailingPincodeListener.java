/*
 * Copies the pincode field's text into the bound PersonalDetailsModel whenever two-way binding
 * reports a change. It reads both the field and the model through the
 * PersonalDetailsFormBindingImpl it is given.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import in.privevex.responsemodels.PersonalDetailsModel;

public class MailingPincodeListener implements InverseBindingListener {
    public final PersonalDetailsFormBindingImpl host;

    public MailingPincodeListener(PersonalDetailsFormBindingImpl host) {
        this.host = host;
    }

    @Override
    public void onChange() {
        String newValue = null;
        newValue = TextViewBindingAdapter.getTextString(host.pincodeField);

        PersonalDetailsModel personalDetailsVar = host.mPersonalDetails;

        // With no model bound yet, the value read from pincodeField is discarded rather than
        // stored.
        if (personalDetailsVar != null) {

            // Stores the mailing pincode. The permanent pincode field's listener writes through
            // setP_Pincode instead.
            personalDetailsVar.setPincode(newValue);
        }
    }
}
