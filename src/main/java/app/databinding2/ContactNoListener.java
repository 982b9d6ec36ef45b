package app.databinding2;

import androidx.databinding.InverseBindingListener;

import a.a.a.a.c_2;
import in.privevex.responsemodels.PersonalDetailsModel;

/**
 * Inverse-binding listener that writes contactNoField's value back into the host's personalDetails
 * model.
 */
public class ContactNoListener implements InverseBindingListener {
    public final PersonalDetailsBinding5 host;

    public ContactNoListener(PersonalDetailsBinding5 host) {
        this.host = host;
    }

    @Override
    public void onChange() {
        String newValue = null;
        newValue = c_2.c(host.contactNoField);

        PersonalDetailsModel personalDetailsVar = host.personalDetails;

        // With no model bound yet, the value read from the field is discarded rather than stored.
        if (personalDetailsVar != null) {

            personalDetailsVar.setContactNo(newValue);
        }
    }
}
