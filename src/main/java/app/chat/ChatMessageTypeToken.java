/*
 * Gson type token that supplies the ChatMessage type to Gson's TypeToken-based calls.
 */
package app.chat;

import com.google.gson.reflect.TypeToken;

import app.core.chat.model.ChatMessage;

public final class ChatMessageTypeToken extends TypeToken<ChatMessage> {
}
