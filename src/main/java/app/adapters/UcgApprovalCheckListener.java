/*
 * Sets the approval flag on the publication at the holder's current position from a Yes/No radio
 * group. rbYes sets true and rbNo sets false; any other id changes nothing. Unlike
 * PublishedCheckListener, it stores a boolean rather than resource text.
 */
package app.adapters;

import android.widget.RadioGroup;

import in.privevex.management.R;

public final class UcgApprovalCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final PublicationEditorAdapter.ItemViewHolder2 holder;

    public UcgApprovalCheckListener(PublicationEditorAdapter.ItemViewHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i != R.id.rbNo) {
            if (i == R.id.rbYes) {
                // The position is read when the change happens, so the item currently bound is
                // updated.
                this.holder.adapter.publications.get(this.holder.getAdapterPosition()).setUcgApproved(true);
            }
        } else {
            this.holder.adapter.publications.get(this.holder.getAdapterPosition()).setUcgApproved(false);
        }
    }
}
