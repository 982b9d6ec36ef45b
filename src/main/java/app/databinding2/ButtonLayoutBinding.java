/*
 * Base binding for a button layout that keeps the button and its constraint layout as fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends BaseBinding {
  
  public final Button button;
  
  public final ConstraintLayout constraintLayout;
  
  /**
   * The image view and both text views are accepted but not stored.
   */
  public ButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount, Button button, ImageView imageView, ConstraintLayout constraintLayout, TextView firstTextView, TextView secondTextView) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.constraintLayout = constraintLayout;
  }
}
