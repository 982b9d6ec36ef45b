package app.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.privevex.management.R;
import in.privevex.models.AcademicPatternModel;

import java.util.ArrayList;

/**
 * Shows each academic pattern's name in a row_drop_down row of a academic pattern spinner.
 */
public class AcademicPatternSpinnerAdapter extends BaseAdapter {
    public final ArrayList<AcademicPatternModel> patterns;
    public final LayoutInflater inflater;

    public AcademicPatternSpinnerAdapter(Context context, ArrayList<AcademicPatternModel> patterns) {
        this.patterns = patterns;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return patterns.size();
    }

    @Override
    public Object getItem(int position) {
        return patterns.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.row_drop_down, parent, false);
        TextView name = view.findViewById(R.id.tvDropDown);
        name.setText(patterns.get(position).getPatternFullName());
        return view;
    }
}
