package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.view.LPsFilterExpandableListItem;

/**
 * Holds the LPs filter sheet's buttons, checkboxes and two expandable lists.
 */
public abstract class AbstractLPsFilterBinding extends BaseBinding {

    public final Button allCheckButton;

    public final Button resetButton;

    public final Button applyButton;

    public final CheckBox batchCheckBox;

    public final CheckBox subjectCheckBox;

    public final LPsFilterExpandableListItem subjectFilter;

    public final CheckBox semesterCheckBox;

    public final LPsFilterExpandableListItem sectionFilter;

    public final CheckBox sectionCheckBox;

    public final CheckBox timeCheckBox;

    public final CheckBox dateCheckBox;

    public final CheckBox statusCheckBox;

    /**
     * Arguments are positional. Many share a type, so views passed out of order land in the wrong
     * fields without any cast failing.
     */
    public AbstractLPsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button allCheckButton, Button resetButton, Button applyButton, CheckBox batchCheckBox, CheckBox subjectCheckBox, CheckBox semesterCheckBox, CheckBox sectionCheckBox, CheckBox timeCheckBox, CheckBox dateCheckBox, CheckBox statusCheckBox, RelativeLayout rootLayout, LinearLayout leftLayout, LinearLayout rightLayout, LPsFilterExpandableListItem subjectFilter, LPsFilterExpandableListItem sectionFilter, TextView titleView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCheckButton = allCheckButton;
        this.resetButton = resetButton;
        this.applyButton = applyButton;
        this.batchCheckBox = batchCheckBox;
        this.subjectCheckBox = subjectCheckBox;
        this.semesterCheckBox = semesterCheckBox;
        this.sectionCheckBox = sectionCheckBox;
        this.timeCheckBox = timeCheckBox;
        this.dateCheckBox = dateCheckBox;
        this.statusCheckBox = statusCheckBox;
        this.subjectFilter = subjectFilter;
        this.sectionFilter = sectionFilter;
    }
}
