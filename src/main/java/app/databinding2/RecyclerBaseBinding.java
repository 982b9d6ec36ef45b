/*
 * Base type for layouts built around one RecyclerView, which it stores in a public final field
 * after setting up BaseBinding.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends BaseBinding {

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The reference is kept as passed, so whatever view the subclass supplies is what callers
        // reach through recyclerView.
        this.recyclerView = recyclerView;
    }
}
