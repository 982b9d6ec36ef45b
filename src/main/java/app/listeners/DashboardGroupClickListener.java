/*
 * Handles taps on group headers of the dashboard's expandable drawer menu. A header without
 * children opens its menu item and closes the drawer. A header with children is left for the list
 * to expand or collapse.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;

import app.databinding2.DrawerBinding;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.activities.DashBoardActivity;
import in.privevex.models.MenuPojo;

public final class DashboardGroupClickListener implements ExpandableListView.OnGroupClickListener {

    public final DashBoardActivity activity;

    public DashboardGroupClickListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        Object obj = DashBoardActivity.getHeaderList(activity).get(groupPosition);
        Intrinsics.checkExpressionValueIsNotNull(obj, "headerList[groupPosition]");
        MenuPojo model = (MenuPojo) obj;
        // Only headers without children act here. Headers with children fall through to return
        // false, so the list still toggles them.
        if (!model.getHasChildren()) {
            DashBoardActivity.openMenuItem(activity, model.getMenuId());
            DrawerBinding drawerBinding = DashBoardActivity.getDrawerBinding(activity);
            if (drawerBinding == null) {
                Intrinsics.throwNpe();
            }
            drawerBinding.drawerLayout.closeDrawer(Gravity.START);
        }
        // false leaves the click unconsumed for every header, including ones that just opened a
        // menu item.
        return false;
    }
}
