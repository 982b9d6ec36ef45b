/*
 * Binding base for a button-and-list layout; its constructor takes both views but passes only the
 * component, root and field count upward.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends BaseBinding {
  // base constructor
   public ButtonListBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount
, Button button, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
  }



}
