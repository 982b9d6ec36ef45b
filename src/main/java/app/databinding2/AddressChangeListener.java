/*
 * Two-way binding callback: whenever the data binding library reports that the mailing address
 * field changed, it copies that field's current text into the bound PersonalDetailsModel.
 */
package app.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import in.privevex.responsemodels.PersonalDetailsModel;
import androidx.databinding.InverseBindingListener;

public class AddressChangeListener implements InverseBindingListener {

    public final PersonalDetailsFormBindingImpl personalDetails;

    public AddressChangeListener(PersonalDetailsFormBindingImpl personalDetails) {
        this.personalDetails = personalDetails;
    }

    /**
     * The field is read again on every call, so each change writes the full current text. If no
     * model is bound, the edit is not stored anywhere.
     */
    @Override
    public void onChange() {
        String address = TextViewBindingAdapter.getTextString(this.personalDetails.mailingAddressField);
        PersonalDetailsModel model = this.personalDetails.mPersonalDetails;
        if (model != null) {
            model.setAddress(address);
        }
    }
}
