/*
 * Two-way binding callback: whenever the data binding library reports that the middle name field
 * changed, it copies that field's current text into the bound PersonalDetailsModel.
 */
package app.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import in.privevex.responsemodels.PersonalDetailsModel;
import androidx.databinding.InverseBindingListener;

public class MiddleNameChangeListener implements InverseBindingListener {

    public final PersonalDetailsFormBindingImpl personalDetails;

    public MiddleNameChangeListener(PersonalDetailsFormBindingImpl personalDetails) {
        this.personalDetails = personalDetails;
    }

    /**
     * The field is read again on each call. If no model is bound yet, the typed text is not stored
     * in any model.
     */
    @Override
    public void onChange() {
        String middleName = TextViewBindingAdapter.getTextString(this.personalDetails.middleNameField);
        PersonalDetailsModel model = this.personalDetails.mPersonalDetails;
        if (model != null) {
            model.setMiddleName(middleName);
        }
    }
}
