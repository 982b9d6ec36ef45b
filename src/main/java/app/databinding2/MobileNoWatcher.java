package app.databinding2;

import in.privevex.responsemodels.PersonalDetailsModel;

/**
 * Reads the given binding's mobileField and writes into that same binding's personalDetails.
 */
public class MobileNoWatcher implements b.k.g_2 {
        public final PersonalDetailsBinding5 listener;
        public MobileNoWatcher(PersonalDetailsBinding5 listener) {
            this.listener = listener;
        }
        // copies the edited mobile number back into the bound model
        @Override
        public void a() {
            java.lang.String mobileNo = a.a.a.a.c_2.c(listener.mobileField);
            PersonalDetailsModel personalDetails = listener.personalDetails;
            // With no model bound, the edited number is read but dropped.
            boolean javaLangObjectNull = (personalDetails) != (null);
            if (javaLangObjectNull) {
                personalDetails.setMobileNo(mobileNo);
            }
        }
    }
