package app.adapters;

import android.content.Context;

import in.privevex.models.SectionModel;

import java.util.ArrayList;

/**
 * Shows each section's name in a row_drop_down row of a section spinner.
 */
public class SectionSpinnerAdapter extends NamedItemSpinnerAdapter<SectionModel> {

    public SectionSpinnerAdapter(Context context, ArrayList<SectionModel> sections) {
        super(context, sections);
    }

    @Override
    protected String nameOf(SectionModel item) {
        return item.getSectionName();
    }
}
