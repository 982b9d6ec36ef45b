/*
 * Binds the faculty feedback screen layout, which has no variables of its own, so its work is
 * routing refreshes to five included layout bindings. The public constructor maps all 34 views
 * once, and the private one hands them to the superclass and tags the root. Each include's change
 * callback, reached through onFieldChange, sets one dirty bit, and invalidateAll sets a separate
 * full-refresh bit. executeBindings clears the bits and then runs pending bindings on every
 * include. hasPendingBindings reports true while this binding or any include still has work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.management.R;
import in.privevex.view.WrappableViewPager;
import androidx.databinding.DataBindingComponent;

public class ActivityFacultyViewFeedbackBindingImpl extends ActivityFacultyViewFeedbackBinding  {

    /**
     * Built in the static block, it records which container slots hold included layouts and which
     * layout resource each include uses.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the ids of plain views to their slots in the bindings array, here slots 9 to 33.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final RelativeLayout mboundView3;
    /**
     * Bits 1, 2, 4, 8 and 16 each mark a change reported by one include, and 32 is the full
     * refresh from invalidateAll. The starting value of -1 is replaced by the constructor's call
     * to invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ActivityFacultyViewFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 slots, indices 0 to 33, match the size given to IncludedLayouts in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includes, viewsWithIds));
    }

    // The layout's views are mapped once and shared between the superclass and this class.
    private ActivityFacultyViewFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches local ids 0-4 handled by onFieldChange(int, Object, int). Arguments are positional, so
        // this list must follow the superclass parameter order exactly.
        super(bindingComponent, root, 5, (Button) bindings[25], (Button) bindings[26], (Button) bindings[32], (Button) bindings[24], (CardView) bindings[10], (CardView) bindings[14], (CardView) bindings[29], (WrappableViewPager) bindings[21], (LinearLayout) bindings[23], (BarChartPagerBinding) bindings[8], (ImageView) bindings[20], (ImageView) bindings[22], (LinearLayout) bindings[15], (RatingScoreBaseBinding) bindings[7], (ProgressBar) bindings[19], (PieChart) bindings[31], (NestedScrollView) bindings[9], (RecyclerView) bindings[33], (TextView) bindings[12], (TextView) bindings[17], (TextView) bindings[28], (TextView) bindings[30], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[11], (TextView) bindings[13], (ViewEmptyBinding) bindings[6], (AppBarMainBinding) bindings[4], (NoInternetBinding) bindings[5], (ViewPager) bindings[27]);
        // Slots 0 to 3 have no entry in viewsWithIds. Slot 0 is the root that holds the include in
        // slot 8, slot 1 holds the app bar include, and slot 2 holds the no-internet and empty
        // includes.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        // Stores this binding on the root under the data binding tag id, which is how
        // DataBindingUtil.getBinding later finds it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-refresh bit and invalidates every include, so the first scheduled pass
        // binds everything.
        this.invalidateAll();
    }

    /**
     * The dirty bits are cleared under the lock, but no view here takes a value, so the only work
     * is running each include's own pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.includeEmpty);
        ViewDataBinding.executeBindingsOn(this.includeList);
        ViewDataBinding.executeBindingsOn(this.includeLoading);
        ViewDataBinding.executeBindingsOn(this.includeHeaderCard);
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }

    /**
     * 32 is the one bit that no change callback uses, so hasPendingBindings stays true until
     * executeBindings runs, even if no include changed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }

        // Includes keep their own dirty state, so each one is invalidated before the rebind is
        // scheduled.
        this.includeEmpty.invalidateAll();
        this.includeList.invalidateAll();
        this.includeLoading.invalidateAll();
        this.includeHeaderCard.invalidateAll();
        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Checks its own bits under the lock first, then asks the includes in order and stops at the
     * first that has work. For example, with its own bits at 0 and only the last include pending,
     * four checks return false and the final call returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includeEmpty.hasPendingBindings()) {
            return true;
        } else if (this.includeList.hasPendingBindings()) {
            return true;
        } else if (this.includeLoading.hasPendingBindings()) {
            return true;
        } else if (this.includeHeaderCard.hasPendingBindings()) {
            return true;
        } else {
            return this.includeToolbar.hasPendingBindings();
        }
    }

    /**
     * Routes a change from a registered include to its handler by local id 0 to 4. Any other id
     * returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onNoInternetChanged((NoInternetBinding) object, fieldId);
            case 1:
                return this.onViewEmptyChanged((ViewEmptyBinding) object, fieldId);
            case 2:
                return this.onAppBarChanged((AppBarMainBinding) object, fieldId);
            case 3:
                return this.onRatingChanged((RatingScoreBaseBinding) object, fieldId);
            case 4:
                return this.onDetailsSheetChanged((BarChartPagerBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 is data binding's id for a change to the whole object. Only that id sets bit 1,
     * and any other id returns false.
     */
    public final boolean onNoInternetChanged(NoInternetBinding noInternetBinding, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, using bit 2 for the empty-state include.
     */
    public final boolean onViewEmptyChanged(ViewEmptyBinding viewEmptyBinding, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, using bit 4 for the app bar include.
     */
    public final boolean onAppBarChanged(AppBarMainBinding appBarMainBinding, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, using bit 8 for the rating include.
     */
    public final boolean onRatingChanged(RatingScoreBaseBinding ratingScoreBinding, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, using bit 16 for the include in slot 8.
     */
    public final boolean onDetailsSheetChanged(BarChartPagerBinding detailsSheetBinding, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    static {
        // Container slot 0 gets the include in slot 8, slot 1 gets the app bar in slot 4, and slot
        // 2 gets the includes in slots 5 and 6. Each entry pairs a tag name with a slot and a
        // layout resource.
        ViewDataBinding.IncludedLayouts layouts = includes = new ViewDataBinding.IncludedLayouts(34);
        layouts.setIncludes(0, new String[]{"bottom_sheet_faculty_feedback_details"}, new int[]{8}, new int[]{R.layout.bottom_sheet_faculty_feedback_details});
        layouts.setIncludes(1, new String[]{"app_bar_layout"}, new int[]{4}, new int[]{R.layout.app_bar_layout});
        layouts.setIncludes(2, new String[]{"view_no_internet", "view_empty"}, new int[]{5, 6}, new int[]{R.layout.view_no_internet, R.layout.view_empty});
        // Registers the include in slot 7 on container slot 3. The returned array becomes
        // viewsWithIds and receives the plain views in slots 9 to 33.
        SparseIntArray ids = viewsWithIds = BaseBinding.setIncludes(includes, 3, new String[]{"layout_session_feedback_parameter_rating"}, new int[]{7}, new int[]{R.layout.layout_session_feedback_parameter_rating});
        ids.put(R.id.rootContainer, 9);
        ids.put(R.id.cvViewFeedbackHeader, 10);
        ids.put(R.id.tvSubjectName, 11);
        ids.put(R.id.tvLabelTopic, 12);
        ids.put(R.id.tvTopicName, 13);
        ids.put(R.id.cvViewGeneralRating, 14);
        ids.put(R.id.layoutScoreSummary, 15);
        ids.put(R.id.tvScoreLabel, 16);
        ids.put(R.id.tvNoOfStudents, 17);
        ids.put(R.id.tvScorePercentage, 18);
        ids.put(R.id.pbDeviationProgress, 19);
        ids.put(R.id.ivMoveRatingLeft, 20);
        ids.put(R.id.feedbackParamterRatingPager, 21);
        ids.put(R.id.ivMoveRatingRight, 22);
        ids.put(R.id.feedbackParamterRatingPagerIndicators, 23);
        ids.put(R.id.btnViewTopicFeedback, 24);
        ids.put(R.id.btnViewRemark, 25);
        ids.put(R.id.btnViewStudentRating, 26);
        ids.put(R.id.wrappableViewPagerRatingReport, 27);
        ids.put(R.id.tvNoSessions, 28);
        ids.put(R.id.cvViewSubjectsPerformance, 29);
        ids.put(R.id.tvOverallLabel, 30);
        ids.put(R.id.pieChartSubjectsPerformance, 31);
        ids.put(R.id.btnViewSubjectHistory, 32);
        ids.put(R.id.rvSessionGeneralParameters, 33);
    }
}
