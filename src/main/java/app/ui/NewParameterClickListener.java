package app.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.databinding.ViewIds;

import b.x.BindingUtils;

import g.b.b.Intrinsics;
import g.f.StringsKt;

import in.privevex.management.R;

public final class NewParameterClickListener implements View.OnClickListener {
    public final FeedbackParameterFragment screen;

    public NewParameterClickListener(FeedbackParameterFragment screen) {
        this.screen = screen;
    }

    /**
     * Inserts the processed text of the input field. If that text is empty, the emptyParameter
     * string is inserted instead.
     */
    @Override public final void onClick(View it) {
        EditText edtNewParameter = (EditText) screen.findCachedView(ViewIds.edtNewParameter);
        Intrinsics.a(edtNewParameter, "edtNewParameter");
        Editable parameterEditable = edtNewParameter.getText();
        Intrinsics.a(parameterEditable, "edtNewParameter.text");
        boolean parameterText;
        // Emptiness is judged on the output of StringsKt.c, the same form that the else branch
        // inserts.
        parameterText = StringsKt.c(parameterEditable).length() == 0;
        if (parameterText) {
            FeedbackParameterFragment screen = this.screen;
            String emptyMessage = BindingUtils.string(R.string.emptyParameter);
            Intrinsics.a(emptyMessage, "BindingUtils.string(R.string.emptyParameter)");
            FeedbackParameterFragment.insertParameterStatic(screen, emptyMessage);
        } else {
            FeedbackParameterFragment screen = this.screen;
            // The field is read again through the fragment's cached view lookup. A null view
            // throws here.
            EditText edtNewParameter2 = (EditText) screen.findCachedView(ViewIds.edtNewParameter);
            Intrinsics.a(edtNewParameter2, "edtNewParameter");
            Editable parameterEditable2 = edtNewParameter2.getText();
            Intrinsics.a(parameterEditable2, "edtNewParameter.text");
            FeedbackParameterFragment.insertParameterStatic(screen, StringsKt.c(parameterEditable2));
        }
    }
}
