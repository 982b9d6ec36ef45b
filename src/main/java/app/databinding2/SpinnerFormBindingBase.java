/*
 * Base for form screens built around a spinner and a label text, with app bar, refreshable-list,
 * empty and no-internet includes. The constructor stores these and links each include to this
 * binding through setContainedBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBindingBase extends BaseBinding {

    @Nullable
    public final AppBarMainBinding appBarInclude;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final NoInternetBinding noInternetInclude;

    @Nullable
    public final RefreshableListBinding toolbarInclude;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ViewEmptyBinding emptyInclude;

    /**
     * The titleText argument is stored as labelText; appBarInclude and toolbarInclude may be null,
     * the other fields may not.
     */
    public SpinnerFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainBinding appBar, LinearLayout rlForm,
                                     Spinner spinner, RefreshableListBinding toolbarInclude, TextView titleText, ViewEmptyBinding emptyInclude,
                                     NoInternetBinding noInternetInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarInclude = appBar;
        // Linking routes each include's rebind requests through this binding.
        setContainedBinding(this.appBarInclude);

        this.spinner = spinner;
        this.toolbarInclude = toolbarInclude;
        setContainedBinding(this.toolbarInclude);
        this.labelText = titleText;
        this.emptyInclude = emptyInclude;
        setContainedBinding(this.emptyInclude);
        this.noInternetInclude = noInternetInclude;
        setContainedBinding(this.noInternetInclude);
    }

}
