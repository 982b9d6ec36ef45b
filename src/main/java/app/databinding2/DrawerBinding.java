/*
 * Holds the navigation drawer's views and its header binding, passed in by a subclass; when the
 * header is present it is registered as a contained binding, so the library treats it as nested in
 * this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.ExpandableListView;
import androidx.databinding.ViewDataBinding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBinding extends BaseBinding {
    public final ToolbarBinding navHeader;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final ExpandableListView expandableList;

    public DrawerBinding(Object object, View view, int localFieldId,
            ToolbarBinding navHeader, DrawerLayout drawerLayout, NavigationView navView, ExpandableListView expandableList) {
        super(object, view, localFieldId);
        this.navHeader = navHeader;
        // A null header is allowed and is simply not registered.
        if (this.navHeader != null)
            setContainedBinding(this.navHeader);
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.expandableList = expandableList;
    }
}
