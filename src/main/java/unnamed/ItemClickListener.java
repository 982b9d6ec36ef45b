/*
 * Routes clicks for a row of PublicationEditorAdapter, chosen by type. Type 0 reports the row's
 * publication and position to the adapter's listener. Type 1 opens the row's typeSpinner as a tap
 * would. The target is the row's ItemViewHolder, cast at each click.
 */
package unnamed;

import android.view.View;

import app.adapters.PublicationEditorAdapter;
import app.databinding2.AddConferencePublicationBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            PublicationEditorAdapter.ItemViewHolder holder = (PublicationEditorAdapter.ItemViewHolder) this.target;
            PublicationEditorAdapter adapter = holder.adapter;
            // The position is read at click time rather than stored. It both indexes
            // adapter.publications and is passed on, so the item and the index always agree.
            adapter.listener.onItemClick(adapter.publications.get(holder.getAdapterPosition()), ((PublicationEditorAdapter.ItemViewHolder) this.target).getAdapterPosition());
        } else if (i == 1) {
            AddConferencePublicationBinding addConferencePublicationBinding = ((PublicationEditorAdapter.ItemViewHolder) this.target).binding;
            if (addConferencePublicationBinding != null) {
                // performClick opens the spinner's dropdown. A null binding throws
                // NullPointerException, as does any type other than 0 or 1.
                addConferencePublicationBinding.typeSpinner.performClick();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            throw null;
        }
    }

    public ItemClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
