/*
 * Binding for the topic feedback screen, which fills FacultyRatingChartBinding's chart, label and
 * list views and owns three included layouts: the app bar, the no-internet view and the empty
 * view. The public constructor maps 31 slots through sIncludes and sViewsWithIds; the private one
 * casts them into the super fields, clears the tags on the tag-mapped views and registers this
 * binding on the root. executeBindings sets two label texts when bit 0x8 from invalidateAll is
 * present, then runs each include's bindings; pending checks and invalidation recurse the same
 * way. Change reports from the includes come through onFieldChange and set bits 0x1, 0x2 and 0x4.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.management.R;
import in.privevex.view.ExpandableLayout;

public class TopicFeedbackBinding extends FacultyRatingChartBinding {

	public long mDirtyFlags = -1;

	public static final ViewDataBinding.IncludedLayouts sIncludes ;
	public static final SparseIntArray sViewsWithIds ;
	public final LinearLayout mboundView0;
	static {
		// Size 31 matches the array given to mapBindings.
		sIncludes = new ViewDataBinding.IncludedLayouts(31);
		// Includes directly under the root (slot 0) land in slots 4 and 5.
		sIncludes.setIncludes(0, new String[] { "app_bar_layout", "view_no_internet" },
				new int[] { 4, 5 }, new int[] { R.layout.app_bar_layout,
						R.layout.view_no_internet });
		// The empty-state include sits inside the view at slot 3 and lands in slot 6.
		sIncludes.setIncludes(3,
				new String[] { "view_empty" }, new int[] { 6 },
				new int[] { R.layout.view_empty });
		sViewsWithIds = new SparseIntArray();

		// Views found by id take slots 7 to 30; slots 0 to 3 come from binding tags.
		sViewsWithIds.put(R.id.rl_mainContainer, 7);
		sViewsWithIds.put(R.id.cardView_topicFeedback, 8);
		sViewsWithIds.put(R.id.rv_topViewDetail, 9);
		sViewsWithIds.put(R.id.llTopicName, 10);
		sViewsWithIds.put(R.id.txtViewTopicName_facultyTopicFeedback, 11);
		sViewsWithIds.put(R.id.llTopicNo, 12);
		sViewsWithIds.put(R.id.txtViewTopicNo_facultyTopicFeedback, 13);
		sViewsWithIds.put(R.id.iV_detail_expand, 14);
		sViewsWithIds.put(R.id.layout_expandDetail, 15);
		sViewsWithIds.put(R.id.textViewSessionNo, 16);
		sViewsWithIds.put(R.id.txtViewOverAllStudent, 17);
		sViewsWithIds.put(R.id.rl_ChartData, 18);
		sViewsWithIds.put(R.id.topicFeedback_pie_chart, 19);
		sViewsWithIds.put(R.id.scrollBar, 20);
		sViewsWithIds.put(R.id.ll_chart_numeric, 21);
		sViewsWithIds.put(R.id.txtView_understoodData, 22);
		sViewsWithIds.put(R.id.txtView_partiallyUnderstoodData, 23);
		sViewsWithIds.put(R.id.txtView_notUnderstoodData, 24);
		sViewsWithIds.put(R.id.view, 25);
		sViewsWithIds.put(R.id.rv_colorIndicator, 26);
		sViewsWithIds.put(R.id.imgViewShowGraph, 27);
		sViewsWithIds.put(R.id.layoutLegend, 28);
		sViewsWithIds.put(R.id.rvBottomPart, 29);
		sViewsWithIds.put(R.id.btn_ViewSessionFeedback, 30);
	}

	public TopicFeedbackBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
	}

	// the views are mapped once and then handed to the super constructor
	private TopicFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 3 matches the three includes handled in onFieldChange; the casts
		// follow the super constructor's parameter order.
		super(bindingComponent, root, 3, (Button) bindings[30],
				(CardView) bindings[3], (CardView) bindings[8],
				(AppBarMainBinding) bindings[4],
				(ImageView) bindings[14],
				(AppCompatImageView) bindings[27],
				(ExpandableLayout) bindings[15], (LinearLayout) bindings[28],
				(LinearLayout) bindings[21], (LinearLayout) bindings[10],
				(LinearLayout) bindings[12],
				(RelativeLayout) bindings[18], (RelativeLayout) bindings[7],
				(LinearLayout) bindings[29], (RelativeLayout) bindings[26],
				(RelativeLayout) bindings[9], (ScrollView) bindings[20],
				(TextView) bindings[16], (PieChart) bindings[19],
				(TextView) bindings[1],
				(TextView) bindings[2],
				(TextView) bindings[24],
				(TextView) bindings[17],
				(TextView) bindings[23],
				(TextView) bindings[11],
				(TextView) bindings[13],
				(TextView) bindings[22],
				(View) bindings[25], (ViewEmptyBinding) bindings[6],
				(NoInternetBinding) bindings[5]);
		this.cardView.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.subtitleText.setTag(null);
		this.valueText.setTag(null);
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

		// Bit 0x8 is set only by invalidateAll, so a pass triggered only by include changes (0x1
		// to 0x4) skips the label texts and just reruns the includes.
		if ((dirtyFlags & 0x8L) != 0) {
			// label texts followed by a colon
			this.subtitleText.setText(this.subtitleText.getResources().getString(R.string.topic_name)+":");
			this.valueText.setText(this.valueText.getResources().getString(R.string.topic_number)+":");
		}
		// Every pass runs all three includes, whichever bit triggered it.
		ViewDataBinding.executeBindingsOn(this.appBarLayout);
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
		if (this.appBarLayout.hasPendingBindings()) {
			return true;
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
			// Overwriting clears the include bits; the includes are invalidated themselves just
			// below.
			mDirtyFlags = 0x8L;
		}
		this.appBarLayout.invalidateAll();
		this.noInternetView.invalidateAll();
		this.emptyView.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids map 0 to no-internet, 1 to empty and 2 to the app bar, each setting its
		// own bit: 0x1, 0x2 or 0x4.
		switch (localFieldId) {
		case 0:
			return onChangeNoInternetView((NoInternetBinding) object, fieldId);
		case 1:
			return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
		case 2:
			return onChangeAppBarLayout((AppBarMainBinding) object, fieldId);
		}
		return false;
	}

	public final boolean onChangeNoInternetView(NoInternetBinding NoInternetBinding,
			int fieldId) {
		switch (fieldId) {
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

	public final boolean onChangeAppBarLayout(AppBarMainBinding AppBarMainBinding,
			int fieldId) {
		switch (fieldId) {
		// Only field id 0 marks this binding dirty; other ids return false.
		case 0:
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
}
