/*
 * Tests the file viewer reached by tapping the attachment of the third seeded chat message, which
 * openAttachment reaches through the chat tests' openChat. Each test first prepares the server:
 * one rewrites that message's attachment to an image name, the other writes an archive to the FTP
 * home under the name the message already carries. For the image, the web view loads the file
 * server's access URL plus the name, with zoom and no dialog. For the archive, a dialog offers the
 * download; confirming it copies the bytes into AppPaths.appDirectory and shows a second dialog.
 */
package app.services;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import app.AppTest;
import app.auth.ServiceUrls;
import app.util.AppPaths;
import in.privevex.activities.FileViewerActivity;
import in.privevex.chatutilities.ChatActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The file viewer: an image is shown from the file server, an archive is offered for download and fetched by FTP. */
public class FileViewerTest extends AppTest {

    /** Opens the chat of the first grievance and taps the attachment of its third message. */
    private static FileViewerActivity openAttachment(AppTest test) {
        ChatActivity chat = ChatTest.openChat(test);
        RecyclerView messages = chat.binding.headerBinding.recyclerView;
        // Scrolls so position 2 gets a bound holder before its attachment name is tapped.
        messages.scrollToPosition(2);
        waitUntil("the message with the attachment", () -> messages.findViewHolderForAdapterPosition(2) != null);
        messages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.txtAttachmentName).performClick();
        return awaitNext(chat);
    }

    /** An image loads straight from the file server, zoomable; nothing is offered for download. */
    @Test
    public void anImageFromTheChatIsShownFromTheFileServer() {
        synchronized (server.store()) {
            // Changes the third message's attachment before the chat opens, so the viewer receives
            // the image name.
            server.store().section("grievance").getAsJsonArray("chats").get(2).getAsJsonObject()
                    .addProperty("attachment", "marks_photo_5_6_920240101.jpg");
        }
        FileViewerActivity viewer = openAttachment(this);
        WebView page = FileViewerActivity.getBinding(viewer).webView;
        // The loaded URL is ftpAccessUrl with the stored name appended as it is.
        assertEquals(ServiceUrls.LeaveFeedbackUrls.ftpAccessUrl + "marks_photo_5_6_920240101.jpg", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getBuiltInZoomControls());
        // No dialog appears for an image.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anArchiveFromTheChatIsDownloadedToTheAppFolder() throws Exception {
        byte[] zip = "PK zipped answer sheets".getBytes(StandardCharsets.UTF_8);
        // The test leaves the third message's attachment as seeded and writes the archive under
        // that name in the "classroom" folder.
        Path onServer = server.store().ftpHome().resolve("classroom").resolve("answer_sheets_5_6_920240101.zip");
        Files.write(onServer, zip);
        // Granting storage permission lets the viewer write without asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        FileViewerActivity viewer = openAttachment(this);
        // The viewer shows a shorter name than the stored one.
        assertTrue(texts(viewer).contains("answer_sheets.zip"));

        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(viewer.getString(R.string.compressFile), shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File saved = new File(AppPaths.appDirectory, "answer_sheets.zip");
        // A new dialog replacing the offer marks the end of the download, so the file is read only
        // after this.
        waitUntil("the saved file", () -> ShadowAlertDialog.getLatestAlertDialog() != offer);
        assertArrayEquals(zip, Files.readAllBytes(saved.toPath()));
        // The second dialog tells where the file was saved.
        assertTrue(shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("You can find"));
    }
}
