/*
 * Handles the submit tap on the deny-reason dialog. If the text box is empty, it shows an inline
 * error and the dialog stays open. Otherwise the dialog closes, the typed text is stored on the
 * owning LateSubmissionFragment as the deny reason, and a late-submission update is sent with that
 * reason and the reasons list given at construction.
 */
package app.ui;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding2.TextInputBinding;

import in.privevex.management.R;

import java.util.ArrayList;
import app.binding.BindingUtils;

public final class DenyReasonSubmitClickListener implements View.OnClickListener {
    public final LateSubmissionFragment owner;
    public final TextInputBinding binding;
    public final Dialog dialog;
    public final ArrayList reasons;

    @Override
    public final void onClick(View it) {
        AppCompatEditText exemptionInput = binding.etInput;
        Editable reasonText = exemptionInput.getText();
        if (reasonText.length() == 0) {
            exemptionInput.setError(BindingUtils.getString(R.string.reason_shout_not_be_empty));
        } else {
            dialog.dismiss();
            // The reason is stored first because the next line reads it back from the fragment
            // rather than from the text box.
            LateSubmissionFragment.setDenyReason(this.owner, String.valueOf(exemptionInput.getText()));
            LateSubmissionFragment.sendLateSubmissionUpdate(this.owner, LateSubmissionFragment.getDenyReason(this.owner), this.reasons);
        }

    }

    public DenyReasonSubmitClickListener(LateSubmissionFragment owner, TextInputBinding binding, Dialog dialog, ArrayList reasons) {
        this.owner = owner;
        this.binding = binding;
        this.dialog = dialog;
        this.reasons = reasons;
    }
}
