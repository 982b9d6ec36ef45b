/*
 * Abstract binding for the notification date card, holding a title field and an abstract setTitle
 * for subclasses.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public abstract class NotificationDateBinding extends BaseBinding {
  public String title;

  public NotificationDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);

  /**
   * Binds an already inflated view using the default component and the card_notification_date
   * layout; the cast throws ClassCastException if the result is not a NotificationDateBinding.
   */
  public static NotificationDateBinding bind(View view) {
    return (NotificationDateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_notification_date);
  }
}
