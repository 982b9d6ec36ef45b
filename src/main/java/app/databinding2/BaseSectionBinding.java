/*
 * Base type for a section binding whose constructor passes only the binding component, the root
 * view and the local field count on to BaseBinding. It keeps no view references and declares no
 * variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSectionBinding extends BaseBinding {

    public BaseSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, LinearLayout contentLayout, TextView titleView, TextView subtitleView, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
