/*
 * Holds the form binding it was created for and reads both the text field and the current model
 * from it on every call, so a model set on the form later is still picked up.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.responsemodels.PersonalDetailsModel;

/**
 * Two-way binding listener that copies the text in emergencyRelationField into the model's
 * emergency contact relation.
 */
public class EmergencyRelationSetter implements InverseBindingListener {
        public final PersonalDetailsFormBindingImpl fragment;

        public EmergencyRelationSetter(PersonalDetailsFormBindingImpl fragment) {

            this.fragment = fragment;
        }

        @Override
        public void onChange() {
            String currentValue = TextViewBindingAdapter.getTextString(fragment.emergencyRelationField);
            PersonalDetailsModel currentVariable = fragment.mPersonalDetails;
            // When no model is bound, the edited text is dropped instead of stored.
            boolean variableSet = currentVariable != null;
            if (variableSet) {

                currentVariable.setEmergencyContactRelation(currentValue);
            }
        }
    }
