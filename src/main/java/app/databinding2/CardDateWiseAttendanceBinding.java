/*
 * Abstract binding for a date-wise attendance card: an expandable session row with header, arrow
 * and expand icons. Its text views show session number, timing, subject, classroom, faculty,
 * assistant faculty, status and a count. Data arrives as a TimeTablePojo through setTimeTable. The
 * static bind method attaches the binding to a view inflated from card_date_wise_attendance.
 */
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

public abstract class CardDateWiseAttendanceBinding extends BaseBinding {

    /**
     * Filled from the constructor's imageStatus argument.
     */
    public final ImageView arrowImage;

    public final ImageView imageExpand;

    /**
     * Filled from the constructor's expandView argument.
     */
    public final ExpandableLayout expandableLayout;

    public final LinearLayout layoutHeader;

    public final TextView txtSessionNo;

    public final TextView txtSessionTiming;

    public final TextView txtStatusLabel;

    public final TextView txtAssistantFaculty;

    public final TextView txtAttendanceStatus;

    public final TextView txtClassroom;

    public final TextView txtFaculty;

    public final TextView txtStatusValue;

    public final TextView txtSubject;

    public final TextView txtCount;

    /**
     * Timetable entry for the card. It is public and not final, so it can be reassigned at any
     * time.
     */
    public TimeTablePojo timeTable;

    /**
     * Views are matched by position, not by name, and many arguments share a type. A caller that
     * swaps two TextView arguments compiles but fills the wrong fields.
     */
    public CardDateWiseAttendanceBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount,
                                         ImageView imageStatus, ImageView imageExpand,
                                         ImageView imgPresent,
                                         ImageView imgAbsent, ImageView imgLeave, LinearLayout lytPresent,
                                         ExpandableLayout expandView, LinearLayout layoutHeader,
                                         RelativeLayout lytLeave, LinearLayout lytAbsent,
                                         TextView txtSessionNo,
                                         TextView txtSessionTiming,
                                         TextView txtStatusLabel, TextView txtAssistantFaculty, TextView txtAttendanceStatus, TextView txtClassroom, TextView txtFaculty, TextView txtStatusValue, TextView txtTotalDays, TextView txtSubject, TextView txtCount) {
        super(_bindingComponent, _root, _localFieldCount);

        // imageStatus is kept under the name arrowImage.
        this.arrowImage = imageStatus;
        this.imageExpand = imageExpand;
        // expandView is kept under the name expandableLayout.
        this.expandableLayout = expandView;
        this.layoutHeader = layoutHeader;
        this.txtSessionNo = txtSessionNo;
        this.txtSessionTiming = txtSessionTiming;
        this.txtStatusLabel = txtStatusLabel;
        this.txtAssistantFaculty = txtAssistantFaculty;
        this.txtAttendanceStatus = txtAttendanceStatus;
        this.txtClassroom = txtClassroom;
        this.txtFaculty = txtFaculty;
        this.txtStatusValue = txtStatusValue;
        this.txtSubject = txtSubject;
        this.txtCount = txtCount;
    }

    /**
     * Uses the default binding component. The view must be the root of an inflated
     * card_date_wise_attendance layout.
     */
    public static CardDateWiseAttendanceBinding bind(View view) {
        return (CardDateWiseAttendanceBinding) ViewDataBinding.bind(
                DataBindingUtil.getDefaultComponent(), view, R.layout.card_date_wise_attendance);
    }

    /**
     * Subclasses decide how the entry reaches the card's views.
     */
    public abstract void setTimeTable(TimeTablePojo timeTable);
}
