package app.adapters;

import android.content.Context;

import in.privevex.models.BatchModel;

import java.util.ArrayList;

/**
 * Shows each batch's name in a row_drop_down row of a batch spinner.
 */
public class BatchSpinnerAdapter extends NamedItemSpinnerAdapter<BatchModel> {

    public BatchSpinnerAdapter(Context context, ArrayList<BatchModel> batches) {
        super(context, batches);
    }

    @Override
    protected String nameOf(BatchModel item) {
        return item.getBatchName();
    }
}
