package app.ui;

import android.view.View;

public class ToggleClickListener2 implements View.OnClickListener {
  public final LpSubmissionFragment owner;

  public ToggleClickListener2(LpSubmissionFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    //Define are the button firstly checked?
    if (LpSubmissionFragment.getMainBinding(owner).btnNegative.isChecked()) {
      LpSubmissionFragment.setGroup(owner, false);
      LpSubmissionFragment.getMainBinding(owner).btnPositive.setChecked(false);
    } else {
      LpSubmissionFragment.setGroup(owner, true);
      LpSubmissionFragment.getMainBinding(owner).btnPositive.setChecked(true);
    }
  }
}
