/*
 * Abstract base for the dashboard content binding; its constructor forwards parent, root and local
 * field count to BaseBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DashboardFragmentBindingBase extends BaseBinding {

    public DashboardFragmentBindingBase(Object parent, View root, int localFieldCount,  FrameLayout dashboardFragmentContainer) {
        super(parent, root, localFieldCount);
    }
}
