package app.core.adapters;

import android.content.Context;

import app.adapters.NamedItemSpinnerAdapter;
import in.privevex.models.AcademicPatternModel;

import java.util.ArrayList;

/**
 * Shows each academic pattern's name in a row_drop_down row of an academic pattern spinner.
 */
public class AcademicPatternSpinnerAdapter extends NamedItemSpinnerAdapter<AcademicPatternModel> {

    public AcademicPatternSpinnerAdapter(Context context, ArrayList<AcademicPatternModel> patterns) {
        super(context, patterns);
    }

    @Override
    protected String nameOf(AcademicPatternModel item) {
        return item.getPatternFullName();
    }
}
