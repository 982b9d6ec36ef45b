/*
 * On click, passes the item at the holder's current adapter position to the adapter's listener to
 * open its detail. The listener must be a SubjectLpSectionDialog, or the cast throws.
 */
package app.adapters;

import android.view.View;

import app.ui.sheets.SubjectLpSectionDialog;

public class SubjectLpClickListener implements View.OnClickListener {

    public final MySubjectLpAdapter.SectionViewHolder holder;

    public SubjectLpClickListener(MySubjectLpAdapter.SectionViewHolder holder, MySubjectLpAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ((SubjectLpSectionDialog) holder.adapter.listener).openLpDetail(holder.adapter.items.get(holder.getAdapterPosition()));
    }
}
