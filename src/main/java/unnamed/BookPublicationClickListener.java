/*
 * Routes clicks from a book publication row by action: 0 passes the row's publication and its
 * adapter position to the adapter's listener, and 1 opens the year spinner through the row's
 * binding, throwing NullPointerException if that binding is null.
 */
package unnamed;

import android.view.View;

import app.adapters.PublicationEditorAdapter;
import app.databinding2.CardAddBookPublicationBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BookPublicationClickListener implements View.OnClickListener {
    // Selects which of the handlers below this listener runs.
    public final int action;
    public final Object target;

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                PublicationEditorAdapter.BookViewHolder holder = (PublicationEditorAdapter.BookViewHolder)this.target;
                PublicationEditorAdapter adapter = holder.adapter;
                // The same adapter position picks the item from publications and is passed on, so
                // the listener gets the item together with the row it sits in.
                adapter.listener.onItemClick(adapter.publications.get(holder.getAdapterPosition()), ((PublicationEditorAdapter.BookViewHolder)this.target).getAdapterPosition());
                return;
            case 1:
                CardAddBookPublicationBinding binding = ((PublicationEditorAdapter.BookViewHolder)this.target).binding;
                if (binding != null) {
                    binding.spYear.performClick();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            default:
                throw null;
        }
    }

    public BookPublicationClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
