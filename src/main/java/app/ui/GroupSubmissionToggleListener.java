/*
 * Keeps LpSubmissionFragment's isGroup flag and first checkbox in step with the second checkbox:
 * second checked gives isGroup false and first unchecked, otherwise both true.
 */
package app.ui;

import android.view.View;

public class GroupSubmissionToggleListener implements View.OnClickListener {
  public final LpSubmissionFragment owner;

  public GroupSubmissionToggleListener(LpSubmissionFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    //Define are the button firstly checked?
    if (owner.mainBinding.checkBoxSecond.isChecked()) {
      owner.isGroup = false;
      owner.mainBinding.checkBoxFirst.setChecked(false);
    } else {
      owner.isGroup = true;
      owner.mainBinding.checkBoxFirst.setChecked(true);
    }
  }
}
