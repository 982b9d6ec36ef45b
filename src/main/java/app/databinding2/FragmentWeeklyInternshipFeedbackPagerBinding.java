/*
 * Base type for a weekly internship feedback pager page, holding a scroll view and four included
 * bindings: header, body, footer and empty state. The constructor stores each one and registers
 * every non-null included binding as contained in this one. Null entries are stored without being
 * registered.
 */
package app.databinding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWeeklyInternshipFeedbackPagerBinding extends BaseBinding {
    public final InternshipWeeklyFeedbackBinding layoutBody;
    public final ExpandableCardBinding layoutFooter;
    public final ExpandableCardBinding layoutHeader;
    public final NestedScrollView scrollView;
    public final ViewEmptyBinding viewEmpty;

    public FragmentWeeklyInternshipFeedbackPagerBinding(Object bindingComponent, View root, int localFieldCount, ExpandableCardBinding layoutHeader, ExpandableCardBinding layoutFooter, NestedScrollView scrollView, InternshipWeeklyFeedbackBinding layoutBody, ViewEmptyBinding viewEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.layoutHeader = layoutHeader;
        // Registration runs only when the include is present. The same check repeats for each
        // included binding below.
        if (layoutHeader != null) {
            setContainedBinding(layoutHeader);
        }
        this.layoutFooter = layoutFooter;
        if (layoutFooter != null) {
            setContainedBinding(layoutFooter);
        }
        this.scrollView = scrollView;
        this.layoutBody = layoutBody;
        if (layoutBody != null) {
            setContainedBinding(layoutBody);
        }
        this.viewEmpty = viewEmpty;
        if (viewEmpty != null) {
            setContainedBinding(viewEmpty);
        }
    }
}
