/*
 * Tests a grievance's chat, opened by tapping the first card of the dashboard's grievance list.
 * Results are checked on the screen and in the server's "grievance" section, whose "chats" array
 * the send appends to. openChat is shared with the file viewer tests and returns only once the
 * chat shows its three seeded messages, so every test starts from the same conversation. One test
 * sends a plain reply, one attaches a picked file that goes to the FTP home and opens in the
 * viewer, and one sends with no network. lastChat and chatCount read the store under its lock.
 */
package app.services;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.AppTest;
import app.ui.GrievanceFragment;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.FileViewerActivity;
import in.privevex.chatutilities.ChatActivity;
import in.privevex.management.R;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A grievance's chat, opened from the list: its messages, a reply, and a file sent with a reply. */
public class ChatTest extends AppTest {

    private ChatActivity openChatOfFirstGrievance() {
        return openChat(this);
    }

    /** Signs in, opens the grievances from the drawer and taps the first: its chat. */
    static ChatActivity openChat(AppTest test) {
        DashBoardActivity dashboard = test.signIn();
        GrievanceFragment grievances = GrievanceTest.openGrievances(dashboard);
        RecyclerView list = GrievanceTest.list(grievances);
        waitUntil("the first card", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatActivity chat = awaitNext(dashboard);
        // The seeded conversation has three messages, so a successful send is seen as the count
        // reaching four.
        waitUntil("the messages", () -> chat.messages.size() == 3);
        return chat;
    }

    private static void type(ChatActivity chat, String text) {
        chat.binding.messageInput.messageInput.setText(text);
        // Advances the main looper two seconds so callbacks delayed after the text change run
        // before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static JsonObject lastChat() {
        synchronized (server.store()) {
            JsonArray chats = server.store().section("grievance").getAsJsonArray("chats");
            // The newest chat is the last element of the array; the seeded array is never empty
            // here.
            return chats.get(chats.size() - 1).getAsJsonObject();
        }
    }

    private static int chatCount() {
        synchronized (server.store()) {
            return server.store().section("grievance").getAsJsonArray("chats").size();
        }
    }

    @Test
    public void theChatShowsTheMessagesAndSendsAReply() {
        ChatActivity chat = openChatOfFirstGrievance();
        assertTrue(texts(chat).contains("I will check with the exam cell."));
        type(chat, "Your marks are updated now.");
        tap(chat.binding.messageInput.messageSendButton);
        waitUntil("the reply in the chat", () -> chat.messages.size() == 4);
        assertEquals("Your marks are updated now.", Store.text(lastChat(), "message"));
        assertEquals("101", Store.text(lastChat(), "sender"));
        // A sent reply clears the input field.
        assertEquals("", chat.binding.messageInput.messageInput.getText().toString());
    }

    /** A picked file goes to the FTP server, then out with the reply; tapping it opens the viewer. */
    @Test
    public void aPickedFileIsUploadedSentAndOpened() throws Exception {
        ChatActivity chat = openChatOfFirstGrievance();
        // The file is written to the app's cache so Uri.fromFile can hand a real file to the chat.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.pdf");
        Files.write(picked.toPath(), "%PDF-1.4 notes".getBytes(StandardCharsets.UTF_8));
        type(chat, "The corrected sheet");
        tap(chat.binding.messageInput.attachmentButton);
        // The attachment button starts a picker; Robolectric does not run it, so the test answers
        // it with the file's Uri as an OK result.
        Intent pick = shadowOf(chat).getNextStartedActivity();
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitUntil("the reply with its file", () -> chat.messages.size() == 4);

        String attachment = Store.text(lastChat(), "attachment");
        // The stored name keeps the base name and the extension, with more text inserted before
        // ".pdf".
        assertTrue(attachment, attachment.startsWith("notes_5_6_9") && attachment.endsWith(".pdf"));
        // The bytes on the FTP home's "classroom" folder match the picked file exactly.
        assertEquals("%PDF-1.4 notes", new String(Files.readAllBytes(
                server.store().ftpHome().resolve("classroom").resolve(attachment)), StandardCharsets.UTF_8));

        RecyclerView messages = chat.binding.headerBinding.recyclerView;
        // The new message is the fourth, at adapter position 3.
        waitUntil("the new message", () -> messages.findViewHolderForAdapterPosition(3) != null);
        TextView name = messages.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.txtAttachmentName);
        // The card shows the picked file's own name, not the stored name.
        assertEquals("notes.pdf", name.getText().toString());
        name.performClick();
        FileViewerActivity viewer = awaitNext(chat);
        // The viewer is given the stored name.
        assertEquals(attachment, viewer.fileName);
        assertTrue(texts(viewer).contains("notes.pdf"));
    }

    /** Without a connection the reply stays in the field and nothing is sent. */
    @Test
    public void offlineTheReplyStaysUnsent() {
        ChatActivity chat = openChatOfFirstGrievance();
        int before = chatCount();
        type(chat, "Checking");
        // A null active network is how Robolectric reports no connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        tap(chat.binding.messageInput.messageSendButton);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No chat was added and the typed text is still in the field.
        assertEquals(before, chatCount());
        assertEquals("Checking", chat.binding.messageInput.messageInput.getText().toString());
    }
}
