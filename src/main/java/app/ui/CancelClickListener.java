/*
 * Closes the minutes dialog of the given LpSubmissionFragment without reading the picker, so the
 * fragment's minutes value and its displayed text stay as they were.
 */
package app.ui;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
   public final LpSubmissionFragment dialogHolder;

    @Override
   public void onClick(View view) {
      this.dialogHolder.minutesDialog.dismiss();
   }

   public CancelClickListener(LpSubmissionFragment dialogHolder) {
      this.dialogHolder = dialogHolder;
   }
}
