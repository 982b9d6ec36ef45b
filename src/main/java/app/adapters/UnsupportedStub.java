/*
 * A dialog button listener whose positive and negative clicks both throw Kotlin's
 * NotImplementedError, so a dialog using it fails on either button.
 */
package app.adapters;

import app.callbacks.DialogButtonListener;
import com.android.tools.r8.GeneratedOutlineSupport;
import kotlin.NotImplementedError;

public final class UnsupportedStub implements DialogButtonListener {
   @Override
   public void onPositiveClick() {
      throw new NotImplementedError(GeneratedOutlineSupport.concat("An operation is not implemented: ", "not implemented"));
   }

   @Override
   public void onNegativeClick() {
      throw new NotImplementedError(GeneratedOutlineSupport.concat("An operation is not implemented: ", "not implemented"));
   }
}
