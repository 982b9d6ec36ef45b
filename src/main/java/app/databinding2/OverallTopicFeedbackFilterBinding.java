/*
 * Holds final references to a feedback filter sheet's views, so a subclass can hand them over
 * once, by position, from its mapped bindings array. No state is kept beyond these fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import in.privevex.view.FeedbackFilterExpandableListItem;

/**
 * Base binding for the feedback filter. It holds four expandable filter items and three buttons in
 * a button bar.
 */
public abstract class OverallTopicFeedbackFilterBinding extends BaseBinding {
    /**
     * itemFirst to itemFourth are four separate fields rather than an array, so callers reach each
     * filter list by name.
     */
    public final FeedbackFilterExpandableListItem itemFirst;

    public final Button btnFirst;

    public final Button btnSecond;

    public final Button btnThird;

    public final RelativeLayout layoutButtons;

    public final FeedbackFilterExpandableListItem itemSecond;

    public final FeedbackFilterExpandableListItem itemThird;

    public final FeedbackFilterExpandableListItem itemFourth;

    /**
     * Stores view references only. The local field count goes unchanged to ViewDataBinding.
     */
    public OverallTopicFeedbackFilterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FeedbackFilterExpandableListItem itemFirst,
        Button btnFirst, Button btnSecond, Button btnThird,
        RelativeLayout layoutButtons, RelativeLayout rootLayout,
        FeedbackFilterExpandableListItem itemSecond,
        FeedbackFilterExpandableListItem itemThird,
        FeedbackFilterExpandableListItem itemFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFirst = itemFirst;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        // layoutButtons is stored, but the rootLayout argument is accepted and then dropped, so no
        // field refers to that view.
        this.layoutButtons = layoutButtons;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.itemFourth = itemFourth;
    }
}
