/*
 * Copies the text of the gender field back into the bound personal details model whenever the
 * field reports a change, which is the view-to-model direction of a two-way binding.
 */
package app.databinding2;

import in.privevex.responsemodels.PersonalDetailsModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class GenderChangeListener implements InverseBindingListener {
  public final PersonalDetailsFormBindingImpl fragment;

  public GenderChangeListener(PersonalDetailsFormBindingImpl personalDetailsBinding) {
    this.fragment = personalDetailsBinding;
  }

  @Override
  public void onChange() {
    String textString = TextViewBindingAdapter.getTextString(this.fragment.genderField);
      PersonalDetailsModel model = this.fragment.mPersonalDetails;
    // With no model bound, the edited text is dropped and nothing is written.
    if (model != null) {
      model.setGender(textString);
    }
  }
}
