/*
 * Gson type token that keeps the full generic type ArrayList<ChatMessage>, so list elements
 * deserialize as ChatMessage.
 */
package app.chat;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.core.chat.model.ChatMessage;

public final class ChatMessageListTypeToken extends TypeToken<ArrayList<ChatMessage>> {
}
