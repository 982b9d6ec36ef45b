/*
 * Abstract binding for a form with header, footer and summary text views, three spinners and three
 * included bindings: a refreshable subject list, an empty view and a no-internet view. The
 * constructor stores every view and registers each include as contained in this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBinding extends BaseBinding {
    @NonNull
    public final TextView headerView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView summaryView;
    /**
     * The include binding for the subject spinner area. It is annotated nullable, like the other
     * two includes.
     */
    @Nullable
    public final RefreshableListBinding subjectSpinnerBinding;
    @NonNull
    public final Spinner firstSpinner;
    @NonNull
    public final Spinner secondSpinner;
    @NonNull
    public final Spinner thirdSpinner;
    @Nullable
    public final ViewEmptyBinding emptyViewBinding;
    @Nullable
    public final NoInternetBinding noInternetBinding;

    public SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView headerView, TextView footerView, TextView summaryView, RefreshableListBinding subjectSpinnerBinding, Spinner firstSpinner, Spinner secondSpinner, Spinner thirdSpinner, ViewEmptyBinding emptyViewBinding, NoInternetBinding noInternetBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.footerView = footerView;
        this.summaryView = summaryView;
        this.subjectSpinnerBinding = subjectSpinnerBinding;
        // Only the three include bindings are registered with setContainedBinding. The plain views
        // are simply stored.
        setContainedBinding(this.subjectSpinnerBinding);
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.emptyViewBinding = emptyViewBinding;
        setContainedBinding(this.emptyViewBinding);
        this.noInternetBinding = noInternetBinding;
        setContainedBinding(this.noInternetBinding);
    }
}
