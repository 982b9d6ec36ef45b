package app.databinding2;

import in.privevex.responsemodels.PersonalDetailsModel;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Reads the given binding's mobileNoField and writes into that same binding's personalDetails.
 */
public class MobileNoWatcher implements InverseBindingListener {
        public final PersonalDetailsFormBindingImpl listener;
        public MobileNoWatcher(PersonalDetailsFormBindingImpl listener) {
            this.listener = listener;
        }
        // copies the edited mobile number back into the bound model
        @Override
        public void onChange() {
            java.lang.String mobileNo = TextViewBindingAdapter.getTextString(listener.mobileNoField);
            PersonalDetailsModel personalDetails = listener.mPersonalDetails;
            // With no model bound, the edited number is read but dropped.
            boolean javaLangObjectNull = (personalDetails) != (null);
            if (javaLangObjectNull) {
                personalDetails.setMobileNo(mobileNo);
            }
        }
    }
