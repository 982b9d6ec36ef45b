package app.chat.adapter;

import android.view.View;

import app.core.chat.model.ChatMessage;
import app.core.listeners.CardClickCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a tap on a received message's attachment name to the owning adapter's card callback.
 */
public final class ReceivedAttachmentClickListener
        implements View.OnClickListener {
    public final ChatMessageAdapter.ReceivedMessageViewHolder holder;
    public final ChatMessage message;

    @Override
    public final void onClick(View it) {
        CardClickCallback callback = holder.getOwnerAdapter().cardClickCallback;
        int position = holder.getAdapterPosition();
        if (holder.binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Passes the message captured at bind time, the holder's getAdapterPosition() value, and the attachment
        // view's id, which marks which element was tapped.
        callback.onCardClick(message, position, holder.binding.txtAttachmentName.getId());
    }

    public ReceivedAttachmentClickListener(ChatMessageAdapter.ReceivedMessageViewHolder holder, ChatMessage message) {
        super();
        this.holder = holder;
        this.message = message;
    }
}
