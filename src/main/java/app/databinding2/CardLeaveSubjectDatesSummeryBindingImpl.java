/*
 * Fills a leave-history card by copying the leave type, subject, day count, date and time from the
 * bound LeaveHistoryPojo into five text views. setLeaveHistory stores the object and schedules a
 * rebind. executeBindings runs later and reads whatever object is set at that moment.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import in.privevex.models.LeaveHistoryPojo;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one LeaveHistoryPojo to five text views. Bit 0x1 marks a new leaveHistory and bit 0x2
 * marks the full refresh set by invalidateAll().
 */
public class CardLeaveSubjectDatesSummeryBindingImpl extends CardLeaveSubjectDatesSummeryBinding {

	/**
	 * There are no included layouts. The 10 slots hold the root at 0, tagged text views at 1 to 5,
	 * and views found only by id at 6 to 9.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.applicationDateName, 6);
		sViewsWithIds.put(R.id.leaveTime, 7);
		sViewsWithIds.put(R.id.leaveDaysName, 8);
		sViewsWithIds.put(R.id.leaveSubjectName, 9);
	}

	// control flags
	public long mDirtyFlags = -1L;

	public CardLeaveSubjectDatesSummeryBindingImpl(
			DataBindingComponent bindingComponent,
			View view){
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
	}
	private CardLeaveSubjectDatesSummeryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The binding observes zero local fields, and to match, onFieldChange returns false for
		// every id.
		super(bindingComponent, root, 0
			, (TextView) bindings[6]
			, (TextView) bindings[2]
			, (TextView) bindings[8]
			, (TextView) bindings[9]
			, (TextView) bindings[5]
			, (TextView) bindings[7]
			, (TextView) bindings[3]
			, (TextView) bindings[1]
			, (TextView) bindings[4]
			, (RelativeLayout) bindings[0]
		);
		// Only the five bound text views and the root have their tags cleared; the views found by
		// id are left as they are.
		this.dateView.setTag(null);
		this.reasonView.setTag(null);
		this.statusView.setTag(null);
		this.titleView.setTag(null);
		this.durationView.setTag(null);
		this.rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final LeaveHistoryPojo leaveHistory = this.mLeaveHistory;
		String applicationDateLpName=null;
		String leaveTimeLpName=null;
		String leaveSubjectLpName=null;
		String leaveDaysLpName=null;
		String leavetypeN=null;

		// Either bit triggers the copy. A null leaveHistory leaves all five strings null, which
		// clears the text of each view.
		if ((dirtyFlags & 0x3L) != 0) {

					if(leaveHistory!=null){
						// read leaveHistory.leaveType
						leavetypeN = leaveHistory.getLeaveType();
						// read leaveHistory.subject
						leaveSubjectLpName = leaveHistory.getSubject();
						// read leaveHistory.noOfDays
						leaveDaysLpName = leaveHistory.getNoOfDays();
						// read leaveHistory.date
						applicationDateLpName = leaveHistory.getDate();
						// read leaveHistory.time
						leaveTimeLpName = leaveHistory.getTime();
					}
		}
		// statusView receives the time and reasonView receives the subject, whatever their names
		// suggest.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.dateView, applicationDateLpName);
			TextViewBindingAdapter.setText(this.reasonView, leaveSubjectLpName);
			TextViewBindingAdapter.setText(this.statusView, leaveTimeLpName);
			TextViewBindingAdapter.setText(this.titleView, leavetypeN);
			TextViewBindingAdapter.setText(this.durationView, leaveDaysLpName);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The assignment replaces any other bits, and 0x2 alone is enough for
				// executeBindings to refill all five views.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// With no includes, pending work means only this binding's own flags.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setLeaveHistory(LeaveHistoryPojo leaveHistory) {
		this.mLeaveHistory = leaveHistory;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
