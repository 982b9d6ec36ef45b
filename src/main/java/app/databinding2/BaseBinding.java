package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout bindings. The app sets every layout variable through the binding's own
 * setter and never by id, so no binding takes a variable through setVariable.
 */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Registers one group of included layouts and returns a new table for the views with ids. */
    protected static SparseIntArray setIncludes(IncludedLayouts includes, int index, String[] layouts, int[] indexes,
                                                int[] layoutIds) {
        includes.setIncludes(index, layouts, indexes, layoutIds);
        return new SparseIntArray();
    }
}
