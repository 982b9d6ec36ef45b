/*
 * Tap listener that toggles a grievance filter list item's expansion only when its list is
 * non-null and not empty.
 */
package app.ui.sheets;

import android.view.View;

import in.privevex.view.GrievanceFilterExpandableListItem;

public class GrievanceFilterItemTapListener implements View.OnClickListener
{
  public final GrievanceFilterExpandableListItem item;

  public GrievanceFilterItemTapListener(GrievanceFilterExpandableListItem grievancefilterexpandablelistitem)
  {
    item = grievancefilterexpandablelistitem;
  }

  @Override
  public void onClick(View view)
  {
    // The null check comes first, so size is never called on a missing list; empty lists keep the
    // item unchanged.
    if (GrievanceFilterExpandableListItem.getListOf(item) != null &&
        GrievanceFilterExpandableListItem.getListOf(item).size() > 0)
      GrievanceFilterExpandableListItem.toggleExpansionOf(item);
  }
}
