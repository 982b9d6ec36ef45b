/*
 * Binds one weekly internship feedback card: three text views show the week range, the weekly
 * performance and the percent remarks, and two of them take the remarks color. setFeedback stores
 * an InternshipWeeklyFeedbackPojo and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings reads the model and writes all three texts whenever either bit is set. The
 * charts, recycler views and layouts are only mapped and handed to the superclass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;

import in.privevex.management.R;
import in.privevex.models.InternshipWeeklyFeedbackPojo;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewInternshipWeeklyFeedbackChartsBinding extends InternshipWeeklyFeedbackBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eleven ids map to slots 4 to 14. Slots 1 to 3 are the bound text views and slot 0 is the
        // card root, all found without an id.
        sViewsWithIds.put(R.id.layoutNumericChart, 4);
        sViewsWithIds.put(R.id.lblOverallPerformance, 5);
        sViewsWithIds.put(R.id.recyclerInternshipParameter, 6);
        sViewsWithIds.put(R.id.layoutPieRadarChart, 7);
        sViewsWithIds.put(R.id.weeklyFeedbackPieChart, 8);
        sViewsWithIds.put(R.id.weeklyFeedbackRadarChart, 9);
        sViewsWithIds.put(R.id.recyclerParamLegends, 10);
        sViewsWithIds.put(R.id.layoutCharts, 11);
        sViewsWithIds.put(R.id.tvNumbers, 12);
        sViewsWithIds.put(R.id.imgPie, 13);
        sViewsWithIds.put(R.id.imgRadar, 14);
    }
    // views
    public final CardView cardRoot;

    /**
     * mapBindings fills 15 slots from the root: one for each view passed to the superclass below,
     * plus the root.
     */
    public ViewInternshipWeeklyFeedbackChartsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }
    private ViewInternshipWeeklyFeedbackChartsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: changes inside the feedback object are not watched, so only a new
        // setFeedback call or invalidateAll refreshes the card.
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (PieChart) bindings[8]
            , (RadarChart) bindings[9]
            );
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        // The three bound text views, like the root, have their tags cleared once mapped.
        this.textViewTwo.setTag(null);
        this.textViewThree.setTag(null);
        this.textViewFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2 and overwrites any pending bit. This is enough because executeBindings
     * treats either bit the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model before marking bit 0x1, then notifies observers of this variable and
     * schedules a rebind.
     */
    @Override
    public void setFeedback(InternshipWeeklyFeedbackPojo Feedback) {
        this.mFeedback = Feedback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a setFeedback that arrives during binding
     * marks new bits and triggers another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackWeekEndDate = null;
        int feedbackPercentRemarksColor = 0;
        java.lang.String feedbackPercentRemarks = null;
        java.lang.String feedbackWeeklyPerfomance = null;
        InternshipWeeklyFeedbackPojo feedback = mFeedback;
        java.lang.String textViewFourTextViewThreeTextViewTwoKey = null;
        java.lang.String feedbackWeekStartDate = null;

        // 0x3 covers the feedback bit and the full-invalidate bit, and either one triggers a full
        // re-read of the model.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null feedback, every string stays null and the color stays 0.
                if (feedback != null) {
                    // read feedback.weekEndDate
                    feedbackWeekEndDate = feedback.getWeekEndDate();
                    // read feedback.percentRemarksColor
                    feedbackPercentRemarksColor = feedback.getPercentRemarksColor();
                    // read feedback.percentRemarks
                    feedbackPercentRemarks = feedback.getPercentRemarks();
                    // read feedback.weeklyPerfomance
                    feedbackWeeklyPerfomance = feedback.getWeeklyPerfomance();
                    // read feedback.weekStartDate
                    feedbackWeekStartDate = feedback.getWeekStartDate();
                }

                // read (feedback.weekStartDate) + (" - ")
                textViewFourTextViewThreeTextViewTwoKey = (feedbackWeekStartDate) + (" - ");
                // read ((feedback.weekStartDate) + (" - ")) + (feedback.weekEndDate)
                textViewFourTextViewThreeTextViewTwoKey = (textViewFourTextViewThreeTextViewTwoKey) + (feedbackWeekEndDate);
        }
        // The week range is the start, then " - ", then the end: start W1 and end W2 give "W1 -
        // W2". The same color from the model goes to both the performance text and the remarks
        // text, so both change together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewFour, textViewFourTextViewThreeTextViewTwoKey);
            TextViewBindingAdapter.setText(this.textViewThree, feedbackWeeklyPerfomance);
            this.textViewThree.setTextColor(feedbackPercentRemarksColor);
            TextViewBindingAdapter.setText(this.textViewTwo, feedbackPercentRemarks);
            this.textViewTwo.setTextColor(feedbackPercentRemarksColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedback
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
