/*
 * Abstract holder for a list layout with an image, a container, a RecyclerView, a progress bar and
 * a message text. A concrete subclass maps the views, and this class keeps them as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends BaseBinding {

    public final ImageView imageView;

    public final LinearLayout containerLayout;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public final TextView messageText;

    /**
     * Arguments are stored in the order received, and the local field count is passed up to
     * BaseBinding.
     */
    public ImageListBinding(Object parent, View root, int localFieldCount,  ImageView imageView,  LinearLayout containerLayout,  RecyclerView recyclerView,  ProgressBar progressBar,  TextView messageText) {
        super(parent, root, localFieldCount);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
}
