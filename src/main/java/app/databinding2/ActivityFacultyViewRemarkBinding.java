/*
 * Binds a FeedbackOverallSessionModel into an activity layout that includes an app bar, a
 * no-internet view and an empty view, and passes each rebind on to those three includes. Pending
 * work is kept as bits in mDirtyFlags: 0x1, 0x2 and 0x4 for the no-internet, empty and app-bar
 * includes, 0x8 for a new session object and 0x10 for a full refresh. setFeedbackSession and
 * invalidateAll set bits and call requestRebind. Later, executeBindings takes and clears the bits
 * under the lock, formats the session's fields into labelled strings, writes them to the text
 * views and then runs each include's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import in.privevex.models.FeedbackOverallSessionModel;
import in.privevex.view.ExpandableLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityFacultyViewRemarkBinding extends FeedbackOverallBinding {

	/**
	 * mapBindings fills 19 slots: slot 0 is the root, 1 to 9 are tagged views, 10 to 12 are the
	 * included layouts, and 13 to 18 are views found by id through sViewsWithIds.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);

	public static final SparseIntArray sViewsWithIds;

	static {
		// The root includes app_bar_layout and view_no_internet in slots 10 and 11, and the layout
		// in slot 9, kept as emptyLayout, includes view_empty in slot 12.
		sIncludes.setIncludes(0, new String[]{"app_bar_layout", "view_no_internet"}, new int[]{10, 11},
				new int[]{R.layout.app_bar_layout, R.layout.view_no_internet});
		sIncludes.setIncludes(9, new String[]{"view_empty"}, new int[]{12}, new int[]{R.layout.view_empty});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_mainContainer, 13);
		sViewsWithIds.put(R.id.ll_sectionDetail, 14);
		sViewsWithIds.put(R.id.imgViewThreeDotIcon, 15);
		sViewsWithIds.put(R.id.layout_detail, 16);
		sViewsWithIds.put(R.id.cardView_Remark, 17);
		sViewsWithIds.put(R.id.recyclerViewRemarkList, 18);
	}

	// views
	public final LinearLayout rootLayout;
	public final TextView sectionNameView;
	public final TextView sessionNoView;
	public final LinearLayout emptyLayout;

	// control flags
	public long mDirtyFlags = -1L;

	public ActivityFacultyViewRemarkBinding(
			DataBindingComponent bindingComponent,
			View view){
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
	}
	private ActivityFacultyViewRemarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 3 matches the three local field ids dispatched in onFieldChange(int, Object, int).
		super(bindingComponent, root, 3
			, (CardView) bindings[17]
			, (AppBarMainBinding) bindings[10]
			, (ImageView) bindings[15]
			, (ExpandableLayout) bindings[16]
			, (LinearLayout) bindings[13]
			, (LinearLayout) bindings[14]
			, (TextView) bindings[7]
			, (RecyclerView) bindings[18]
			, (TextView) bindings[8]
			, (TextView) bindings[6]
			, (TextView) bindings[5]
			, (TextView) bindings[3]
			, (TextView) bindings[4]
			, (ViewEmptyBinding) bindings[12]
			, (NoInternetBinding) bindings[11]
		);
		// Each tagged view has its tag cleared once it is mapped. The views found by id and the
		// includes are not touched here.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.sectionNameView = (TextView) bindings[1];
		this.sectionNameView.setTag(null);
		this.sessionNoView = (TextView) bindings[2];
		this.sessionNoView.setTag(null);
		this.emptyLayout = (LinearLayout) bindings[9];
		this.emptyLayout.setTag(null);
		this.statusView.setTag(null);
		this.countView.setTag(null);
		this.titleView.setTag(null);
		this.subtitleView.setTag(null);
		this.dateView.setTag(null);
		this.detailView.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// This runs after the field initializer, so the -1 start value is replaced by 0x10 and the
		// first bind is scheduled.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The bits are read and reset together under the lock, so a setter that runs during this
		// pass sets new bits and schedules another pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final FeedbackOverallSessionModel feedbackSession = this.mFeedbackSession;
		int totalStudentsInt=0;
		int sessionNoInt=0;
		String topicNameT=null;
		String sessionNoString=null;
		String sectionNameSectionName=null;
		String sessionDateSessionD=null;
		String timeslotTimeslot=null;
		String totalStudentsString=null;
		String sessionNoSessionN=null;
		String sectionNameSectionN=null;
		String datedT=null;
		String timeslotT2=null;
		String statusVieT=null;

		// This runs for bit 0x8 or 0x10. With a null session the ints stay 0 and the strings stay
		// null, so the counts show "0", the date, time and section labels end in "null", and
		// titleView is cleared.
		if ((dirtyFlags & 0x18L) != 0) {

					if(feedbackSession!=null){
						// read feedbackSession.totalStudents
						totalStudentsInt = feedbackSession.getTotalStudents();
						// read feedbackSession.sessionNo
						sessionNoInt = feedbackSession.getSessionNo();
						// read feedbackSession.sessionDate
						sessionDateSessionD = feedbackSession.getSessionDate();
						// read feedbackSession.timeslot
						timeslotTimeslot = feedbackSession.getTimeslot();
						// read feedbackSession.sectionName
						sectionNameSectionName = feedbackSession.getSectionName();
						// read feedbackSession.topic_Name
						topicNameT = feedbackSession.getTopic_Name();
					}

					// For totalStudents 30 and sessionNo 4, statusView reads "No of Student:30",
					// countView reads "30", and sessionNoView shows the session_no text followed
					// by "4".
					totalStudentsString = String.valueOf(totalStudentsInt);
					sessionNoString = String.valueOf(sessionNoInt);

					datedT = this.dateView.getResources().getString(R.string.date_) + " " + sessionDateSessionD;
					timeslotT2 = this.detailView.getResources().getString(R.string.time) + ": " + timeslotTimeslot;
					sectionNameSectionN = (sectionNameView.getResources().getString(R.string.section_name)) + sectionNameSectionName;
					statusVieT = ("No of Student:") + totalStudentsString;
					sessionNoSessionN = (sessionNoView.getResources().getString(R.string.session_no)) + sessionNoString;
		}
		if ((dirtyFlags & 0x18L) != 0) {
			TextViewBindingAdapter.setText(this.sectionNameView, sectionNameSectionN);
			TextViewBindingAdapter.setText(this.sessionNoView, sessionNoSessionN);
			TextViewBindingAdapter.setText(this.statusView, statusVieT);
			// countView shows the bare number, while statusView shows it with the
			// prefix.
			TextViewBindingAdapter.setText(this.countView, totalStudentsString);
			TextViewBindingAdapter.setText(this.titleView, topicNameT);
			TextViewBindingAdapter.setText(this.dateView, datedT);
			TextViewBindingAdapter.setText(this.detailView, timeslotT2);
		}
		// The subtitle label does not depend on the session, so only a full refresh writes it.
		if ((dirtyFlags & 0x10L) != 0) {
			TextViewBindingAdapter.setText(this.subtitleView, this.subtitleView.getResources().getString(R.string.topic_name) + ":");
		}
				// The includes are run on every pass, whatever bits are set, so changes flagged by
				// 0x1 to 0x4 reach them here.
				ViewDataBinding.executeBindingsOn(this.appBarBinding);
				ViewDataBinding.executeBindingsOn(this.noInternetBinding);
				ViewDataBinding.executeBindingsOn(this.emptyBinding);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The full refresh also calls invalidateAll() on the app bar, no-internet and empty includes
				// before requestRebind().
				mDirtyFlags = 0x10L;
		}
		appBarBinding.invalidateAll();
		noInternetBinding.invalidateAll();
		emptyBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Checks this binding's own bits first, then the app bar, no-internet and empty includes,
		// and returns true at the first one with pending work.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (appBarBinding.hasPendingBindings()) {
			return true;
		}
		if (noInternetBinding.hasPendingBindings()) {
			return true;
		}
		if (emptyBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setFeedbackSession(FeedbackOverallSessionModel feedbackSession) {
		// The field is assigned before the bit is set, so any pass that sees 0x8 reads this object
		// or a later one.
		this.mFeedbackSession = feedbackSession;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(83);
		super.requestRebind();
	}
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 go to the no-internet, empty and app-bar handlers, and any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((NoInternetBinding) object, fieldId);
            case 1 :
                return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
            case 2 :
                return onChangeAppBar((AppBarMainBinding) object, fieldId);
        }
        return false;
    }
	/**
	 * Only field id 0 counts as a change: it sets the app-bar bit 0x4 and returns true.
	 */
	public final boolean onChangeAppBar(AppBarMainBinding appBar, int fieldId) {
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
	public final boolean onChangeNoInternet(NoInternetBinding noInternet, int fieldId) {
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
	public final boolean onChangeEmptyView(ViewEmptyBinding emptyView, int fieldId) {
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
}
