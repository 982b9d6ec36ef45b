/*
 * Abstract base binding for the session attendance card: it holds the view references and the
 * attendance variable, while a subclass reads the record and writes its text in each binding pass.
 * The subclass constructor maps the layout's views and hands them to this constructor in parameter
 * order, and the fields are final from then on. Callers either inflate through the data binding
 * library or call bind on an existing view. setAttendance is the only way to supply data, and the
 * subclass must implement it to store the record and schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.SessionsAttendancePojo;
import in.privevex.view.ExpandableLayout;
import androidx.databinding.DataBindingUtil;

/**
 * Session attendance card that keeps the attendance status, exemption reason, session date and
 * timing, expand arrow and expandable section.
 */
public abstract class CardStudentSessionWiseAttendanceBinding extends BaseBinding {

    /**
     * The subclass fills the status, date and timing views from the record on every pass, while
     * the card, arrow and expandable section are only held here for other code to use.
     */
    public final TextView txtAttendanceStatus;
    public final CardView cardSessionAttendance;
    public final TextView txtExemptionReason;
    public final ImageView arrow;
    public final ExpandableLayout expandable;
    public final TextView txtSessionDate;
    public final TextView txtSessionTiming;
    // variables
    public SessionsAttendancePojo attendance;

    /**
     * The view must come from card_student_session_wise_attendance. The result is cast to this
     * type.
     */
    public static CardStudentSessionWiseAttendanceBinding bind(View view) {
        // The binding component comes from DataBindingUtil's app-wide default, not from the
        // caller.
        return (CardStudentSessionWiseAttendanceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_student_session_wise_attendance);
    }

    /**
     * Views arrive already located by the subclass.
     */
    public CardStudentSessionWiseAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtAttendanceStatus, CardView cardSessionAttendance, TextView txtExemptionReason, ImageView imgExpandArrow, ExpandableLayout expandableLayout, LinearLayout layoutTitle, TextView txtSessionDate, TextView txtSessionTiming) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAttendanceStatus = txtAttendanceStatus;
        this.cardSessionAttendance = cardSessionAttendance;
        this.txtExemptionReason = txtExemptionReason;
        // The parameters imgExpandArrow and expandableLayout are stored under the shorter names
        // arrow and expandable.
        this.arrow = imgExpandArrow;
        this.expandable = expandableLayout;
        this.txtSessionDate = txtSessionDate;
        this.txtSessionTiming = txtSessionTiming;
    }

    /**
     * Supplies the attendance record the card shows.
     */
    public abstract void setAttendance(SessionsAttendancePojo attendance);

}
