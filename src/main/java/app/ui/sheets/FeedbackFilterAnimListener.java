/*
 * Animator listener that adds nothing to the adapter's default handling when an animation ends.
 */
package app.ui.sheets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import in.privevex.view.FeedbackFilterExpandableListItem;

public class FeedbackFilterAnimListener extends AnimatorListenerAdapter
{
  public FeedbackFilterAnimListener(FeedbackFilterExpandableListItem feedbackfilterexpandablelistitem)
  {
  }

  @Override
  public void onAnimationEnd(Animator animator)
  {
    super.onAnimationEnd(animator);
  }
}
