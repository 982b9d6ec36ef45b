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
 * Session attendance card that keeps the name, date, present and absent counts, expand arrow and
 * expandable section.
 */
public abstract class CardStudentSessionWiseAttendanceBinding extends BaseBinding {

    public final TextView txtStudentName;
    public final CardView cardSessionAttendance;
    public final TextView txtSessionDate;
    public final ImageView arrow;
    public final ExpandableLayout expandable;
    public final TextView txtPresentCount;
    public final TextView txtAbsentCount;
    // variables
    public SessionsAttendancePojo attendance;

    /**
     * The view must come from card_student_session_wise_attendance. The result is cast to this
     * type.
     */
    public static CardStudentSessionWiseAttendanceBinding bind(View view) {
        return (CardStudentSessionWiseAttendanceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_student_session_wise_attendance);
    }

    public CardStudentSessionWiseAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtStudentName, CardView cardSessionAttendance, TextView txtSessionDate, ImageView imgExpandArrow, ExpandableLayout expandableLayout, LinearLayout layoutTitle, TextView txtPresentCount, TextView txtAbsentCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtStudentName = txtStudentName;
        this.cardSessionAttendance = cardSessionAttendance;
        this.txtSessionDate = txtSessionDate;
        this.arrow = imgExpandArrow;
        this.expandable = expandableLayout;
        this.txtPresentCount = txtPresentCount;
        this.txtAbsentCount = txtAbsentCount;
    }

    /**
     * Supplies the attendance record the card shows.
     */
    public abstract void setAttendance(SessionsAttendancePojo attendance);

}
