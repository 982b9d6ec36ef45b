package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the pending leaves by student name or roll number as the search text changes.
 */
public class PendingLeaveSearchWatcher implements TextWatcher {

    public final PendingLeaveFragment owner;

    public PendingLeaveSearchWatcher(PendingLeaveFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing is filtered until the adapter exists.
        if (PendingLeaveFragment.getAdapter(owner) != null) {
            PendingLeaveFragment.getAdapter(owner).getFilter().filter(String.valueOf(s));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
