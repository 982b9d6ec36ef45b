/*
 * Positive handler of a clear-parameters dialog for FeedbackParameterFragment. When the parameter
 * list has entries, it empties the list, blanks the new-parameter field and passes the now empty
 * list to the ParameterCallback if one is set. The empty-state refresh runs in either case.
 */
package app.ui;

import android.widget.EditText;

import app.callbacks.DialogButtonListener;
import app.databinding.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class ClearParameterListener implements DialogButtonListener {
    public final FeedbackParameterFragment screen;

    public ClearParameterListener(FeedbackParameterFragment screen) {
        this.screen = screen;
    }

    @Override public void onPositiveClick() {
        if (!FeedbackParameterFragment.getParameterList(this.screen).isEmpty()) {
            FeedbackParameterFragment.getParameterList(this.screen).clear();
            EditText edtNewParameter2 = (EditText) this.screen.findCachedView(ViewIds.edtNewParameter);
            // A null cached view throws here, after the list has already been cleared.
            if (edtNewParameter2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            edtNewParameter2.setText("");
            if (FeedbackParameterFragment.getCallback(this.screen) != null) {
                ParameterCallback callback = FeedbackParameterFragment.getCallback(this.screen);
                callback.onParametersChanged(FeedbackParameterFragment.getParameterList(this.screen));
            }
        }
        FeedbackParameterFragment.updateEmptyStateStatic(this.screen);
    }

    @Override public void onNegativeClick() {
    }

}
