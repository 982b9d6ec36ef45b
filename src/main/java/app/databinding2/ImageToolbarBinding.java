/*
 * Holds an image view, a title text view and one included binding. When the include is not null,
 * the constructor registers it as contained, so its rebind requests go through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageToolbarBinding extends BaseBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerViewBinding contentBinding;

    @NonNull
    public final TextView titleView;

    public ImageToolbarBinding(Object bindRequest, View root, int numBindings, ImageView imageView, RecyclerViewBinding includeRecyclerView, TextView titleView) {
        super(bindRequest, root, numBindings);
        this.imageView = imageView;
        this.contentBinding = includeRecyclerView;
        // A layout without the include passes null, and then the field stays null and no
        // registration is made.
        ViewDataBinding containedBinding = this.contentBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.titleView = titleView;
    }
}
