/*
 * Abstract binding for a sent chat message card. It exposes the root ConstraintLayout and three
 * TextViews, and each TextView is also stored under a second name. setModel turns a ChatMessage
 * into a DefaultValues whose name is the message text and passes it to the abstract setMessage.
 * The concrete subclass stores that value in mMessage and uses it to drive visibility.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.chat.model.ChatMessage;
import app.defaults.DefaultValues;
import in.privevex.management.R;

public abstract class CardMessageSentBinding extends BaseBinding {
    /**
     * Written by the subclass's setMessage and read once per pass in its executeBindings.
     */
    public DefaultValues mMessage;

    public final ConstraintLayout root;
    public final TextView attachmentName;
    public final TextView messageText;
    public final TextView timeText;


    public CardMessageSentBinding(Object o, View root, int i,
                                     ConstraintLayout root1,
                                     Guideline guideline,
                                     LinearLayout linearLayout,
                                     TextView attachmentName,
                                     TextView timeText,
                                     TextView button) {
        super(o, root, i);
        this.root = root1;
        this.attachmentName = attachmentName;
        this.timeText = timeText;
        // The last constructor argument is stored here and again as txtAttachmentName, so both
        // fields refer to one view.
        this.messageText = button;
        this.textMessageBody = attachmentName;
        this.txtAttachmentName = button;
        // Each alias holds the same view object as a field above, so changes made through either
        // name affect one widget.
        this.textMessageTime = timeText;
    }

    // The chat adapter's names for the message's body (slot 1), attachment name and time.
    public final TextView textMessageBody;
    public final TextView txtAttachmentName;
    public final TextView textMessageTime;

    /** A chat message: the body shows only when it has text (the binding's name). */
    public void setModel(ChatMessage chatMessage) {
        // A fresh DefaultValues is built on each call and only name is set. A null chatMessage
        // throws NullPointerException on the next line.
        DefaultValues values = new DefaultValues();
        values.name = chatMessage.message;
        setMessage(values);
    }

    public static CardMessageSentBinding bind(View view) {
        // The cast assumes card_message_sent is bound to a CardMessageSentBinding subclass.
        return (CardMessageSentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_message_sent);
    }

    public abstract void setMessage(DefaultValues message);
}
