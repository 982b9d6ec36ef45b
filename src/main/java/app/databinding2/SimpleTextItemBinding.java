/*
 * Abstract binding for a single-text row that exposes only its text view. The constructor also
 * accepts an arrow image but stores just the text view after initializing the base.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextItemBinding extends BaseBinding {
  @NonNull
  public final TextView textView;

  public SimpleTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowRight, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
