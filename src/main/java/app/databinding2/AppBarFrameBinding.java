/*
 * Abstract base that keeps an included app bar binding and, when it is not null, registers it as
 * contained so it is treated as part of this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarFrameBinding extends BaseBinding {

    public final AppBarMainBinding appBar;

    public AppBarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainBinding appBar, FrameLayout frameContainer) {

        super(_bindingComponent, _root, _localFieldCount);

        this.appBar = appBar;

        if (appBar != null) {
            setContainedBinding(appBar);
        }
    }
}
