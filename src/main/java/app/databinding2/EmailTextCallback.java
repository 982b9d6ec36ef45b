package app.databinding2;

import in.privevex.responsemodels.PersonalDetailsModel;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EmailTextCallback implements InverseBindingListener{

    public final PersonalDetailsFormBindingImpl binding;

    public EmailTextCallback(PersonalDetailsFormBindingImpl binding) {
        this.binding = binding;
    }

    /**
     * Copies the string read from emailField into whichever model is bound at call time. The model is
     * read afresh on every call.
     */
    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(binding.emailField);
        PersonalDetailsModel pojo =binding.mPersonalDetails;
        // nothing to update while no model is bound
        if(pojo!=null){
            pojo.setEmail(text);
        }
    }
}
