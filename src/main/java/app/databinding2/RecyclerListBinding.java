/*
 * Groups the views of a list screen that can show a recycler list, a progress layout with its bar,
 * or an empty state made of an icon and a message. The constructor only stores the views it
 * receives, by argument position, so subclasses must pass them in that order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends BaseBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView emptyText;

    public RecyclerListBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView2, LinearLayout linearLayout2, ProgressBar progressBar2, TextView textView) {
        super(obj, view, i);
        this.iconImage = imageView;
        this.emptyLayout = linearLayout;
        this.recyclerView = recyclerView2;
        this.progressLayout = linearLayout2;
        this.progressBar = progressBar2;
        this.emptyText = textView;
    }

}
