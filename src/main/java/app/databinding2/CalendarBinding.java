/*
 * Binds a month calendar layout that has one recycler view and no expressions. The root sits at
 * slot 0 and the recycler, found by id at slot 1, goes to RecyclerBaseBinding. A binding pass only
 * clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class CalendarBinding
  extends RecyclerBaseBinding
{
  /**
   * No included layouts, so mapBindings gets null here.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final RelativeLayout rootLayout;
  
  static
  {
    sViewsWithIds.put(R.id.recycler_month_calendar, 1);
  }
  
  public CalendarBinding(DataBindingComponent bindingComponent, View root)
  {
    // Two slots: the root and the recycler.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  
  private CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
    this.rootLayout = ((RelativeLayout)bindings[0]);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Nothing to bind; the pass only consumes the flags so hasPendingBindings turns false.
      long dirtyBits = this.dirtyFlags;
      this.dirtyFlags = 0L;
      return;
    }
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
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 1 is the only bit this binding sets.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // There are no observed fields, since the local field count is 0, so no change is ever
    // reported.
    return false;
  }
}
