/*
 * Abstract base for a binding that holds an image view, a card view and three included bindings.
 * Each non-null include is registered as contained in this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentIncludesBinding extends BaseBinding {
    @NonNull
    public final RefreshableListBinding headerBinding;
    @NonNull
    public final ViewEmptyBinding footerBinding;
    @NonNull
    public final NoInternetBinding emptyBinding;
    @NonNull
    public final ImageView imageView;

    /**
     * The int named header is handed to the base constructor. divider and emptyView are accepted
     * but not stored, and the ImageView and CardView parameters named footer and emptyBinding
     * become imageView and cardView.
     */
    public ContentIncludesBinding(Object component, View view, int header, ImageView footer, View divider, LinearLayout emptyView, CardView emptyBinding, RefreshableListBinding headerBinding, ViewEmptyBinding footerBinding, NoInternetBinding binding) {
        super(component, view, header);
        this.imageView = footer;
        this.cardView = emptyBinding;
        this.headerBinding = headerBinding;
        ViewDataBinding headerBinder = this.headerBinding;
        // Only non-null includes go to setContainedBinding, which makes this binding their
        // containing binding. The same check repeats for the other two includes.
        if (headerBinder != null) {
            setContainedBinding(headerBinder);
        }
        this.footerBinding = footerBinding;
        ViewDataBinding footerBinder = this.footerBinding;
        if (footerBinder != null) {
            setContainedBinding(footerBinder);
        }
        this.emptyBinding = binding;
        ViewDataBinding emptyBinder = this.emptyBinding;
        if (emptyBinder != null) {
            setContainedBinding(emptyBinder);
        }
    }

    /**
     * Holds the CardView argument, which the constructor receives under the name emptyBinding.
     */
    @NonNull
    public final CardView cardView;
}
