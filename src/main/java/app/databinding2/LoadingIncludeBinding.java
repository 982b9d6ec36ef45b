/*
 * Abstract binding for a loading screen that holds an included app bar binding, a status icon and
 * a progress bar.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingIncludeBinding extends BaseBinding {
    @NonNull
    public final AppBarMainBinding appBarBinding;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ProgressBar progressBar;
    public LoadingIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppBarMainBinding appBarBinding, ImageView statusIcon,
                                    ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarBinding = appBarBinding;
        // Marks the stored app bar binding as contained in this one, so the include is tied to
        // this binding's rebind cycle.
        setContainedBinding(this.appBarBinding);
        this.statusIcon = statusIcon;
        this.progressBar = progressBar;
    }
}
