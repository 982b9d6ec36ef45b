package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.privevex.management.R;

import java.util.ArrayList;

/**
 * A spinner of model items: each item's name (nameOf) in a row_drop_down row; the item itself is
 * the row's item.
 */
public abstract class NamedItemSpinnerAdapter<T> extends BaseAdapter {
    public final ArrayList<T> items;
    public final LayoutInflater inflater;

    protected NamedItemSpinnerAdapter(Context context, ArrayList<T> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    /** The text a row shows for its item. */
    protected abstract String nameOf(T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.row_drop_down, parent, false);
        TextView name = view.findViewById(R.id.tvDropDown);
        name.setText(nameOf(items.get(position)));
        return view;
    }
}
