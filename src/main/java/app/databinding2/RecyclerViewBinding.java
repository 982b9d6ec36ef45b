/*
 * Abstract binding for an included layout that exposes one RecyclerView. The int argument is
 * passed to the base constructor unchanged.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends BaseBinding {

    /**
     * Marked non-null, so subclasses must pass a real RecyclerView.
     */
    public @NonNull
    final RecyclerView recyclerView;

    public RecyclerViewBinding(Object component, View view, int header, RecyclerView v) {
        super(component, view, header);
        this.recyclerView = v;
    }
}
