/*
 * Supplies rows of plain strings to a drop-down list. Each row is a text view set to half the
 * screen width minus a small margin. The width is computed once in the constructor and applied to
 * every row as it is inflated.
 */
package app.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.privevex.management.R;

import java.util.ArrayList;

public class DropDownAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<String> items;
    public LayoutInflater inflater;
    public int itemWidth = 0;

    public DropDownAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // The dp_3 dimension is cut to whole pixels before doubling, and the division rounds down;
        // for example, a 1080-pixel screen and a 9-pixel margin give (1080 - 18) / 2 = 531.
        itemWidth = (displayMetrics.widthPixels - (int) context.getResources().getDimension(R.dimen.dp_3) * 2) / 2;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // the row's text: the spinners' listeners read their choice through getItemAtPosition
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        try {
            // A new row is inflated on every call, so the reused view passed in is never used.
            view = inflater.inflate(R.layout.row_drop_down, null);

            TextView tvDropDown = view.findViewById(R.id.tvDropDown);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvDropDown.getLayoutParams();

            params.width = itemWidth;

            tvDropDown.setLayoutParams(params);

            tvDropDown.setText(items.get(position));

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building the row is printed, and null is returned in place of a
            // view.
            return null;
        }

        return view;
    }
}
