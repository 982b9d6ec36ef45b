/*
 * Abstract binding for a step-flow screen: a custom step view, a relative content layout, and four
 * included bindings (header, buttons, empty, no-internet). Each included binding is stored and
 * then registered as a contained binding in the constructor, while the two plain views are only
 * stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.privevex.view.CustomStepView;

public abstract class StepViewLayoutBinding extends BaseBinding {
  @NonNull
  public final CustomStepView stepView;

  /**
   * Marked nullable, unlike the other includes, so readers must check it before use.
   */
  @Nullable
  public final AppBarMainBinding includeHeader;

  @NonNull
  public final ButtonsBinding includeButtons;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ViewEmptyBinding includeEmpty;

  @NonNull
  public final NoInternetBinding includeNoInternet;

  public StepViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomStepView stepView, AppBarMainBinding includeHeader, ButtonsBinding includeButtons,
      RelativeLayout layoutContent, ViewEmptyBinding includeEmpty,
      NoInternetBinding includeNoInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepView = stepView;
    this.includeHeader = includeHeader;
    setContainedBinding(this.includeHeader);
    this.includeButtons = includeButtons;
    setContainedBinding(this.includeButtons);
    this.layoutContent = layoutContent;
    this.includeEmpty = includeEmpty;
    setContainedBinding(this.includeEmpty);
    this.includeNoInternet = includeNoInternet;
    setContainedBinding(this.includeNoInternet);
  }
}
