/*
 * Concrete binding for a weekly internship feedback pager made only of included layouts plus a
 * scroll view. Static setup places view_empty inside the root at slot 2 and three more includes
 * inside the LinearLayout at slot 1 as slots 3 to 5, with layoutInternshipPager at slot 6, giving
 * seven slots. The four included bindings are observed as local fields 0 to 3, each with its own
 * dirty bit from 0x1 to 0x8, and 0x10 marks a full invalidate. invalidateAll, hasPendingBindings
 * and executeBindings all pass through to the four children, which must be non-null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class FragmentWeeklyInternshipFeedbackPagerBindingImpl extends FragmentWeeklyInternshipFeedbackPagerBinding {
    /**
     * Both tables are assigned in the static block at the end of the class, which runs before any
     * instance is built.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    /**
     * Slot 0 is the root and slot 1 the container of three includes; both are kept here because
     * the parent constructor does not take them.
     */
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public long dirtyFlags = -1;

    public FragmentWeeklyInternshipFeedbackPagerBindingImpl(DataBindingComponent component, View root) {
        // Seven slots: 0 root, 1 content layout, 2 to 5 includes, 6 the pager scroll view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includes, viewIdMap));
    }

    // Views are mapped once and shared between the super call and this class.
    private FragmentWeeklyInternshipFeedbackPagerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 4 local fields. Argument order differs from slot order: slots 5 and 4 are the two
        // expandable cards, 6 the scroll view, 3 the feedback include and 2 the empty view.
        super(component, root,
                4,
                (ExpandableCardBinding) bindings[5],
                (ExpandableCardBinding) bindings[4],
                (NestedScrollView) bindings[6],
                (InternshipWeeklyFeedbackBinding) bindings[3],
                (ViewEmptyBinding) bindings[2]);
        RelativeLayout relativelayout = (RelativeLayout) bindings[0];
        rootLayout = relativelayout;
        rootLayout.setTag(null);
        LinearLayout linearlayout = (LinearLayout) bindings[1];
        contentLayout = linearlayout;
        contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock; this pass writes nothing of its own and only runs the
        // children.
        synchronized (this) {
            long l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Children are bound on every pass in this order, regardless of which bit was set.
        executeBindingsOn(viewEmpty);
        executeBindingsOn(layoutBody);
        executeBindingsOn(layoutFooter);
        executeBindingsOn(layoutHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after this binding's own flags; any one pending child makes the whole binding
        // pending.
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutBody.hasPendingBindings()) {
            return true;
        }
        if (layoutFooter.hasPendingBindings()) {
            return true;
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the bit above the four field bits 1, 2, 4 and 8, so a full invalidate never
            // looks like a single child change.
            dirtyFlags = 16L;
        }
        viewEmpty.invalidateAll();
        layoutBody.invalidateAll();
        layoutFooter.invalidateAll();
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        // Local field ids: 0 and 1 the two expandable cards, 2 the empty view, 3 the feedback
        // include; any other id falls to default and returns false.
        switch (i) {
            default:
                return false;
            case 0:
                return onChangeWeeklyCharts((ExpandableCardBinding) obj, j);
            case 1:
                return onChangeFeedbackCharts((ExpandableCardBinding) obj, j);
            case 2:
                return onChangeEmptyState((ViewEmptyBinding) obj, j);
            case 3:
                return onChangeMentorRemark((InternshipWeeklyFeedbackBinding) obj, j);
        }
    }

    public final boolean onChangeWeeklyCharts(ExpandableCardBinding viewexpandablecard, int i) {
        // Here and in the three methods below, only field id 0 sets the child's bit; any other id
        // is reported as not handled.
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }
            return true;
        }
    }

    public final boolean onChangeFeedbackCharts(ExpandableCardBinding viewexpandablecard, int i) {
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2L;
            }
            return true;
        }
    }

    public final boolean onChangeEmptyState(ViewEmptyBinding viewviewempty, int i) {
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4L;
            }
            return true;
        }
    }

    public final boolean onChangeMentorRemark(InternshipWeeklyFeedbackBinding internshipweeklyfeedbackbinding, int i) {
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 8L;
            }
            return true;
        }
    }

    static {
        // Two setIncludes calls are needed because the includes sit in two parents: view_empty in
        // slot 0 and the other three in slot 1. The mentor remark layout is included twice, at
        // slots 4 and 5.
        includes = new IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"view_empty"}, new int[]{2}, new int[]{R.layout.view_empty});
        viewIdMap = BaseBinding.setIncludes(includes, 1, new String[]{"view_internship_weekly_feedback_charts",
                "view_internship_mentor_remark", "view_internship_mentor_remark"}, new int[]{3, 4, 5}, new int[]{R.layout.view_internship_weekly_feedback_charts, R.layout.view_internship_mentor_remark, R.layout.view_internship_mentor_remark});
        // layoutInternshipPager is not an include, so it is mapped by id to slot 6.
        viewIdMap.put(R.id.layoutInternshipPager, 6);
    }
}
