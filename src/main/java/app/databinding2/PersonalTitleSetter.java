/*
 * Keeps the form binding it was built with and, on every call, reads titleField and the form's
 * current model from it, so it follows whichever model the form holds at that moment.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.responsemodels.PersonalDetailsModel;

/**
 * Two-way binding listener that reads titleField on each change and stores the text as the
 * model's title.
 */
public class PersonalTitleSetter implements InverseBindingListener {
        public final PersonalDetailsFormBindingImpl fragment;

        public PersonalTitleSetter(PersonalDetailsFormBindingImpl fragment) {

            this.fragment = fragment;
        }

        @Override
        public void onChange() {
            String currentValue = TextViewBindingAdapter.getTextString(fragment.titleField);
            PersonalDetailsModel currentVariable = fragment.mPersonalDetails;
            // When no model is bound, the text is not stored anywhere.
            boolean variableSet = currentVariable != null;
            if (variableSet) {

                currentVariable.setTitle(currentValue);
            }
        }
    }
