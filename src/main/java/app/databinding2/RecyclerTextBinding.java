/*
 * Keeps a list and two text views passed in by a subclass constructor; it has no binding logic of
 * its own.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public RecyclerTextBinding(Object bindingComponent, View view,
            int localFieldId,
            RecyclerView recyclerView,
            AppCompatTextView firstText,
            AppCompatTextView secondText) {
        super(bindingComponent, view, localFieldId);

        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
