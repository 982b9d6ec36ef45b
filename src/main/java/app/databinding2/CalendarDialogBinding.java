/*
 * Binds a calendar dialog layout whose only bound value is the header shown in monthLabel.
 * setHeader stores the text, sets bit 1 and asks for a rebind. executeBindings() takes and clears
 * the flags under the instance lock and rewrites the label when bit 1 or the full-rebind bit 2 is
 * set. The constructor maps the eight slots, clears binding tags, registers itself on the root and
 * calls invalidateAll(), so the first pass always writes the label.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import in.privevex.view.CustomViewPager;

public class CalendarDialogBinding extends CalendarBaseBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a header change and bit 2 a full rebind. invalidateAll() in the constructor
     * replaces the -1 start value.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        // Slots 2 to 7 are found by id. The month label in slot 1 and the root in slot 0 are found
        // by binding tag.
        sViewsWithIds.put(R.id.layoutCalendarHeader, 2);
        sViewsWithIds.put(R.id.iBtn_previous_month, 3);
        sViewsWithIds.put(R.id.iBtn_next_month, 4);
        sViewsWithIds.put(R.id.imgClose, 5);
        sViewsWithIds.put(R.id.tableLayout, 6);
        sViewsWithIds.put(R.id.calendarPager, 7);
    }

    public CalendarDialogBinding(DataBindingComponent component, View view) {
        // The views are mapped once and handed on as an array
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private CalendarDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 0 agrees with onFieldChange always returning false. Each cast
        // must match the slot mapped above.
        super(
                component,
                view,
                0,
                (CustomViewPager) bindings[7],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (RelativeLayout) bindings[2],
                (LinearLayout) bindings[6],
                (TextView) bindings[1]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        monthLabel.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CharSequence header = this.header;
        // 0x3 covers setHeader's bit 1 and invalidateAll's bit 2, so the label is rewritten on
        // either one. A null header is passed on to the adapter unchanged.
        if ((dirty & 0x3L) != 0) {
            TextViewBindingAdapter.setText(monthLabel, header);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, so the next executeBindings() writes monthLabel even if setHeader was
            // never called.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHeader(CharSequence header) {
        this.header = header;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
}
