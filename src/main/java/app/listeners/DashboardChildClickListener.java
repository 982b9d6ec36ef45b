/*
 * Handles taps on child rows of the dashboard's expandable drawer menu. It looks up the tapped
 * group's header, takes that header's child list from the activity's child map, opens the chosen
 * child's menu id and closes the drawer.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;

import app.databinding2.DrawerBinding;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.activities.DashBoardActivity;
import in.privevex.models.MenuPojo;

import java.util.ArrayList;

public final class DashboardChildClickListener implements ExpandableListView.OnChildClickListener {

    public final DashBoardActivity activity;

    public DashboardChildClickListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition,
                                      int childPosition, long j) {
        // A group whose header has no entry in the child map is ignored. The map is read twice:
        // once to test for an entry and once to fetch it.
        if (DashBoardActivity.getChildMap(activity).get(DashBoardActivity.getHeaderList(activity).get(groupPosition)) != null) {
            Object children = DashBoardActivity.getChildMap(activity).get(DashBoardActivity.getHeaderList(activity).get(groupPosition));
            if (children == null) {
                Intrinsics.throwNpe();
            }
            // childPosition indexes the header's child list directly, so it must be within that
            // list's size.
            Object obj = ((ArrayList) children).get(childPosition);
            Intrinsics.checkExpressionValueIsNotNull(obj, "childList[headerList[gro\u2026sition]]!![childPosition]");
            DashBoardActivity.openMenuItem(activity, ((MenuPojo) obj).getMenuId());
            DrawerBinding drawerBinding = DashBoardActivity.getDrawerBinding(activity);
            if (drawerBinding == null) {
                Intrinsics.throwNpe();
            }
            drawerBinding.drawerLayout.closeDrawer(Gravity.START);
        }
        // Returning false leaves the click unconsumed, so the list's default child-click handling
        // still runs.
        return false;
    }
}
