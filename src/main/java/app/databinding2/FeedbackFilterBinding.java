/*
 * Abstract binding base for a feedback filter panel: expandable filter items for top, status,
 * category and date, two session spinners, three buttons, left and right layouts and two month
 * labels. A subclass passes the mapped views to the constructor by position. The binding
 * component, root and local field count go to BaseBinding, and the views listed as fields are kept
 * in final public fields for callers to read.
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

public abstract class FeedbackFilterBinding extends BaseBinding {
    public final FeedbackFilterExpandableListItem filterItemTop;
    public final Button btnResetFilters;
    public final Button btnApplyFilter;
    public final Button cancelButton;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final FeedbackFilterExpandableListItem filterItemStatus;
    public final FeedbackFilterExpandableListItem filterItemCategory;
    public final Spinner spinnerSessionTime;
    public final Spinner spinnerSessionNumber;
    public final FeedbackFilterExpandableListItem filterItemDate;
    public final TextView txtMonthDate;
    public final TextView txtMonthYear;




    public FeedbackFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, FeedbackFilterExpandableListItem filterItemTop, Button applyButton, Button resetButton, Button cancelButton, ImageView imageView2, ImageView imageView4, LinearLayout leftLayout, LinearLayout alertLayout, LinearLayout calendarLayout, LinearLayout pendingCallLayout, RelativeLayout rlEndTime, LinearLayout rightLayout, RelativeLayout spClassLayout, RelativeLayout spReasonLayout, FeedbackFilterExpandableListItem filterItemStatus, FeedbackFilterExpandableListItem filterItemCategory, Spinner statusSpinner, Spinner categorySpinner, FeedbackFilterExpandableListItem filterItemDate, TextView emptyText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterItemTop = filterItemTop;
        // btnResetFilters keeps the second view argument and btnApplyFilter the third, whatever a
        // caller names them, so a subclass must pass the views in exactly this order.
        this.btnResetFilters = applyButton;
        this.btnApplyFilter = resetButton;
        this.cancelButton = cancelButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.filterItemStatus = filterItemStatus;
        this.filterItemCategory = filterItemCategory;
        // The session spinners come from the arguments named statusSpinner and categorySpinner,
        // and the month labels from emptyText and titleText, so the field names differ from the
        // parameter names.
        this.spinnerSessionTime = statusSpinner;
        this.spinnerSessionNumber = categorySpinner;
        this.filterItemDate = filterItemDate;
        this.txtMonthDate = emptyText;
        this.txtMonthYear = titleText;
    }

}
