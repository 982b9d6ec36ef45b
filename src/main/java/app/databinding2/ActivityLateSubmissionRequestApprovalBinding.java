/*
 * Binds a screen layout made of an app bar, a list, a no-internet view and an empty view, each
 * supplied by an included binding. The constructor maps eight view slots, hands the four included
 * bindings, the coordinator and a text view to the base class, and marks everything dirty.
 * Rebinding, pending checks and invalidation all fan out to the four included bindings. A
 * whole-object change in any of them sets that binding's bit in dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class ActivityLateSubmissionRequestApprovalBinding
  extends ContentBaseBinding
{
  /**
   * Eight slots: 0 is the root, 1 and 2 host the includes, 3 to 6 are the included bindings and 7
   * the plain text view.
   */
  public static final ViewDataBinding.IncludedLayouts sViewsWithIncludes = new ViewDataBinding.IncludedLayouts(8);
  public static final SparseIntArray sViewsWithIds;
  // One bit per included binding (1, 2, 4, 8); 16 marks the whole layout dirty.
  public long dirtyFlags = -1L;
  public final AppBarLayout appBarLayout;
  public final RelativeLayout relativeLayout;
  
  static
  {
    sViewsWithIncludes.setIncludes(1, new String[] { "app_bar_layout" }, new int[] { 3 }, new int[] { R.layout.app_bar_layout });
    // The id table comes back from BaseBinding.setIncludes, which also takes the three includes
    // under slot 2 at slots 4, 5 and 6.
    sViewsWithIds = BaseBinding.setIncludes(sViewsWithIncludes, 2, new String[] { "recycler_view", "view_no_internet", "view_empty" }, new int[] { 4, 5, 6 }, new int[] { R.layout.recycler_view, R.layout.view_no_internet, R.layout.view_empty });
    sViewsWithIds.put(R.id.txtViewnoDataFound, 7);
  }
  
  public ActivityLateSubmissionRequestApprovalBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIncludes, sViewsWithIds));
  }
  
  private ActivityLateSubmissionRequestApprovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 4 is the local field count, one per included binding, matching ids 0 to 3 in
    // onFieldChange.
    super(bindingComponent, root, 4, (CoordinatorLayout)bindings[0], (RefreshableListBinding)bindings[4], (AppBarMainBinding)bindings[3], (TextView)bindings[7], (ViewEmptyBinding)bindings[6], (NoInternetBinding)bindings[5]);
    this.coordinatorLayout.setTag(null);
    this.appBarLayout = ((AppBarLayout)bindings[1]);
    this.appBarLayout.setTag(null);
    this.relativeLayout = ((RelativeLayout)bindings[2]);
    this.relativeLayout.setTag(null);
    // Storing the binding on the root under the library's dataBinding key lets
    // DataBindingUtil.getBinding find it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyBits;
    synchronized (this)
    {
      // The flags are read and cleared under the lock, so a change raised during this pass sets
      // fresh bits for the next one.
      dirtyBits = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // This layout binds nothing itself, so the pass only makes each included binding run its
    // pending work now.
    ViewDataBinding.executeBindingsOn(this.appBar);
    ViewDataBinding.executeBindingsOn(this.recyclerView);
    ViewDataBinding.executeBindingsOn(this.noInternet);
    ViewDataBinding.executeBindingsOn(this.emptyView);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.appBar.hasPendingBindings()) {
      return true;
    }
    if (this.recyclerView.hasPendingBindings()) {
      return true;
    }
    if (this.noInternet.hasPendingBindings()) {
      return true;
    }
    if (this.emptyView.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs, so 16 replaces any bits already set, including the -1 start
      // value.
      this.dirtyFlags = 16L;
    }
    this.appBar.invalidateAll();
    this.recyclerView.invalidateAll();
    this.noInternet.invalidateAll();
    this.emptyView.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // localFieldId picks the included binding; any id outside 0 to 3 reports no change.
    switch (localFieldId)
    {
    default: 
      return false;
    case 0: 
      return onChangeRecyclerView((RefreshableListBinding)object, fieldId);
    case 1: 
      return onChangeViewNoInternet((NoInternetBinding)object, fieldId);
    case 2: 
      return onChangeAppBarLayout((AppBarMainBinding)object, fieldId);
    case 3: 
      return onChangeViewEmpty((ViewEmptyBinding)object, fieldId);
    }
  }
  
  public final boolean onChangeViewNoInternet(NoInternetBinding viewNoInternet, int fieldId)
  {
    // Only fieldId 0, the library's whole-object id, sets bit 2 and returns true to ask for a
    // rebind.
    if (fieldId == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeRecyclerView(RefreshableListBinding recyclerViewBinding, int fieldId)
  {
    // Same rule, bit 1, for the list binding.
    if (fieldId == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeAppBarLayout(AppBarMainBinding appBarBinding, int fieldId)
  {
    // Same rule, bit 4, for the app bar binding.
    if (fieldId == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeViewEmpty(ViewEmptyBinding viewEmpty, int fieldId)
  {
    // Same rule, bit 8, for the empty view binding.
    if (fieldId == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x8;
        return true;
      }
    }
    return false;
  }
}
