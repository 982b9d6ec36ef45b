/*
 * Binds the date-range picker dialog layout, which holds a tab host with start and end date groups
 * and pickers, plus OK and cancel texts. It declares no variables, so a pass only clears its flag
 * and never writes to a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class DatePickerDialogBindingImpl extends DatePickerTabBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;

	static {
		// There are ten slots: the root RelativeLayout at 0 and views found by id at 1 to 9. These
		// include the platform ids tabs and tabcontent, which a TabHost looks up for its TabWidget
		// and content FrameLayout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tabHost, 1);
		sViewsWithIds.put(android.R.id.tabs, 2);
		sViewsWithIds.put(android.R.id.tabcontent, 3);
		sViewsWithIds.put(R.id.start_date_group, 4);
		sViewsWithIds.put(R.id.start_date_picker, 5);
		sViewsWithIds.put(R.id.end_date_group, 6);
		sViewsWithIds.put(R.id.end_date_picker, 7);
		sViewsWithIds.put(R.id.tvOk, 8);
		sViewsWithIds.put(R.id.tvCancel, 9);
	}

	// views
	public final RelativeLayout rootLayout;

	// control flags
	public long mDirtyFlags = -1L;

	public DatePickerDialogBindingImpl(
			DataBindingComponent bindingComponent,
			View view){
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
	}
	private DatePickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[6]
			, (DatePicker) bindings[7]
			, (LinearLayout) bindings[4]
			, (DatePicker) bindings[5]
			, (TabHost) bindings[1]
			, (FrameLayout) bindings[3]
			, (TabWidget) bindings[2]
			, (AppCompatTextView) bindings[9]
			, (AppCompatTextView) bindings[8]
		);
		// Only the root was tagged, so it is the only view whose tag is cleared.
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// No values are pushed to views. The flags are only cleared, so hasPendingBindings() returns false
		// afterwards.
		synchronized(this) {
			long dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1 is the only bit this binding uses, and hasPendingBindings stays true until
				// the next executeBindings resets it.
				mDirtyFlags = 0x1L;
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
     * The binding observes no local fields, so no field change is ever recorded.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
