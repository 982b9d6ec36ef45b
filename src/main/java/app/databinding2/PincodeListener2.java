package app.databinding2;

import androidx.databinding.InverseBindingListener;

import a.a.a.a.c_2;
import in.privevex.responsemodels.PersonalDetailsModel;

public class PincodeListener2 implements InverseBindingListener {
    public final PersonalDetailsBinding5 host;

    public PincodeListener2(PersonalDetailsBinding5 host) {
        this.host = host;
    }

    @Override
    public void onChange() {
        String newValue = null;
        newValue = c_2.c(host.pincodeField);

        PersonalDetailsModel personalDetailsVar = host.personalDetails;

        // With no model bound yet, the value read from pincodeField is discarded rather than
        // stored.
        if (personalDetailsVar != null) {

            personalDetailsVar.setPincode(newValue);
        }
    }
}
