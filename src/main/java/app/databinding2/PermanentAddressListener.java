/*
 * Copies the text of the permanent address field back into the form's PersonalDetailsModel, as the
 * reverse half of a two-way binding. On each change it reads the field's current text as a string
 * and stores it through setPerment_Address, and does nothing when no model is set.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.responsemodels.PersonalDetailsModel;

public class PermanentAddressListener implements InverseBindingListener {
        public final PersonalDetailsFormBindingImpl value;

        public PermanentAddressListener(PersonalDetailsFormBindingImpl value) {
            this.value = value;
        }

        @Override
        public void onChange() {

            // personalDetails
            PersonalDetailsModel personalDetails = value.mPersonalDetails;
            // permanentAddress.getText()
            java.lang.String permanentAddressGetText = TextViewBindingAdapter.getTextString(this.value.permanentAddressField);



            // With a null model the edit is dropped; nothing is stored until a model is present.
            if (personalDetails != null) {
                // write personalDetails.setPerment_Address()
                personalDetails.setPerment_Address(permanentAddressGetText);
            }
        }
    }
