package app.databinding2;

import androidx.databinding.InverseBindingListener;

import in.privevex.responsemodels.PersonalDetailsModel;
import lib.binding.adapters.text.TextBindingAdapter;

/**
 * Inverse-binding listener that writes the category field's text back into the bound personal
 * details.
 */
public class CategoryUpdater implements InverseBindingListener {
    public final PersonalDetailsBinding5 viewModel;

    public CategoryUpdater(PersonalDetailsBinding5 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChange() {
        String callerName = TextBindingAdapter.getTextString(viewModel.categoryText);
        PersonalDetailsModel user = viewModel.personalDetails;
        boolean hasUser = user != null;
        // If no model is set, the edited text is dropped.
        if (hasUser) {
            user.setCategory(callerName);
        }
    }
}
