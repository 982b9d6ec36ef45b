/*
 * Binds the faculty topic-feedback screen. The static tables tell mapBindings which slot of a
 * 30-entry array each tagged view, included layout and id-matched view goes into, and the private
 * constructor hands those slots to the superclass. The app bar, no-internet and empty includes
 * report changes through onFieldChange, which sets one dirty bit for each include, and
 * invalidateAll sets bit 8 and passes the invalidation on to the includes. executeBindings takes
 * and clears the bits under the lock, writes the two label texts only when bit 8 is set, then runs
 * the included bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.management.R;
import in.privevex.view.ExpandableLayout;
import com.android.tools.r8.GeneratedOutlineSupport;

public class ActivityFacultyViewTopicFeedbackBindingImpl extends FacultyViewTopicFeedbackBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Thirty slots: 0 is the root, 1 the inner container, 2 and 3 the two tagged text views, 4
        // to 6 the includes and 7 to 29 the id-matched views, so every index used in the private
        // constructor must stay below this size.
        INCLUDES = new ViewDataBinding.IncludedLayouts(30);
        // Under the root (index 0), the app bar fills slot 4 and no-internet fills slot 5; the
        // constructor casts these slots to AppBarMainBinding and NoInternetBinding, so the order
        // of the three arrays must match.
        INCLUDES.setIncludes(0,
                new String[] {"app_bar_layout", "view_no_internet"},
                new int[] {4, 5},
                new int[] {R.layout.app_bar_layout, R.layout.view_no_internet});
        // Registers view_empty as slot 6 under index 1, mirroring the index-0 call above. The
        // new id map then receives the id-mapped views.
        INCLUDES.setIncludes(1, new String[] {"view_empty"}, new int[] {6},
                new int[] {R.layout.view_empty});
        // Views not tagged for binding are found by resource id and stored at the paired slot,
        // numbered after the includes so that no two views share an index.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rlMainContainer, 7);
        VIEW_IDS.put(R.id.cardDetail, 8);
        VIEW_IDS.put(R.id.tv_no_upcoming_time_table, 9);
        VIEW_IDS.put(R.id.llHeader, 10);
        VIEW_IDS.put(R.id.tvTopicNumber, 11);
        VIEW_IDS.put(R.id.tvTopicName, 12);
        VIEW_IDS.put(R.id.ll_SpinnerContainer, 13);
        VIEW_IDS.put(R.id.labelSessionNumber, 14);
        VIEW_IDS.put(R.id.tvSessionNo, 15);
        VIEW_IDS.put(R.id.ivExpand, 16);
        VIEW_IDS.put(R.id.expandDetail, 17);
        VIEW_IDS.put(R.id.labelNoOfStudent, 18);
        VIEW_IDS.put(R.id.tvNoOfStudentsPresent, 19);
        VIEW_IDS.put(R.id.labelNoOfStudentAbsent, 20);
        VIEW_IDS.put(R.id.tvNoOfStudentsAbsent, 21);
        VIEW_IDS.put(R.id.cardViewChartData, 22);
        VIEW_IDS.put(R.id.layoutLegends, 23);
        VIEW_IDS.put(R.id.rlView, 24);
        VIEW_IDS.put(R.id.lableSession, 25);
        VIEW_IDS.put(R.id.imgView123, 26);
        VIEW_IDS.put(R.id.pieChartTopicFeedback, 27);
        VIEW_IDS.put(R.id.rvTopicFeedback, 28);
        VIEW_IDS.put(R.id.tvbtnOverAll, 29);
    }
    // views
    public final RelativeLayout rootLayout;
    public final LinearLayout containerLayout;
    public long dirtyFlags;

    public ActivityFacultyViewTopicFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, INCLUDES, VIEW_IDS));
    }

    // receives the views mapped once by the public constructor
    private ActivityFacultyViewTopicFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three localFieldId cases in onFieldChange; each cast must keep its
        // slot paired with the view type registered above, or inflation fails with a
        // ClassCastException.
        super(bindingComponent, root, 3,
                (AppBarMainBinding) bindings[4],
                (CardView) bindings[8],
                (CardView) bindings[22],
                (ExpandableLayout) bindings[17],
                (AppCompatImageView) bindings[26],
                (ImageView) bindings[16],
                (TextView) bindings[18],
                (TextView) bindings[20],
                (TextView) bindings[14],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[25],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[13],
                (PieChart) bindings[27],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[24],
                (RecyclerView) bindings[28],
                (TextView) bindings[21],
                (TextView) bindings[19],
                (TextView) bindings[9],
                (TextView) bindings[15],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[29],
                (ViewEmptyBinding) bindings[6],
                (NoInternetBinding) bindings[5]);
        // The -1 is replaced by 8 when invalidateAll runs at the end of this constructor.
        dirtyFlags = -1L;
        this.textViewTitle.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Storing this binding under the library's dataBinding tag on the root lets later lookups,
        // such as DataBindingUtil.getBinding, return it for this view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // The flags are copied and zeroed in one locked step, so a change reported during the pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 8 writes the labels; for example, an app-bar change alone leaves flags at 2, 2
        // & 8 is 0, and only the included bindings below run again.
        if ((flags & 8) != 0) {
            TextView title = this.textViewTitle;
            GeneratedOutlineSupport.setLabelText(this.textViewTitle, R.string.topic_name, new StringBuilder(), ": ", title);
            TextView subtitle = this.textViewSubtitle;
            GeneratedOutlineSupport.setLabelText(this.textViewSubtitle, R.string.topic_number, new StringBuilder(), ": ", subtitle);
        }
        // The includes run on every pass, whatever bits were set, so their own pending changes are
        // flushed with this binding.
        executeBindingsOn(this.appBarLayout);
        executeBindingsOn(this.viewEmpty);
        executeBindingsOn(this.viewNoInternet);
        return;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is no-internet, 1 is the app bar and 2 is the empty view; any other id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0: {
                return this.onChangeNoInternet(((NoInternetBinding) object), fieldId);
            }
            case 1: {
                return this.onChangeAppBar(((AppBarMainBinding) object), fieldId);
            }
            case 2: {
                return this.onChangeEmptyView(((ViewEmptyBinding) object), fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change here and sets bit 1; the app-bar and empty handlers below
     * follow the same rule with bits 2 and 4.
     */
    public final boolean onChangeNoInternet(NoInternetBinding noInternetBinding, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeAppBar(AppBarMainBinding appBarMainBinding, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeEmptyView(ViewEmptyBinding emptyView, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if any of the three includes still has work,
        // checked in the order they are executed.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.viewEmpty.hasPendingBindings()) {
            return true;
        }
        if (this.viewNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because the full pass it triggers covers every
            // partial bit; each include is invalidated before the single rebind request.
            this.dirtyFlags = 8;
        }
        this.appBarLayout.invalidateAll();
        this.viewEmpty.invalidateAll();
        this.viewNoInternet.invalidateAll();
        this.requestRebind();
        return;
    }
}
