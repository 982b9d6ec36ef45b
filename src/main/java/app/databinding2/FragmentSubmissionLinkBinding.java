/*
 * Binds a fragment layout made only of included layouts: a no-internet view and an empty view
 * inside the root, and a refreshable list inside the container LinearLayout. It has no variables
 * of its own, so each pass clears its flags and runs the pending bindings of the includes. Changes
 * reported by an include set bit 0x1, 0x2 or 0x4 for the list, no-internet and empty includes, and
 * invalidateAll sets 0x8.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class FragmentSubmissionLinkBinding extends SectionLayoutBinding {

	/**
	 * There are five slots: the root at 0, the container at 1, and the recycler_view,
	 * view_no_internet and view_empty includes at 2, 3 and 4. No view is found by id alone, so
	 * sViewsWithIds is null.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes.setIncludes(0, new String[]{"view_no_internet", "view_empty"}, new int[]{3, 4},
				new int[]{R.layout.view_no_internet, R.layout.view_empty});
		sIncludes.setIncludes(1, new String[]{"recycler_view"}, new int[]{2}, new int[]{R.layout.recycler_view});
		sViewsWithIds = null;
	}

	// views
	public final LinearLayout rootLayout;

	// control flags
	public long mDirtyFlags = -1L;

	public FragmentSubmissionLinkBinding(
			DataBindingComponent bindingComponent,
			View view){
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
	}
	private FragmentSubmissionLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 3 matches the three local field ids, 0 to 2, dispatched in onFieldChange(int, Object, int).
		super(bindingComponent, root, 3
			, (LinearLayout) bindings[1]
			, (RefreshableListBinding) bindings[2]
			, (ViewEmptyBinding) bindings[4]
			, (NoInternetBinding) bindings[3]
		);
		// Only the root and the container were tagged views, and the three includes handle their
		// own views.
		this.container.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			long dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The include passes run after the flags are cleared, on every call, whatever bits were
		// set.
		ViewDataBinding.executeBindingsOn(headerSection);
		ViewDataBinding.executeBindingsOn(footerSection);
		ViewDataBinding.executeBindingsOn(bodySection);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The full refresh also calls invalidateAll() on each include before requestRebind().
				mDirtyFlags = 0x8L;
		}
		headerSection.invalidateAll();
		footerSection.invalidateAll();
		bodySection.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Returns true if this binding's own flags are set, otherwise if any include's hasPendingBindings() does,
		// checked in header, footer, body order.
		if (headerSection.hasPendingBindings()) {
			return true;
		}
		if (footerSection.hasPendingBindings()) {
			return true;
		}
		if (bodySection.hasPendingBindings()) {
			return true;
		}
		return false;
	}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0, 1 or 2 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerView((RefreshableListBinding) object, fieldId);
            case 1 :
                return onChangeNoInternet((NoInternetBinding) object, fieldId);
            case 2 :
                return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
	/**
	 * Each handler counts only field id 0 of its include as a change, setting that include's bit
	 * and returning true.
	 */
	public final boolean onChangeRecyclerView(RefreshableListBinding recyclerView, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	public final boolean onChangeNoInternet(NoInternetBinding noInternet, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}
	public final boolean onChangeEmptyView(ViewEmptyBinding emptyView, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}
}
