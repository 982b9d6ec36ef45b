package app.databinding2;

import in.privevex.responsemodels.PersonalDetailsModel;

public class EmailTextCallback implements b.k.g_2{

    public final PersonalDetailsBinding5 binding;

    public EmailTextCallback(PersonalDetailsBinding5 binding) {
        this.binding = binding;
    }

    /**
     * Copies the string read from etEmail into whichever model is bound at call time. The model is
     * read afresh on every call.
     */
    @Override
    public void a() {
        String text = a.a.a.a.c_2.c(binding.etEmail);
        PersonalDetailsModel pojo =binding.mPersonalDetails;
        // nothing to update while no model is bound
        if(pojo!=null){
            pojo.setEmail(text);
        }
    }
}
