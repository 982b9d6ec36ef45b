/*
 * Abstract base for an icon-plus-label layout that keeps the image view as iconView and the text
 * view as labelView for subclasses and callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends BaseBinding {
  public final ImageView iconView;

  public final TextView labelView;

  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = ivIcon;
    this.labelView = tvText;
  }
}
