package app.databinding2;

import binding.support.InverseListener;
import in.privevex.responsemodels.PersonalDetailsModel;
import support.binding.adapters.text.TextBindingAdapter;

public class GenderChangeListener implements InverseListener {
  public final PersonalDetailsBinding5 fragment;

  public GenderChangeListener(PersonalDetailsBinding5 personalDetailsBinding) {
    this.fragment = personalDetailsBinding;
  }

  @Override
  public void onChange() {
    // The view text is read even when personalDetails is null. In that case the edit is dropped,
    // not stored.
    String textString = TextBindingAdapter.getTextString(this.fragment.genderView);
      PersonalDetailsBinding5 fragment = this.fragment;
      PersonalDetailsModel model = fragment.personalDetails;
    if (model != null) {
      model.setGender(textString);
    }
  }
}
