/*
 * Handles a tap on a sent message's attachment name. It calls the owning adapter's
 * cardClickCallback with three values: the message captured at bind time, the holder's position
 * and the attachment view's id.
 */
package app.chat.adapter;

import android.view.View;

import app.core.chat.model.ChatMessage;
import app.core.listeners.CardClickCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SentAttachmentClickListener implements View.OnClickListener {
    public final ChatMessageAdapter.SentMessageViewHolder holder;
    public final ChatMessage message;

    @Override
    public final void onClick(View it) {
        CardClickCallback callback = holder.getOwnerAdapter().cardClickCallback;
        // Read when the tap happens, so it is RecyclerView.NO_POSITION (-1) if the row is no
        // longer bound to a position.
        int position = holder.getAdapterPosition();
        if (holder.binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        callback.onCardClick(message, position, holder.binding.txtAttachmentName.getId());
    }

    public SentAttachmentClickListener(ChatMessageAdapter.SentMessageViewHolder holder, ChatMessage message) {
        super();
        this.holder = holder;
        this.message = message;
    }
}
