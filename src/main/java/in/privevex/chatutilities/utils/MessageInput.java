/*
 * Builds the input row in code: an attachment button, a text field that takes the spare width, and
 * a send button that starts disabled. Each text change marks the input pending and restarts a
 * single delayed post of sendTask on the main looper, so the task runs only after typing pauses.
 * The static accessors give code that holds the view access to the pending flag and the
 * send-button update.
 */
package in.privevex.chatutilities.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.chat2.MessageSendTask;

/**
 * The chat's message field with its attachment and send buttons. While the user types the input is pending;
 * once typing pauses for TYPING_PAUSE_MS the pending state is cleared and the send button is
 * enabled when there is text to send.
 */
public class MessageInput extends LinearLayout {

    /**
     * Each keystroke pushes the task back by this much: changes at 0, 400 and 900 ms run it once,
     * at 2400 ms.
     */
    private static final long TYPING_PAUSE_MS = 1500;

    public final ImageButton attachmentButton;
    public final EditText messageInput;
    public final ImageButton messageSendButton;

    private boolean pending;
    /**
     * On the main looper, so the delayed task runs on the UI thread that owns these views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MessageSendTask sendTask = new MessageSendTask(this);

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        attachmentButton = new ImageButton(context);
        attachmentButton.setId(in.privevex.management.R.id.attachmentButton);
        attachmentButton.setImageResource(android.R.drawable.ic_menu_add);
        addView(attachmentButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        messageInput = new EditText(context);
        // A width of 0 with weight 1 gives the field all the space left after the two buttons.
        addView(messageInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        messageSendButton = new ImageButton(context);
        messageSendButton.setImageResource(android.R.drawable.ic_menu_send);
        messageSendButton.setEnabled(false);
        addView(messageSendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pending = true;
                // Removing the callback before posting keeps at most one post of sendTask queued.
                handler.removeCallbacks(sendTask);
                handler.postDelayed(sendTask, TYPING_PAUSE_MS);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    public static boolean isPending(MessageInput input) {
        return input.pending;
    }

    public static void setPending(MessageInput input, boolean pending) {
        input.pending = pending;
    }

    public static void onPendingCleared(MessageInput input) {
        // The text is trimmed first, so a field holding only spaces leaves the button disabled.
        input.messageSendButton.setEnabled(input.messageInput.getText().toString().trim().length() > 0);
    }
}
