/*
 * Base type for a filter panel binding that holds three buttons, two submission checkboxes, five
 * type checkboxes and two LPsFilterExpandableListItem views for batch and section. The constructor
 * copies these views into final fields and adds no behaviour. It declares no bindable variables,
 * so all checking, resetting and applying happens outside this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.view.LPsFilterExpandableListItem;

public abstract class AbstractLPsFilterBinding extends BaseBinding {

    public final Button allCheckButton;

    public final Button resetButton;

    public final Button applyButton;

    public final CheckBox submissionTrueCheck;

    public final CheckBox submissionFalseCheck;

    public final LPsFilterExpandableListItem batchFilter;

    public final CheckBox lpTypeOneCheck;

    public final LPsFilterExpandableListItem sectionFilter;

    public final CheckBox lpTypeTwoCheck;

    public final CheckBox lpTypeFourCheck;

    public final CheckBox lpTypeFiveCheck;

    public final CheckBox lpTypeThreeCheck;

    /**
     * Many arguments share a type, so position alone decides which field each one fills. The third
     * argument is applyButton. The five type checkboxes arrive in the order one, two, four, five,
     * three, so a caller that lists them in numeric order would compile and still mix up the
     * boxes.
     */
    public AbstractLPsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button allCheckButton, Button resetButton, Button applyButton, CheckBox submissionTrueCheck, CheckBox submissionFalseCheck, CheckBox lpTypeOneCheck, CheckBox lpTypeTwoCheck, CheckBox lpTypeFourCheck, CheckBox lpTypeFiveCheck, CheckBox lpTypeThreeCheck, RelativeLayout rootLayout, LinearLayout leftLayout, LinearLayout rightLayout, LPsFilterExpandableListItem batchFilter, LPsFilterExpandableListItem sectionFilter, TextView titleView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCheckButton = allCheckButton;
        this.resetButton = resetButton;
        this.applyButton = applyButton;
        this.submissionTrueCheck = submissionTrueCheck;
        this.submissionFalseCheck = submissionFalseCheck;
        this.lpTypeOneCheck = lpTypeOneCheck;
        this.lpTypeTwoCheck = lpTypeTwoCheck;
        this.lpTypeFourCheck = lpTypeFourCheck;
        this.lpTypeFiveCheck = lpTypeFiveCheck;
        this.lpTypeThreeCheck = lpTypeThreeCheck;
        this.batchFilter = batchFilter;
        this.sectionFilter = sectionFilter;
    }
}
