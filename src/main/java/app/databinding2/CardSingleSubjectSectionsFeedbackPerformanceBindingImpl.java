/*
 * Binding for a subject-section card holding a pie chart and a section name TextView. It maps
 * three slots: the root card at 0, the chart at 1 and the name at 2. It hands the chart and the
 * text to the parent binding and keeps the root itself. executeBindings only clears the dirty
 * flags and writes no view, so the chart and the text are filled elsewhere.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class CardSingleSubjectSectionsFeedbackPerformanceBindingImpl  extends CardSubjectFeedbackPerformanceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both child views are found by id, and only the root relies on a binding tag.
        sViewsWithIds.put(R.id.subjectSectionsPerformancePieChart, 1);
        sViewsWithIds.put(R.id.sectionName, 2);
    }
    // views
    public final CardView mboundView0;

    public CardSingleSubjectSectionsFeedbackPerformanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardSingleSubjectSectionsFeedbackPerformanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the TextView first and the chart second, the reverse of their slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this class ever sets, and it is enough to make
                // hasPendingBindings report true until the next pass.
                mDirtyFlags = 1;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
