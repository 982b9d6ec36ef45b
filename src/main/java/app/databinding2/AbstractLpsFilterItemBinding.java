/*
 * Base binding for a filter panel layout made of checkbox groups, expandable list items and
 * cancel, clear and done buttons. It exposes the root relative layout as its one field.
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

public abstract class AbstractLpsFilterItemBinding extends BaseBinding {
    /**
     * Final, so it refers to the same layout for the binding's whole lifetime.
     */
    public final RelativeLayout rootLayout;

    /**
     * The view arguments are positional, so a subclass must pass them in this order. rootLayout
     * and rootLayout2 are both RelativeLayout, so swapping them would still compile but expose the
     * wrong layout.
     */
    public AbstractLpsFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LPsFilterExpandableListItem bySubjectItem, Button cancelButton, Button clearButton
            , Button doneButton, CheckBox lpsDraftCheckbox, CheckBox lpsLiveCheckbox
            , CheckBox lpsUpcomingCheckbox, CheckBox predefinedLpCheckbox, CheckBox predefinedLpLiveCheckbox
            , CheckBox predefinedLpUpcomingCheckbox, CheckBox predefinedLpsDraftCheckbox, RelativeLayout rootLayout
            , RelativeLayout rootLayout2, LinearLayout rootLayoutLpFilter, LinearLayout rootLayoutPredefinedLpFilter
            , LPsFilterExpandableListItem statusListItem, LPsFilterExpandableListItem typeListItem
            , TextView viewAllBySubject, TextView viewAllTitle) {

        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
