/*
 * Binds a dashboard charts layout. Four string setters feed percentage and score text views, and
 * invalidateAll() also writes two fixed titles built from string resources. Each setter stores its
 * value in a superclass field, ORs in its bit under the instance lock, announces a property id and
 * asks for a rebind. executeBindings() takes and clears the flags, builds the text for each mask
 * that matches, then writes the views. The full-rebind bit 16 matches every mask, so the first
 * pass after construction fills every bound view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.PieChart;
import in.privevex.management.R;

public class DashboardChartsBinding extends AttendanceDashboardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is count (setCourseCompletion), 2 is subtitle (setOverallScore), 4 is label
     * (setLpCount), 8 is title (setAttendancePercent) and 16 is a full rebind. invalidateAll()
     * replaces the -1 start value.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Slots 8 to 22 are found by id. Slots 1 to 7 and the root LinearLayout at 0 are found by
        // binding tag.
        sViewsWithIds.put(R.id.layoutCharts, 8);
        sViewsWithIds.put(R.id.progressCharts, 9);
        sViewsWithIds.put(R.id.rlCharts, 10);
        sViewsWithIds.put(R.id.layoutCCChart, 11);
        sViewsWithIds.put(R.id.ccProgressBar, 12);
        sViewsWithIds.put(R.id.chartFacultyDashboard, 13);
        sViewsWithIds.put(R.id.rlPercentage, 14);
        sViewsWithIds.put(R.id.tvPercentage, 15);
        sViewsWithIds.put(R.id.tvPercentageSymbol, 16);
        sViewsWithIds.put(R.id.layoutAttendance, 17);
        sViewsWithIds.put(R.id.tvAttendance, 18);
        sViewsWithIds.put(R.id.layoutLPResults, 19);
        sViewsWithIds.put(R.id.layoutClassParticipant, 20);
        sViewsWithIds.put(R.id.tvCp, 21);
        sViewsWithIds.put(R.id.layoutCourseCompletion, 22);
    }

    public DashboardChartsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The views are mapped once and handed on as an array
        this(component, root, ViewDataBinding.mapBindings(component, root, 23, sIncludes, sViewsWithIds));
    }

    private DashboardChartsBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // The casts must match the slots mapped above. They are passed in the superclass
        // constructor's parameter order, not in slot order.
        super(component, root, 0, (ProgressBar) bindings[12], (PieChart) bindings[13], (LinearLayout) bindings[17],
                (LinearLayout) bindings[11], (RelativeLayout) bindings[8], (LinearLayout) bindings[20],
                (LinearLayout) bindings[22], (LinearLayout) bindings[19], (ProgressBar) bindings[9],
                (RelativeLayout) bindings[10], (RelativeLayout) bindings[14], (TextView) bindings[18],
                (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[21],
                (TextView) bindings[5], (TextView) bindings[15], (TextView) bindings[1], (TextView) bindings[16],
                (TextView) bindings[3], (TextView) bindings[4]);
        // The root is kept here because the superclass constructor does not receive slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the seven text views that executeBindings() writes.
        this.firstStatValue.setTag(null);
        this.fourthStatTitle.setTag(null);
        this.fourthStatValue.setTag(null);
        this.thirdStatValue.setTag(null);
        this.completionText.setTag(null);
        this.secondStatTitle.setTag(null);
        this.secondStatValue.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        String detailPercent;
        String absentPercent;
        String holidayPercent;
        String subtitleText;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are read once after the flags are taken, so a setter that runs during the
        // pass only marks new bits for the next pass.
        String holidayValue = this.count;
        String subtitleValue = this.subtitle;
        String absentValue = this.label;
        String presentValue = this.title;
        // Starts as null and is only built, and only used, when mask 24 matches.
        String presentPercent = null;
        // 17 is bit 1 plus the full-rebind bit 16. Both detailText and absentText come from
        // count.
        if ((dirty & 17) != 0) {
            // Java string concatenation turns a null count into "null ", so a null value still
            // produces text rather than an empty view.
            String holidayPrefix = holidayValue + " ";
            // The percentage suffix comes from each target view's own Resources, so it follows
            // that view's context.
            detailPercent = new StringBuilder().append(holidayPrefix).append(this.fourthStatValue.getResources().getString(in.privevex.management.R.string.percentage)).toString();
            absentPercent = new StringBuilder().append(holidayPrefix).append(this.completionText.getResources().getString(in.privevex.management.R.string.percentage)).toString();
        } else {
            detailPercent = null;
            absentPercent = null;
        }
        // 18 is 2 plus 16. thirdStatValue gets subtitle plus a space, with no percentage suffix.
        if ((dirty & 18) != 0) {
            subtitleText = subtitleValue + " ";
        } else {
            subtitleText = null;
        }
        // 20 is 4 plus 16. holidayText is built from label.
        if ((dirty & 20) != 0) {
            // Example: setLpCount("12") alone leaves dirty at 4. Only mask 20 matches, since 17,
            // 18 and 24 share no bit with 4, so only secondStatValue is rewritten, with "12 "
            // followed by the percentage string.
            holidayPercent = absentValue + " ";
            holidayPercent = new StringBuilder().append(holidayPercent).append(this.secondStatValue.getResources().getString(in.privevex.management.R.string.percentage)).toString();
        } else {
            holidayPercent = null;
        }
        // 24 is title's bit 8 plus 16. firstStatValue gets title plus a space and the percentage
        // string.
        if ((dirty & 24) != 0) {
            presentPercent = presentValue + " ";
            presentPercent = new StringBuilder().append(presentPercent).append(this.firstStatValue.getResources().getString(in.privevex.management.R.string.percentage)).toString();
        }
        if ((dirty & 24) != 0) {
            TextViewBindingAdapter.setText(this.firstStatValue, presentPercent);
        }
        // Bit 16 is only set by invalidateAll(), so these fixed labels are written on the first pass and after
        // a full rebind, never on a setter alone.
        if ((dirty & 16) != 0) {
            TextViewBindingAdapter.setText(this.fourthStatTitle, new StringBuilder().append(this.fourthStatTitle.getResources().getString(in.privevex.management.R.string.course)).append(" ").append(this.fourthStatTitle.getResources().getString(in.privevex.management.R.string.completion)).toString());
            TextViewBindingAdapter.setText(this.secondStatTitle, new StringBuilder().append(this.secondStatTitle.getResources().getString(in.privevex.management.R.string.result)).append(" (").append(this.secondStatTitle.getResources().getString(in.privevex.management.R.string.performance)).append(")").toString());
        }
        // Applied after the fixed titles. The texts were already built above, so the order of
        // these writes does not change their values.
        if ((dirty & 17) != 0) {
            TextViewBindingAdapter.setText(this.fourthStatValue, detailPercent);
            TextViewBindingAdapter.setText(this.completionText, absentPercent);
        }
        if ((dirty & 18) != 0) {
            TextViewBindingAdapter.setText(this.thirdStatValue, subtitleText);
        }
        if ((dirty & 20) != 0) {
            TextViewBindingAdapter.setText(this.secondStatValue, holidayPercent);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only bits 1, 2, 4, 8 and 16 are ever set after construction, and executeBindings()
        // clears them all.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 satisfies every mask in executeBindings(): 17, 18, 20 and 24 all contain it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the setters' fields are observable, so no change is ever recorded here.
        return false;
    }

    @Override
    public void setAttendancePercent(@Nullable String value) {
        // Writes title with bit 8 and announces property id 153. firstStatValue shows it on the
        // next pass.
        this.title = value;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setLpCount(@Nullable String value) {
        // Writes label with bit 4 and property id 55. It ends up in secondStatValue.
        this.label = value;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setOverallScore(@Nullable String value) {
        // Writes subtitle with bit 2 and property id 52. thirdStatValue shows it without a
        // percentage suffix.
        this.subtitle = value;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setCourseCompletion(@Nullable String value) {
        // setCount writes count and bit 1.
        this.count = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 91 is announced before the rebind request.
        notifyPropertyChanged(91);
        super.requestRebind();
    }
}
