/*
 * Base for a layout with a floating action button and a web view; its constructor only forwards
 * the component, root and local field count to BaseBinding.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabWebViewBinding extends BaseBinding {

    public FabWebViewBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton buttonFab, WebView webView) {
        super(bindingComponent, root, localFieldCount);
    }
}
