/*
 * Declares the views and model of a received chat-message card, exposing each text view under two
 * names and adapting a ChatMessage into the DefaultValues model that subclasses bind.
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

public abstract class CardMessageReceivedBinding extends BaseBinding {
    public final ConstraintLayout rootLayout;

    public DefaultValues mModel;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView dateText;
    public CardMessageReceivedBinding(Object bindingComponent, View view, int localFieldId,
            ConstraintLayout rootLayout, Guideline barrier,
            LinearLayout
            dateLayout,
            TextView labelText,
            TextView description,
            TextView status, TextView dateText) {
        super(bindingComponent, view, localFieldId);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = description;
        this.dateText = dateText;
        // Each alias points at the same view object as labelText, dateText or valueText, so text
        // set through either name appears on one view.
        this.textMessageBody = labelText;
        this.txtAttachmentName = dateText;
        this.textMessageTime = description;
    }

    // The chat adapter's names for the message's body (slot 1), attachment name and time.
    public final TextView textMessageBody;
    public final TextView txtAttachmentName;
    public final TextView textMessageTime;

    /** A chat message: the body shows only when it has text (the binding's name). */
    public void setModel(ChatMessage chatMessage) {
        DefaultValues values = new DefaultValues();
        values.name = chatMessage.message;
        setModel(values);
    }

    /**
     * Uses the default binding component and passes the card_message_received layout id so the
     * library builds the binding for that layout; the result is cast to this type.
     */
    public static CardMessageReceivedBinding bind(View view) {
        return (CardMessageReceivedBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.card_message_received);
    }

    public abstract void setModel(DefaultValues model);
}
