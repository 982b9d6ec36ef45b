/*
 * Animator listener that adds nothing to the adapter's default handling when a grievance filter
 * animation ends.
 */
package app.ui.sheets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import in.privevex.view.GrievanceFilterExpandableListItem;

public class GrievanceFilterAnimListener extends AnimatorListenerAdapter
{
  public GrievanceFilterAnimListener(GrievanceFilterExpandableListItem filterExpandableListItem)
  {
  }

  @Override
  public void onAnimationEnd(Animator animator)
  {
    super.onAnimationEnd(animator);
  }
}
