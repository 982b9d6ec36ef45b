/*
 * Maps a layout with a pie chart, a wrappable view pager and a horizontally scrolling row of dots
 * into a binding that has no expressions. With nothing observed, the dirty-flag methods track only
 * a single full-invalidation bit. executeBindings just clears that bit, and the views are driven
 * by whoever holds the fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.management.R;
import in.privevex.view.WrappableViewPager;

public class FacultyRatingBinding extends PieChartPagerBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five slots: 0 is the root LinearLayout and 1 to 4 are the chart, pager, scroll view and
        // dot row.
        sViewsWithIds.put(R.id.pieChartFacultyRating, 1);
        sViewsWithIds.put(R.id.wrappableViewPagerFacultyRating, 2);
        sViewsWithIds.put(R.id.dotHorizontalScrollView, 3);
        sViewsWithIds.put(R.id.viewPagerCountDotsEvent, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FacultyRatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are mapped once and handed to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FacultyRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since nothing is observed; the slots are passed by position.
        super(bindingComponent, root, 0
                , (HorizontalScrollView) bindings[3]
                , (PieChart) bindings[1]
                , (LinearLayout) bindings[4]
                , (WrappableViewPager) bindings[2]
        );
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, so hasPendingBindings stays true until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the whole pass, because no view depends on a variable.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
