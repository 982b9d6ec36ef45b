/*
 * Abstract holder for four AppCompatTextView references. The constructor parameters tvFirst to
 * tvFourth are stored as firstText to fourthText in that order, and there is no binding logic.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends BaseBinding {
  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final AppCompatTextView fourthText;

  public TextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvFirst, AppCompatTextView tvSecond, AppCompatTextView tvThird,
      AppCompatTextView tvFourth) {
    // The local field count is passed through unchanged for a subclass to use.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = tvFirst;
    this.secondText = tvSecond;
    this.thirdText = tvThird;
    this.fourthText = tvFourth;
  }
}
