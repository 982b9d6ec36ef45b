/*
 * Base binding for a pagination loader row that keeps its retry button and progress bar; the
 * status text passed in is not stored. bind obtains this binding for a root view from the default
 * component and the view_pagination_loader layout, then casts the result.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public abstract class PaginationLoaderBinding extends BaseBinding {

    // views
    public final Button retryButton;
    public final ProgressBar progressBar;

    public PaginationLoaderBinding(Object bindingComponent, View root, int localFieldCount
            , Button retryButton, ProgressBar progressBar, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
        this.progressBar = progressBar;
    }

    public static PaginationLoaderBinding bind(View root) {
        return (PaginationLoaderBinding) bind(DataBindingUtil.getDefaultComponent(), root, R.layout.view_pagination_loader);
    }
}
