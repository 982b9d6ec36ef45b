/*
 * Submit handler for a text-input dialog. A non-blank entry closes the dialog and goes to
 * ScpsAllocationFragment.updateSelection with the position fixed at construction. A blank entry
 * leaves the dialog open and shows an error built from label.
 */
package app.ui;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import app.databinding2.TextInputBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ExemptionSubmitListener implements View.OnClickListener {
    public final ScpsAllocationFragment owner;
    public final TextInputBinding binding;
    public final Dialog dialog;
    public final int position;
    public final String label;
    public ExemptionSubmitListener(ScpsAllocationFragment owner, TextInputBinding binding, Dialog dialog, int position, String label) {
        this.owner = owner;
        this.binding = binding;
        this.dialog = dialog;
        this.position = position;
        this.label = label;
    }
    @Override
    public final void onClick(View view) {
        Editable editable = binding.etInput.getText();
        // A null Editable throws through throwNpe instead of being treated as empty.
        if (editable == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String value = editable.toString().trim();
        // Trimming first makes whitespace-only input count as empty; with label "Reason", input "
        // " shows "Reason Required".
        boolean isEmpty = value.length() == 0;
        if (!isEmpty) {
            dialog.dismiss();
            owner.updateSelection(value, position);
        } else {
            binding.etInput.setError(new StringBuilder().append(label).append(" Required").toString());
        }
    }
}
