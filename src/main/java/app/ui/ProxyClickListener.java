/*
 * Forwards a click to the spinner in the CheckableController's form binding, as if the spinner
 * were tapped directly; a null binding throws a null-pointer error.
 */
package app.ui;

import android.view.View;

import app.databinding2.AddGroupFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProxyClickListener implements View.OnClickListener{
    public final CheckableController handler;

    @Override
    public final void onClick(View v) {
        AddGroupFormBinding binding = CheckableController.getBinding(this.handler);
        if (binding != null) {
            binding.spSpinner.performClick();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public ProxyClickListener(CheckableController handler) {
        this.handler = handler;
    }
}
