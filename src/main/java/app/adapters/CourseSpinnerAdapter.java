/*
 * Builds each spinner row in code as a plain TextView, reusing a recycled view only when it
 * already is one. The closed spinner and the open list share one row builder, getView, and
 * getDropDownView adds a tap handler on top of it when a listener is set. The listener is read
 * when the open list is built, so setListener must run before then for the rows to carry the
 * handler.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import in.privevex.models.SpinnerItemModel;

/**
 * Spinner rows for SpinnerItemModel items, each showing its itemType in at most maxLines lines.
 * With a listener (setListener), a tap on a row of the open list is handed to it.
 */
public class CourseSpinnerAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<SpinnerItemModel> items;
    public final int maxLines;
    public CourseCallBack listener;

    public CourseSpinnerAdapter(Context context, ArrayList<SpinnerItemModel> items) {
        this(context, items, 1);
    }

    public CourseSpinnerAdapter(Context context, ArrayList<SpinnerItemModel> items, int maxLines) {
        this.context = context;
        this.items = items;
        this.maxLines = maxLines;
    }

    public void setListener(CourseCallBack listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SpinnerItemModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // The padding is 8 dp in pixels, and the int cast drops any fraction: at density 2.0 it is
        // 16, and at 1.5 it is 12.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setMaxLines(maxLines);
        row.setEllipsize(TextUtils.TruncateAt.END);
        row.setText(getItem(position).getItemType());
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View row = getView(position, convertView, parent);
        if (listener != null) {
            // The lambda keeps this call's position and reads the listener field at tap time. Each
            // call replaces the click handler on a recycled row, so a row never reports a position
            // it held earlier.
            row.setOnClickListener(view -> listener.onItemSelected(position, getItem(position)));
        }
        return row;
    }
}
