/*
 * Binds a leave-history screen of 24 view slots to the fields declared in ChartTabsBinding, three
 * of which are included sub-layouts, and keeps no data of its own beyond dirty flags. mapBindings
 * walks the root using the two static tables to fill the slot array, and the private constructor
 * casts each slot into a superclass field, tags the root and invalidates. Each of the three
 * included bindings reports changes through its own local field id, which sets one dirty bit.
 * executeBindings clears the bits and re-executes the included bindings, in app bar, no-internet,
 * empty order.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.management.R;
import in.privevex.view.WrappableViewPager;

public class ActivityFacultyStudentLeaveHistoryBinding extends ChartTabsBinding {

  /**
   * Slot 0 (the root) includes three layouts, placed in slots 1, 2 and 3 under the tags
   * app_bar_layout, view_no_internet and view_empty.
   */
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The capacity of 24 matches the total slot count passed to mapBindings.
    sIncludes = new IncludedLayouts(24);
    sIncludes.setIncludes(0,
      new String[] {"app_bar_layout", "view_no_internet", "view_empty"},
      new int[] {1, 2, 3},
      new int[] {R.layout.app_bar_layout, R.layout.view_no_internet,
        R.layout.view_empty});
    // Views that have an id but no binding expression are mapped to slots 4 to 23.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutLeaves, 4);
    sViewsWithIds.put(R.id.linearLayout, 5);
    sViewsWithIds.put(R.id.cardLeaves, 6);
    sViewsWithIds.put(R.id.pieChartLeaves, 7);
    sViewsWithIds.put(R.id.layoutPieLabel, 8);
    sViewsWithIds.put(R.id.tvLeavePercentage, 9);
    sViewsWithIds.put(R.id.total, 10);
    sViewsWithIds.put(R.id.radioGroupLeaves, 11);
    sViewsWithIds.put(R.id.rbApproved, 12);
    sViewsWithIds.put(R.id.rbPending, 13);
    sViewsWithIds.put(R.id.rbRejected, 14);
    sViewsWithIds.put(R.id.filterLeave, 15);
    sViewsWithIds.put(R.id.radioGroupLeavesUser, 16);
    sViewsWithIds.put(R.id.rbAllApplication, 17);
    sViewsWithIds.put(R.id.rbApprovedByMe, 18);
    sViewsWithIds.put(R.id.rbRejectedByMe, 19);
    sViewsWithIds.put(R.id.noLeavesPresent, 20);
    sViewsWithIds.put(R.id.viewPager, 21);
    sViewsWithIds.put(R.id.horizontalScrollView, 22);
    sViewsWithIds.put(R.id.viewPagerCountDotsEvent, 23);
  }

  public final RelativeLayout mboundView0;

  /**
   * Starts at -1 so every bit is set and the binding counts as pending before the constructor
   * calls invalidateAll. Bits 1, 2 and 4 mark the no-internet, app bar and empty sub-bindings as
   * changed, and 8 is the full-invalidate bit.
   */
  public long mDirtyFlags = -1;

  public ActivityFacultyStudentLeaveHistoryBinding(DataBindingComponent bindingComponent, View root) {
    // 24 is the size of the slot array and must be the highest slot number plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24,
                                                  sIncludes, sViewsWithIds));
  }
  private ActivityFacultyStudentLeaveHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the local field count and matches the three ids handled in onFieldChange. The casts
    // must follow the superclass parameter order; a slot that holds a different view type throws
    // ClassCastException here.
    super(bindingComponent, root, 3
            , (AppBarMainBinding) bindings[1]
            , (CardView) bindings[6]
            , (ImageView) bindings[15]
            , (HorizontalScrollView) bindings[22]
            , (NestedScrollView) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[20]
            , (PieChart) bindings[7]
            , (RadioGroup) bindings[11]
            , (RadioGroup) bindings[16]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (ViewEmptyBinding) bindings[3]
            , (NoInternetBinding) bindings[2]
            , (WrappableViewPager) bindings[21]
            , (LinearLayout) bindings[23]
            );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Invalidating at the end schedules the first bind only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The flags are assigned rather than ORed, so bits from earlier partial changes are
            // replaced by the full-invalidate bit. Each included binding is then invalidated too.
            mDirtyFlags = 8;
    }
    appBarLayout.invalidateAll();
    this.noInternet.invalidateAll();
    viewEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true if this binding's own flags are set, and otherwise if any of the three included
    // bindings still has work pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBarLayout.hasPendingBindings()) {
        return true;
    }
    if (this.noInternet.hasPendingBindings()) {
        return true;
    }
    if (viewEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1 and 2 map to no-internet, app bar and empty. Any other id returns false,
    // which requests no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeNoInternet((NoInternetBinding) object, fieldId);
        case 1 :
            return onChangeAppBar((AppBarMainBinding) object, fieldId);
        case 2 :
            return onChangeEmpty((ViewEmptyBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeNoInternet(NoInternetBinding noInternet, int fieldId) {
    // Only field id 0 marks this binding dirty. Every other property id of the included binding is
    // ignored.
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 1;
    }
    return true;
  }
  public final boolean onChangeAppBar(AppBarMainBinding appBarLayout, int fieldId) {
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 2;
    }
    return true;
  }
  public final boolean onChangeEmpty(ViewEmptyBinding empty, int fieldId) {
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 4;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a change that arrives during
        // execution sets a fresh bit and schedules another pass. No bit is tested afterward: all
        // three included bindings are executed on every pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(appBarLayout);
    executeBindingsOn(this.noInternet);
    executeBindingsOn(viewEmpty);
  }
}
