/*
 * Abstract binding for a layout made of five included layouts: a leave-request form, an app bar, a
 * refreshable list, an empty view and a no-internet view. The constructor stores each included
 * binding in a final field and registers it as a contained binding right after assignment, so the
 * parent binding manages these child bindings together with itself.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabLayoutBinding extends BaseBinding {
  /**
   * The topic form, the bottom sheet of the session plan screen.
   */
  @NonNull
  public final LeaveRequestFormBinding includeHeader;

  @NonNull
  public final AppBarMainBinding includeBody;

  @NonNull
  public final RefreshableListBinding includeFooter;

  @NonNull
  public final ViewEmptyBinding includeEmpty;

  @NonNull
  public final NoInternetBinding includeNoInternet;

  public FabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LeaveRequestFormBinding includeHeader, AppBarMainBinding includeBody,
      FloatingActionButton fab, RefreshableListBinding includeFooter, ViewEmptyBinding includeEmpty,
      NoInternetBinding includeNoInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    // Each child is registered immediately after its field is set, so registration always receives
    // the value just assigned.
    setContainedBinding(this.includeHeader);
    this.includeBody = includeBody;
    setContainedBinding(this.includeBody);
    this.includeFooter = includeFooter;
    setContainedBinding(this.includeFooter);
    this.includeEmpty = includeEmpty;
    setContainedBinding(this.includeEmpty);
    this.includeNoInternet = includeNoInternet;
    setContainedBinding(this.includeNoInternet);
  }
}
