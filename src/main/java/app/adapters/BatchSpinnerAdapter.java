package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.privevex.management.R;
import in.privevex.models.BatchModel;

import java.util.ArrayList;

/**
 * Shows each batch's name in a row_drop_down row of a batch spinner.
 */
public class BatchSpinnerAdapter extends BaseAdapter {
    public final ArrayList<BatchModel> batches;
    public final LayoutInflater inflater;

    public BatchSpinnerAdapter(Context context, ArrayList<BatchModel> batches) {
        this.batches = batches;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return batches.size();
    }

    @Override
    public Object getItem(int position) {
        return batches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.row_drop_down, parent, false);
        TextView name = view.findViewById(R.id.tvDropDown);
        name.setText(batches.get(position).getBatchName());
        return view;
    }
}
