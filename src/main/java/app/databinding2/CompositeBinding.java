/*
 * Abstract binding for a screen built from five included layouts: app bar, attendance content,
 * session chips, empty view and no-internet view. Concrete subclasses pass in the already-built
 * includes, and the constructor stores each one and registers it as contained in this binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CompositeBinding extends BaseBinding {
    @Nullable
    public final AppBarMainBinding appBarBinding;
    @Nullable
    public final ContentAttendanceBinding cardRowBinding;
    @Nullable
    public final SessionsAttendanceBinding chipBinding;
    @Nullable
    public final ViewEmptyBinding emptyViewBinding;
    @Nullable
    public final NoInternetBinding noInternetBinding;

    public CompositeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppBarMainBinding appBarBinding, ContentAttendanceBinding cardRowBinding, SessionsAttendanceBinding chipBinding, ViewEmptyBinding emptyViewBinding, NoInternetBinding noInternetBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarBinding = appBarBinding;
        // setContainedBinding links each include to this binding as its container. Each field is
        // assigned before it is registered.
        setContainedBinding(this.appBarBinding);
        this.cardRowBinding = cardRowBinding;
        setContainedBinding(this.cardRowBinding);
        this.chipBinding = chipBinding;
        setContainedBinding(this.chipBinding);
        this.emptyViewBinding = emptyViewBinding;
        setContainedBinding(this.emptyViewBinding);
        this.noInternetBinding = noInternetBinding;
        setContainedBinding(this.noInternetBinding);
    }
}
