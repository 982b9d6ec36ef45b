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
    if (LpSubmissionFragment.getMainBinding(owner).btnPositive.isChecked()) {
      LpSubmissionFragment.setGroup(owner, true);
      LpSubmissionFragment.getMainBinding(owner).btnNegative.setChecked(false);
    } else {
      LpSubmissionFragment.setGroup(owner, false);
      LpSubmissionFragment.getMainBinding(owner).btnNegative.setChecked(true);
    }
  }
}
