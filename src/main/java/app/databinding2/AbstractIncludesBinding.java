/*
 * Groups four included sub-layout bindings under one parent binding: a toolbar, a refreshable
 * list, an empty view and a no-internet view. The constructor stores each one and registers every
 * non-null one as contained by this binding, in the order filter, header, footer, body.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIncludesBinding extends BaseBinding {

    public final ToolbarBinding includeFilter;
    public final RefreshableListBinding includeHeader;
    public final ViewEmptyBinding includeFooter;
    public final NoInternetBinding includeBody;

    /**
     * Each include is optional. A null argument leaves its field null and skips registration, so
     * users of these fields must check for null.
     */
    public AbstractIncludesBinding(Object component, View root, int localFieldCount, ToolbarBinding includeFilter, RefreshableListBinding includeHeader, ViewEmptyBinding includeFooter, NoInternetBinding includeBody) {
        super(component, root, localFieldCount);
        this.includeFilter = includeFilter;
        // link each included binding back to this one
        ViewDataBinding filterBinding = this.includeFilter;
        if (filterBinding != null) {
            setContainedBinding(filterBinding);
        }

        this.includeHeader = includeHeader;
        ViewDataBinding headerBinding = this.includeHeader;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }

        this.includeFooter = includeFooter;
        ViewDataBinding footerBinding = this.includeFooter;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }

        this.includeBody = includeBody;
        ViewDataBinding bodyBinding = this.includeBody;
        if (bodyBinding != null) {
            setContainedBinding(bodyBinding);
        }

    }

}
