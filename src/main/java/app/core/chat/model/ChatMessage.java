package app.core.chat.model;

/**
 * One message of a chat thread, read from the server's JSON by Gson: who sent it, its text, its
 * time (yyyy-MM-dd'T'HH:mm:ss) and the name of an attached file, if any.
 */
public class ChatMessage {
    public String sender;
    public String message;
    public String date;
    public String attachment;
}
