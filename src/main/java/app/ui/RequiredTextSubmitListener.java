/*
 * Submit handler for a text-input dialog in EvaluationParamFragment. Trimmed non-empty text closes
 * the dialog and is passed to the fragment. Otherwise the field shows an error built from the
 * title.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.databinding2.TextInputBinding;

public class RequiredTextSubmitListener implements View.OnClickListener {
    public final EvaluationParamFragment owner;
    public final TextInputBinding binding;
    public final Dialog dialog;
    public final String title;

    public RequiredTextSubmitListener(EvaluationParamFragment owner, TextInputBinding binding, Dialog dialog, String title) {
        this.owner = owner;
        this.binding = binding;
        this.dialog = dialog;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        String enteredText = binding.etInput.getText().toString().trim();
        if (!enteredText.isEmpty()) {
            // The dialog is dismissed before the fragment is updated, so it closes even if those
            // later calls throw.
            dialog.dismiss();
            EvaluationParamFragment.setParamName(owner, enteredText);
            EvaluationParamFragment.insertStatic(owner, enteredText);
        } else {
            // For the title "Topic", the error reads "Topic Required", and the dialog stays open.
            binding.etInput.setError(title + " Required");
        }
    }
}
