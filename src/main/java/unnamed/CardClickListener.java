package unnamed;

import android.view.View;

import app.adapters.PublicationEditorAdapter;
import app.databinding2.AddPublicationBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles clicks on a publication card. The target must be a
 * PublicationEditorAdapter.PublicationViewHolder. Mode 0 reports the selection, mode 1 opens the type
 * spinner, and any other mode throws.
 */
public final class CardClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode == 1) {
                AddPublicationBinding addPublicationBinding = ((PublicationEditorAdapter.PublicationViewHolder) this.target).binding;
                if (addPublicationBinding != null) {
                    addPublicationBinding.spinnerType.performClick();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                throw null;
            }
        } else {
            PublicationEditorAdapter.PublicationViewHolder publicationViewHolder = (PublicationEditorAdapter.PublicationViewHolder) this.target;
            PublicationEditorAdapter adapter = publicationViewHolder.adapter;
            // The value from getAdapterPosition() is used both as the index into publicationList and as the
            // position passed on, so the two always agree.
            adapter.listener.onItemClick(adapter.publications.get(publicationViewHolder.getAdapterPosition()), ((PublicationEditorAdapter.PublicationViewHolder) this.target).getAdapterPosition());
        }
    }

    public CardClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }
}
