/*
 * Click listener that toggles an LPs filter list item's expansion on every tap, without checking
 * its contents.
 */
package app.ui.sheets;

import android.view.View;

import in.privevex.view.LPsFilterExpandableListItem;

public class LPsFilterTapListener implements View.OnClickListener
{
  public final LPsFilterExpandableListItem item;

  public LPsFilterTapListener(LPsFilterExpandableListItem item)
  {
    this.item = item;
  }

  @Override
  public void onClick(View v)
  {
    LPsFilterExpandableListItem.toggleExpansionOf(item);
  }

}
