package app.databinding2;

import b.k.g_2;
import a.a.a.a.c_2;
import in.privevex.responsemodels.PersonalDetailsModel;

/**
 * Copies the middle name field back into the bound PersonalDetailsModel. If no model is bound, the
 * value is dropped.
 */
public class MiddleNameChangeListener implements g_2 {

    public final PersonalDetailsBinding5 personalDetails;

    public MiddleNameChangeListener(PersonalDetailsBinding5 personalDetails) {
        this.personalDetails = personalDetails;
    }

    @Override
    public void a() {
        String middleName = c_2.c(this.personalDetails.middleNameField);
        PersonalDetailsModel model = this.personalDetails.personalDetails;
        if (model != null) {
            model.setMiddleName(middleName);
        }
    }
}
