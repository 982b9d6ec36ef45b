/*
 * Abstract binding type for an objective edit row. Its constructor forwards just the binding
 * component, root view and local field count to the base class and keeps none of the view
 * arguments.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ObjectiveEditItemBinding extends BaseBinding {
  public ObjectiveEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText editTextObjective, AppCompatEditText etObjective,
      ImageView imageViewAdd, ImageView imageViewMinus, TextView txtViewDetails,
      TextView txtViewObjectiveShow) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
