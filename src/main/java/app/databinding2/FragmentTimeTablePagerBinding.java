/*
 * Holds a timetable page's list, empty and no-internet includes, supplied by a subclass, and
 * registers each non-null one as a contained binding so the library treats it as nested in this
 * binding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTimeTablePagerBinding extends BaseBinding {
    public final RefreshableListBinding recyclerBinding;
    public final ViewEmptyBinding emptyBinding;

    public final NoInternetBinding noInternetBinding;
    public FragmentTimeTablePagerBinding(Object object, View view, int localFieldId, RefreshableListBinding recyclerBinding,
            ViewEmptyBinding emptyBinding, NoInternetBinding
            noInternetBinding) {
        super(object, view, localFieldId);
        this.recyclerBinding = recyclerBinding;
        // Each include may be null, in which case it is skipped rather than registered.
        if (this.recyclerBinding != null)
            setContainedBinding(this.recyclerBinding);
        this.emptyBinding = emptyBinding;
        if (this.emptyBinding != null)
            setContainedBinding(this.emptyBinding);
        this.noInternetBinding = noInternetBinding;
        if (this.noInternetBinding != null)
            setContainedBinding(this.noInternetBinding);
    }
}
