/*
 * Watches an approver row's text field. If the text starts with a space, the field is cleared.
 * Otherwise the text length goes into the binding's approverName and the text goes to the adapter
 * listener's setComment.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;

public class SearchTextWatcher implements TextWatcher {
    public final ApproversAdapter listener;
    public final ApproversAdapter.ApproverViewHolder viewHolder;

    public SearchTextWatcher(ApproversAdapter approversAdapter, ApproversAdapter.ApproverViewHolder mViewHolder) {
        this.listener = approversAdapter;
        this.viewHolder = mViewHolder;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        int count;
        boolean containsSpace = charSequence != null && charSequence.toString()
                .startsWith(" ");

        // Clearing the field fires onTextChanged again with empty text, and that call goes through
        // the else branch with count 0. The return keeps the text with the leading space from
        // reaching setComment.
        if (containsSpace) {
            viewHolder.binding.editText.setText("");
            return;
        } else {
            // For "abc" the count is 3, stored as the string "3".
            count = charSequence != null ? charSequence.toString().length() : 0;
            viewHolder.binding.setApproverName(String.valueOf(count));


        }
        // The search listener gets every change that remains in the field.
        listener.listener.setComment(charSequence.toString());

    }
}
