package unnamed;

import android.view.View;

import app.adapters.PublicationsAdapter2;
import app.databinding2.AddConferencePublicationBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            PublicationsAdapter2.ItemViewHolder holder = (PublicationsAdapter2.ItemViewHolder) this.target;
            PublicationsAdapter2 publicationsAdapter2 = holder.adapter;
            publicationsAdapter2.listener.onItemClick(publicationsAdapter2.publications.get(holder.getAdapterPosition()), ((PublicationsAdapter2.ItemViewHolder) this.target).getAdapterPosition());
        } else if (i == 1) {
            AddConferencePublicationBinding addConferencePublicationBinding = ((PublicationsAdapter2.ItemViewHolder) this.target).binding;
            if (addConferencePublicationBinding != null) {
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
