package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.privevex.management.R;
import in.privevex.models.SectionModel;

import java.util.ArrayList;

/**
 * Shows each section's name in a row_drop_down row of a section spinner.
 */
public class SectionSpinnerAdapter extends BaseAdapter {
    public final ArrayList<SectionModel> sections;
    public final LayoutInflater inflater;

    public SectionSpinnerAdapter(Context context, ArrayList<SectionModel> sections) {
        this.sections = sections;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public Object getItem(int position) {
        return sections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.row_drop_down, parent, false);
        TextView name = view.findViewById(R.id.tvDropDown);
        name.setText(sections.get(position).getSectionName());
        return view;
    }
}
