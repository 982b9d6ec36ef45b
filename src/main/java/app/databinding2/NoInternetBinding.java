/*
 * Abstract binding that exposes the no-internet layout's retry button and container to subclasses.
 * It forwards the component, root and local field count to BaseBinding and has no binding
 * expressions of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class NoInternetBinding extends BaseBinding {

  public final AppCompatButton retryButton;

  public final LinearLayout container;

  public NoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton retryButton, LinearLayout container) {
    super( _bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.container = container;
  }
}
