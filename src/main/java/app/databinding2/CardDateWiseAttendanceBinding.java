package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.TimeTablePojo;
import in.privevex.view.ExpandableLayout;
import androidx.databinding.DataBindingUtil;

/**
 * Base for one date-wise attendance card. Subclasses supply the layout-specific constructor and
 * setTimeTable.
 */
public abstract class CardDateWiseAttendanceBinding extends BaseBinding {

    public final ImageView arrowImage;

    public final ImageView imageExpand;

    public final ExpandableLayout expandableLayout;

    public final LinearLayout layoutHeader;

    public final TextView txtDate;

    public final TextView txtStatus;

    public final TextView txtTimeValue;

    public final TextView txtSubject;

    public final TextView txtPeriod;

    public final TextView txtTeacher;

    public final TextView txtRoom;

    public final TextView txtAttendance;

    public final TextView txtRemark;

    public final TextView txtCount;

    /**
     * This holds the value last passed to setTimeTable, and the bindings read from it.
     */
    public TimeTablePojo timeTable;

    public CardDateWiseAttendanceBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount,
                                         ImageView imageStatus, ImageView imageExpand,
                                         ImageView imgPresent,
                                         ImageView imgAbsent, ImageView imgLeave, LinearLayout lytPresent,
                                         ExpandableLayout expandView, LinearLayout layoutHeader,
                                         RelativeLayout lytLeave, LinearLayout lytAbsent,
                                         TextView txtDate,
                                         TextView txtStatus,
                                         TextView txtTimeValue, TextView txtSubject, TextView txtPeriod, TextView txtTeacher, TextView txtRoom, TextView txtAttendance, TextView txtTotalDays, TextView txtRemark, TextView txtCount) {
        super(_bindingComponent, _root, _localFieldCount);

        this.arrowImage = imageStatus;
        this.imageExpand = imageExpand;
        this.expandableLayout = expandView;
        this.layoutHeader = layoutHeader;
        this.txtDate = txtDate;
        this.txtStatus = txtStatus;
        this.txtTimeValue = txtTimeValue;
        this.txtSubject = txtSubject;
        this.txtPeriod = txtPeriod;
        this.txtTeacher = txtTeacher;
        this.txtRoom = txtRoom;
        this.txtAttendance = txtAttendance;
        this.txtRemark = txtRemark;
        this.txtCount = txtCount;
    }

    /**
     * Wraps a view that was already inflated from card_date_wise_attendance. The cast assumes the
     * binding created for that layout is this type.
     */
    public static CardDateWiseAttendanceBinding bind(View view) {
        return (CardDateWiseAttendanceBinding) ViewDataBinding.bind(
                DataBindingUtil.getDefaultComponent(), view, R.layout.card_date_wise_attendance);
    }

    /**
     * The implementation stores the value here and requests a rebind.
     */
    public abstract void setTimeTable(TimeTablePojo timeTable);
}
