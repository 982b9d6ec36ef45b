/*
 * Inverse binding listener that copies the permanent pincode field's text back into the owning
 * binding's personal details model whenever that text changes.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.responsemodels.PersonalDetailsModel;

public class PermanentPincodeListener implements InverseBindingListener
{
    public final PersonalDetailsFormBindingImpl owner;
    public PermanentPincodeListener(PersonalDetailsFormBindingImpl owner){
        this.owner = owner;
    }

    // Copies the pincode field's text back into the bound model
    @Override
    public void onChange() {
        String pincode = TextViewBindingAdapter.getTextString(this.owner.permanentPincodeField);
        PersonalDetailsModel personalDetails = this.owner.mPersonalDetails;
        // With no model bound, the edited text is not stored anywhere.
        if (personalDetails != null) {
            personalDetails.setP_Pincode(pincode);
        }

    }
}
