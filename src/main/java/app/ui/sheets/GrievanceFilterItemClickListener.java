/*
 * Click listener that expands or collapses a grievance filter list item, but only when the item's
 * list exists and holds at least one entry.
 */
package app.ui.sheets;

import android.view.View;

import in.privevex.view.GrievanceFilterExpandableListItem;

public class GrievanceFilterItemClickListener implements View.OnClickListener
{
  public final GrievanceFilterExpandableListItem item;

  public GrievanceFilterItemClickListener(GrievanceFilterExpandableListItem grievancefilterexpandablelistitem)
  {
    item = grievancefilterexpandablelistitem;
  }

  @Override
  public void onClick(View view)
  {
    // A null or empty list leaves the item as it is, so an item with no children never toggles.
    if (GrievanceFilterExpandableListItem.getListOf(item) != null &&
        GrievanceFilterExpandableListItem.getListOf(item).size() > 0)
      GrievanceFilterExpandableListItem.toggleExpansionOf(item);
  }
}
