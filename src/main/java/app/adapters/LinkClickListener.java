/*
 * Forwards a tap on a submission link to the holder's adapter callback, passing the link and the
 * holder's current adapter position.
 */
package app.adapters;

import android.view.View;

import in.privevex.models.LpSubmissionLinkPojo;

public class LinkClickListener implements View.OnClickListener {
    public final LpSubmissionAdapter.LpSubmissionViewHolder holder;
    public final LpSubmissionLinkPojo link;

    @Override
    public void onClick(View v) {
        LpSubmissionAdapter.LpSubmissionViewHolder holder2 = this.holder;
        // The position is read at click time, so it reflects moves since binding. It can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder2.adapter.callback.onCardClick(this.link, holder2.getAdapterPosition());
    }

    public LinkClickListener(LpSubmissionAdapter.LpSubmissionViewHolder lpSubmissionViewHolder, LpSubmissionLinkPojo lpSubmissionLinkPojo) {
        this.holder = lpSubmissionViewHolder;
        this.link = lpSubmissionLinkPojo;
    }
}
