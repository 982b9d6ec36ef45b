/*
 * Attached to an input field, this watcher clears its layout's error on every text change, so a
 * validation message stays only until the user edits.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Takes the error off a field's layout as soon as its text changes.
 */
public final class ClearErrorTextWatcher implements TextWatcher {
    public final TextInputLayout layout;

    public ClearErrorTextWatcher(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on each edit, including pastes and deletions, and passing null removes the
        // shown error.
        layout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
