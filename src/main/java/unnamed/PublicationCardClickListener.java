/*
 * Forwards clicks on a publication row to the adapter's listener: mode 0 calls onCardClick, mode 1
 * onEditClicked and mode 2 onDeleteClicked. The host is the row's PublicationViewHolder. Its
 * adapter position selects the item from publicationsList, and each callback receives that item
 * together with the position.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PublicationsAdapter;

public final class PublicationCardClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    public PublicationCardClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                PublicationsAdapter.PublicationViewHolder holder = (PublicationsAdapter.PublicationViewHolder) this.host;
                PublicationsAdapter adapter = holder.adapter;
                // NO_POSITION (-1) means the row is no longer bound to a valid item; returning
                // here avoids get(-1) throwing IndexOutOfBoundsException.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                adapter.listener.onCardClick(adapter.publicationsList.get(holder.getAdapterPosition()), ((PublicationsAdapter.PublicationViewHolder) this.host).getAdapterPosition());
                return;
            }
            case 1: {
                PublicationsAdapter.PublicationViewHolder holder = (PublicationsAdapter.PublicationViewHolder) this.host;
                PublicationsAdapter adapter = holder.adapter;
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The edit callback receives the same item and position pair as the card click, so
                // the listener can tell the two apart only by which method is called.
                adapter.listener.onEditClicked(adapter.publicationsList.get(holder.getAdapterPosition()), ((PublicationsAdapter.PublicationViewHolder) this.host).getAdapterPosition());
                return;
            }
            case 2: {
                PublicationsAdapter.PublicationViewHolder holder = (PublicationsAdapter.PublicationViewHolder) this.host;
                PublicationsAdapter adapter = holder.adapter;
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                adapter.listener.onDeleteClicked(adapter.publicationsList.get(holder.getAdapterPosition()), ((PublicationsAdapter.PublicationViewHolder) this.host).getAdapterPosition());
                return;
            }
            default:
                // Modes outside 0 to 2 throw NullPointerException through throw null.
                throw null;
        }
    }
}
