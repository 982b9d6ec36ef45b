/*
 * Base type holding an image view, a progress bar and a text view for one layout. It stores the
 * views as given and adds no binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressBinding extends BaseBinding {
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView textView;

    public ImageProgressBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ProgressBar progressBar, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.textView = textView;
    }
}
