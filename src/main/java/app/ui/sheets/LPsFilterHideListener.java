package app.ui.sheets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import in.privevex.view.LPsFilterExpandableListItem;

public class LPsFilterHideListener
    extends AnimatorListenerAdapter
{
  public final LPsFilterExpandableListItem item;

  public LPsFilterHideListener(LPsFilterExpandableListItem item)
  {
    this.item = item;
  }

  @Override
  public void onAnimationEnd(Animator animator)
  {
    super.onAnimationEnd(animator);
   // The checkbox is set to GONE only once the animation ends, so it stays visible while
   // collapsing.
   LPsFilterExpandableListItem.getCheckBoxOf(item).setVisibility(View.GONE);
  }
}
