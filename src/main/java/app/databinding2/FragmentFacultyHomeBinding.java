/*
 * Binding for the faculty home screen: a RelativeLayout root holding a LinearLayout with five
 * included sections, plus a NestedScrollView and a dots LinearLayout found by id. The five
 * sections are an upcoming timetable, a dashboard chart, a deviation view, a learning plan and a
 * dashboard pager. The constructor passes these to ScrollContentBinding and observes the five
 * included bindings. A change from any include raises that include's own dirty bit.
 * executeBindings runs pending bindings on all five includes in a fixed order and writes no view
 * of its own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;


import in.privevex.management.R;

public class FragmentFacultyHomeBinding extends ScrollContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * This field is declared before the static block, so by Java's textual initialization order it
     * is non-null when the block adds ids. All five includes sit inside slot 1 and take slots 2 to
     * 6 in the listed order.
     */
    public static final SparseIntArray sViewsWithIds = BaseBinding.setIncludes(FragmentFacultyHomeBinding.sIncludes, 1,
            new String[]{"upcoming_time_table_layout", "content_faculty_dashboard_chart", "content_faculty_deviation",
            "content_faculty_lp", "fragment_dashboard_pager"}, new int[]{2, 3, 4, 5, 6},
            new int[]{R.layout.upcoming_time_table_layout, R.layout.content_faculty_dashboard_chart,
            R.layout.content_faculty_deviation, R.layout.content_faculty_lp, R.layout.fragment_dashboard_pager});

    static {
        // Slots 7 and 8 are found by id rather than by binding tag.
        sViewsWithIds.put(R.id.layoutDashboard, 7);
        sViewsWithIds.put(R.id.viewPagerCountDots, 8);
    }
    // views
    public final RelativeLayout mboundView0;
    public final LinearLayout mboundView1;

    public FragmentFacultyHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the inner LinearLayout at 1, the includes at 2 to 6, the
        // scroll view at 7 and the dots layout at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFacultyHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the observed local field count, matching the five cases in onFieldChange. Arguments
        // are positional by slot, for example slot 2 is the ProgressViewPagerBinding inflated from
        // upcoming_time_table_layout.
        super(bindingComponent, root, 5
            , (ViewPagerBinding) bindings[6]
            , (AttendanceDashboardBinding) bindings[3]
            , (EvaluationDeviationBinding) bindings[4]
            , (TitleSectionBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (ProgressViewPagerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The root and the inner layout are kept in this class rather than in the parent, and
        // their binding tags are cleared after lookup.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, one above the five include bits 0x1 through 0x10.
                mDirtyFlags = 0x20L;
        }
                // Invalidating each include as well makes the next pass refresh the whole tree.
                includeStatus.invalidateAll();
                includeTabs.invalidateAll();
                includeList.invalidateAll();
                includeSummary.invalidateAll();
                includeProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Short-circuits: own flags are checked first, then the first include with pending
            // work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeStatus.hasPendingBindings()) {
            return true;
        }
        if (includeTabs.hasPendingBindings()) {
            return true;
        }
        if (includeList.hasPendingBindings()) {
            return true;
        }
        if (includeSummary.hasPendingBindings()) {
            return true;
        }
        if (includeProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps localFieldId 0 to 4 to a handler and its cast type. Any id outside 0 to 4 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLearningPlan((TitleSectionBinding) object, fieldId);
            case 1 :
                return onChangeDashboardPager((ViewPagerBinding) object, fieldId);
            case 2 :
                return onChangeDashboardChart((AttendanceDashboardBinding) object, fieldId);
            case 3 :
                return onChangeDeviation((EvaluationDeviationBinding) object, fieldId);
            case 4 :
                return onChangeUpcomingTimeTable((ProgressViewPagerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDashboardPager(ViewPagerBinding ViewBinding, int fieldId) {
        // Field id 0 raises bit 0x2 and returns true, so a rebind follows. Any other id is
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeDashboardChart(AttendanceDashboardBinding AttendanceDashboardBinding, int fieldId) {
        // Same rule with bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeDeviation(EvaluationDeviationBinding EvaluationDeviationBinding, int fieldId) {
        // Same rule with bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLearningPlan(TitleSectionBinding TitleSectionBinding, int fieldId) {
        // Same rule with bit 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeUpcomingTimeTable(ProgressViewPagerBinding ProgressViewPagerBinding, int fieldId) {
        // Same rule with bit 0x10. For example, clean flags become 0x10, so hasPendingBindings
        // turns true.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are cleared here even though no bit gates a step, because each include tracks
            // its own pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Includes are executed in this order: status, tabs, list, summary, then profile.
        executeBindingsOn(includeStatus);
        executeBindingsOn(includeTabs);
        executeBindingsOn(includeList);
        executeBindingsOn(includeSummary);
        executeBindingsOn(includeProfile);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
