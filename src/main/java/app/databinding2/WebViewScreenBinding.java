/*
 * Abstract binding for a web view screen that exposes an included app bar binding, a WebView and a
 * ProgressBar; a non-null app bar is attached as a contained binding so its rebind requests go
 * through this one.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewScreenBinding extends BaseBinding {

    public final AppBarMainBinding appBarLayout;
    public final WebView webView;
    public final ProgressBar progressBar;


    public WebViewScreenBinding(Object bindingComponent, View root, int localFieldCount, AppBarMainBinding appBarMainBinding, WebView webView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarMainBinding;
        // Only a non-null app bar is attached; otherwise appBarLayout stays null.
        if (appBarLayout != null) {
            setContainedBinding(appBarLayout);
        }
        this.webView = webView;
        this.progressBar = progressBar;
    }

}
