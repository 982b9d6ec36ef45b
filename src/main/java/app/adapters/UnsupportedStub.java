package app.adapters;

import app.listeners.ActivityLogBookListener;
import c.a.a.a.a_2;
import kotlin.NotImplementedError;

/**
 * Both callbacks throw NotImplementedError, so a dialog that fires either one crashes.
 */
public final class UnsupportedStub implements ActivityLogBookListener {
   @Override
   public void onConfirm() {
      throw new NotImplementedError(a_2.a("An operation is not implemented: ", "not implemented"));
   }

   @Override
   public void onCancel() {
      throw new NotImplementedError(a_2.a("An operation is not implemented: ", "not implemented"));
   }
}
