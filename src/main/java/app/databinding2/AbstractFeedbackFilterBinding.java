/*
 * Declares the view fields that a feedback filter sheet binding exposes, and fills them once in
 * the constructor. A concrete binding such as BottomSheetStudentFeedbackFilterBinding maps its
 * layout's views into slots and passes them here in parameter order. Callers then reach the
 * buttons, spinners, date labels and the two expandable filter lists through these final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.view.FeedbackFilterExpandableListItem;

/**
 * Base for BottomSheetStudentFeedbackFilterBinding. It keeps references to the filter controls of the date
 * filter sheet.
 */
public abstract class AbstractFeedbackFilterBinding extends BaseBinding {

    public final Button btnReset;
    public final Button btnApply;
    public final FeedbackFilterExpandableListItem facultyFilterList;
    public final Button btnClose;
    public final LinearLayout llDateContainer;
    public final LinearLayout llSessionContainer;
    public final Spinner spinnerSessionNo;
    public final Spinner spinnerSelectStartTime;
    public final FeedbackFilterExpandableListItem subjectFilterList;
    public final TextView txtMonthDate;
    public final TextView txtMonthYear;

    /**
     * Arguments are matched only by position. Swapping two of the same type, such as the two
     * Spinner or the two FeedbackFilterExpandableListItem parameters, would still compile but
     * would put the wrong view in each field. The faculty list arrives as filterByFaculty and the
     * subject list as filterSubjectList.
     */
    public AbstractFeedbackFilterBinding(Object component, View root, int localFieldCount, Button btnReset, Button btnApply, FeedbackFilterExpandableListItem filterByFaculty, Button btnClose, ImageView imgSessionDropDown, ImageView imgTimeDropDown, LinearLayout llDate, LinearLayout llDateContainer, LinearLayout llSessionNumberContainer, LinearLayout llSessionTimeContainer, RelativeLayout rlClose, LinearLayout llSessionContainer, RelativeLayout rlSessionNumber, RelativeLayout rlSessionTime, Spinner spinnerSessionNo, Spinner spinnerSelectStartTime, FeedbackFilterExpandableListItem filterSubjectList, TextView txtMonthDate, TextView txtMonthYear) {
        super(component, root, localFieldCount);
        this.btnReset = btnReset;

        this.btnApply = btnApply;

        this.facultyFilterList = filterByFaculty;

        this.btnClose = btnClose;

        this.llDateContainer = llDateContainer;

        this.llSessionContainer = llSessionContainer;

        this.spinnerSessionNo = spinnerSessionNo;

        this.spinnerSelectStartTime = spinnerSelectStartTime;

        this.subjectFilterList = filterSubjectList;

        this.txtMonthDate = txtMonthDate;

        this.txtMonthYear = txtMonthYear;

    }

}
