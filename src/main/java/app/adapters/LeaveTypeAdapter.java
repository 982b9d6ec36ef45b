/*
 * Supplies rows for a drop-down of leave types, inflating a row per position and showing each
 * model's leave type name. When showOtherOption is true, the last row shows the localized "other"
 * label instead of its model's name.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.privevex.management.R;
import in.privevex.models.LeaveTypeModel;

import java.util.ArrayList;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public class LeaveTypeAdapter extends BaseAdapter {

    public ArrayList<LeaveTypeModel> leaveTypes;
    public LayoutInflater inflater;
    public Boolean showOtherOption;

    public LeaveTypeAdapter(Context context, ArrayList<LeaveTypeModel> periods, boolean showOtherOption) {
        leaveTypes = periods;
        inflater = LayoutInflater.from(context);
        this.showOtherOption = showOtherOption;
    }

    @Override
    public int getCount() {
        return leaveTypes.size();
    }

    @Override
    public Object getItem(int i) {
        // Every index yields null here, so callers take the chosen model from leaveTypes by
        // position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        try {
            LeaveTypeModel model = leaveTypes.get(i);

            convertView = inflater.inflate(R.layout.row_drop_down, null);

            TextView tvTitle = convertView.findViewById(R.id.tvDropDown);
            // Example: with three types and showOtherOption true, index 2 shows "other" while
            // indexes 0 and 1 show their own names.
            tvTitle.setText(showOtherOption && (i == leaveTypes.size() - 1) ? BindingUtils.getString(R.string.other) : model.getLeaveType());
            return convertView;
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
        return null;
    }
}
