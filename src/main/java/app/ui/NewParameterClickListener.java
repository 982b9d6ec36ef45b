/*
 * Add-button handler for FeedbackParameterFragment's new-parameter field. It trims the field's
 * text and inserts the emptyParameter string if nothing remains, or the trimmed text otherwise.
 * Both branches go through insertParameter, so the fragment decides how either value is stored.
 */
package app.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.databinding.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import in.privevex.management.R;
import app.binding.BindingUtils;

public final class NewParameterClickListener implements View.OnClickListener {
    public final FeedbackParameterFragment screen;

    public NewParameterClickListener(FeedbackParameterFragment screen) {
        this.screen = screen;
    }

    @Override public final void onClick(View it) {
        EditText edtNewParameter = (EditText) screen.findCachedView(ViewIds.edtNewParameter);
        Intrinsics.checkExpressionValueIsNotNull(edtNewParameter, "edtNewParameter");
        Editable parameterEditable = edtNewParameter.getText();
        Intrinsics.checkExpressionValueIsNotNull(parameterEditable, "edtNewParameter.text");
        boolean parameterText;
        // Emptiness is judged on the output of StringsKt.trim, the same form that the else branch
        // inserts.
        parameterText = StringsKt.trim(parameterEditable).length() == 0;
        // Whitespace-only input, such as three spaces, trims to length 0 and takes this branch.
        if (parameterText) {
            FeedbackParameterFragment screen = this.screen;
            String emptyMessage = BindingUtils.getString(R.string.emptyParameter);
            Intrinsics.checkExpressionValueIsNotNull(emptyMessage, "BindingUtils.string(R.string.emptyParameter)");
            screen.insertParameter(emptyMessage);
        } else {
            FeedbackParameterFragment screen = this.screen;
            EditText edtNewParameter2 = (EditText) screen.findCachedView(ViewIds.edtNewParameter);
            Intrinsics.checkExpressionValueIsNotNull(edtNewParameter2, "edtNewParameter");
            Editable parameterEditable2 = edtNewParameter2.getText();
            Intrinsics.checkExpressionValueIsNotNull(parameterEditable2, "edtNewParameter.text");
            // Only the trimmed form is inserted, e.g. "  Clarity " goes in as "Clarity".
            screen.insertParameter(StringsKt.trim(parameterEditable2));
        }
    }
}
