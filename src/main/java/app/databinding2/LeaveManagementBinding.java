/*
 * Binding for the leave management screen, whose tab layout and view pager sit alongside two
 * included layouts for the no-internet and empty states. It has no expressions of its own:
 * executeBindings only runs the included bindings, and hasPendingBindings and invalidateAll also
 * recurse into them. Changes reported by the includes arrive through onFieldChange, local field 0
 * for no-internet and 1 for empty, and set dirty bits 0x1 and 0x2, while invalidateAll uses 0x4.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import in.privevex.management.R;
import in.privevex.utilities.CustomTabLayout;

public class LeaveManagementBinding extends TabLayoutPagerBinding {
	public long mDirtyFlags = -1;
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public final LinearLayout mboundView0;

	static {
		// Includes under the root view (slot 0) go to slots 1 and 2, inflated from
		// view_no_internet and view_empty; the size 6 matches the mapBindings array.
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0, new String[] { "view_no_internet", "view_empty" },
				new int[] { 1, 2 }, new int[] { R.layout.view_no_internet,
						R.layout.view_empty });
		sViewsWithIds = new SparseIntArray();

		sViewsWithIds.put(R.id.leaveManagement_layout, 3);
		sViewsWithIds.put(R.id.tabLeaveManager, 4);
		sViewsWithIds.put(R.id.viewPagerLeave, 5);
	}

	public LeaveManagementBinding(DataBindingComponent bindingComponent,
			View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
				bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	// the views are mapped once and then handed to the super constructor
	private LeaveManagementBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Local field count 2 matches the two included bindings that onFieldChange handles as
		// fields 0 and 1.
		super(bindingComponent, root, 2, (LinearLayout) bindings[3],
				(CustomTabLayout) bindings[4],
				(ViewEmptyBinding) bindings[2],
				(NoInternetBinding) bindings[1],
				(ViewPager) bindings[5]);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding,this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// Running the includes here makes their pending changes show in the same pass as this
		// binding's.
		ViewDataBinding.executeBindingsOn(this.noInternetView);
		ViewDataBinding.executeBindingsOn(this.emptyView);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.noInternetView.hasPendingBindings()) {
			return true;
		}
		if (this.emptyView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwriting drops any 0x1 or 0x2 bit, since a full invalidation also invalidates
			// both includes just below.
			mDirtyFlags = 0x4L;
		}
		this.noInternetView.invalidateAll();
		this.emptyView.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeNoInternetView((NoInternetBinding) object, fieldId);
		case 1:
			return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
		}
		return false;
	}

	public final boolean onChangeNoInternetView(NoInternetBinding NoInternetBinding,
			int fieldId) {
		switch (fieldId) {
		// Only field id 0 from an include marks this binding dirty; any other id returns false and
		// is ignored.
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		}
		return false;
	}

	public final boolean onChangeEmptyView(ViewEmptyBinding ViewEmptyBinding,
			int fieldId) {
		switch (fieldId) {
		case 0: {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		}
		return false;
	}
}
