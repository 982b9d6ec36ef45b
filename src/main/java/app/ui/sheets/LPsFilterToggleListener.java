/*
 * Click listener that toggles an LPs filter list item between expanded and collapsed each time it
 * is clicked.
 */
package app.ui.sheets;

import android.view.View;

import in.privevex.view.LPsFilterExpandableListItem;

public class LPsFilterToggleListener implements View.OnClickListener
{
  public final LPsFilterExpandableListItem item;

  public LPsFilterToggleListener(LPsFilterExpandableListItem item)
  {
    this.item = item;
  }

  @Override
  public void onClick(View v)
  {
    LPsFilterExpandableListItem.toggleExpansionOf(item);
  }
}
