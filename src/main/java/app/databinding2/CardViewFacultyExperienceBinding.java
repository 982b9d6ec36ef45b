/*
 * Data binding for a faculty experience card that has no bound variables: it only locates views
 * and hands them to ExperienceBinding. mapBindings fills a 15-slot array in which viewIdMap covers
 * slots 1 to 14 by resource id, and slot 0, the only one left out, is the CardView found through
 * its binding tag. The dirty-flag methods follow the usual pattern, but executeBindings only
 * clears the flags, so a rebind leaves every view as it is.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class CardViewFacultyExperienceBinding extends ExperienceBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.imgDeleteFacultyDetails, 8);
        viewIdMap.put(R.id.imgEditFacultyDetails, 7);
        viewIdMap.put(R.id.llActiveYear, 10);
        viewIdMap.put(R.id.llMrsHeader, 3);
        viewIdMap.put(R.id.lineViewFaculty, 1);
        viewIdMap.put(R.id.rlDescription, 2);
        viewIdMap.put(R.id.tvActiveYear, 11);
        viewIdMap.put(R.id.tvAExperiencePeriod, 12);
        viewIdMap.put(R.id.tvDesignation, 9);
        viewIdMap.put(R.id.tvDescription, 13);
        viewIdMap.put(R.id.tvLine, 5);
        viewIdMap.put(R.id.tvMasters, 6);
        viewIdMap.put(R.id.tvMrsName, 4);
        viewIdMap.put(R.id.tvViewMore, 14);
    }

    public CardViewFacultyExperienceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, covering indexes 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }

    private CardViewFacultyExperienceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[8], (ImageView) bindings[7], (View) bindings[1], (LinearLayout) bindings[10], (LinearLayout) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[14]);
        this.cardView.setTag((Object) null);
        // Registers this binding on the root so that lookups for the view find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used, since there are no variables that could mark anything else
            // dirty.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields, every change notification returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Nothing follows the reset, so a pass has no effect beyond clearing the pending state
            // that hasPendingBindings reports.
            this.dirtyFlags = 0;
        }
    }

}
