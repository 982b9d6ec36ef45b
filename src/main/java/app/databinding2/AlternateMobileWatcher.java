/*
 * Pushes text typed into the alternate mobile field of a personal details form binding back into
 * the model that binding currently holds, so two-way binding keeps the model in step with the
 * view.
 */
package app.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import in.privevex.responsemodels.PersonalDetailsModel;

public class AlternateMobileWatcher implements androidx.databinding.InverseBindingListener {
    public final PersonalDetailsFormBindingImpl binding;
    public AlternateMobileWatcher(PersonalDetailsFormBindingImpl viewBinding) {
        this.binding = viewBinding;
    }
    @Override
    public void onChange() {
        // Writes the edited alternate mobile number back into the personal details
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.alternateMobileField);
        PersonalDetailsModel personalDetails = binding.mPersonalDetails;
        boolean personalDetailsJavaLangObjectNull = false;

        // With no model bound yet, the typed value is dropped and not stored anywhere.
        personalDetailsJavaLangObjectNull = (personalDetails != null);
        if (personalDetailsJavaLangObjectNull) {
            personalDetails.setAlternateMobileNo(callbackArg_0);
        }
    }
}
