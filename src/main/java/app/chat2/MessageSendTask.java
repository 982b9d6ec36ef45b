/*
 * Runnable that clears the pending flag on the wrapped MessageInput and then fires its
 * pending-cleared hook, but only when the input is currently pending.
 */
package app.chat2;

import in.privevex.chatutilities.utils.MessageInput;

public class MessageSendTask implements Runnable {

    public final MessageInput messageInput;

    public MessageSendTask(MessageInput messageInput) {
        this.messageInput = messageInput;
    }

    @Override
    public void run() {
        if(MessageInput.isPending(this.messageInput)){
            MessageInput.setPending(this.messageInput, false);
            MessageInput.onPendingCleared(this.messageInput);
        }
    }
}
