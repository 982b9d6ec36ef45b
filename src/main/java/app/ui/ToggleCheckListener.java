/*
 * Click handler that keeps the two checkboxes mutually exclusive. If the first box is checked,
 * isGroup becomes true and the second box is unchecked; otherwise isGroup becomes false and the
 * second box is checked.
 */
package app.ui;

import android.view.View;

public class ToggleCheckListener implements View.OnClickListener {
  public final LpSubmissionFragment owner;

  public ToggleCheckListener(LpSubmissionFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    //Define are the button firstly checked?
    if (owner.mainBinding.checkBoxFirst.isChecked()) {
      owner.isGroup = true;
      owner.mainBinding.checkBoxSecond.setChecked(false);
    } else {
      owner.isGroup = false;
      owner.mainBinding.checkBoxSecond.setChecked(true);
    }
  }
}
