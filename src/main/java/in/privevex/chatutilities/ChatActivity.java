/*
 * Loads and shows the message thread of one grievance and posts new replies to it. onCreate reads
 * the grievance from the intent and wires the list, the input buttons and a broadcast receiver,
 * then calls loadMessages. Server answers come back through onSuccess and onFailure, which tell
 * them apart by request code. A reply goes out from sendMessage, which joins the given or typed
 * text with the attachment field. That field is set in onActivityResult when a file is picked and
 * is emptied only after a send succeeds.
 */
package in.privevex.chatutilities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

import app.auth.AuthTokenManager;
import app.auth.ServiceUrls;
import app.binding.BindingUtils;
import app.chat.ChatMessageListTypeToken;
import app.chat.ChatMessageTypeToken;
import app.chat.GrievanceUploadReceiver;
import app.chat.adapter.ChatMessageAdapter;
import app.core.chat.model.ChatMessage;
import app.core.listeners.CardClickCallback;
import app.crash.CrashReporter;
import app.database2.UserDao;
import app.databinding2.ChatBinding;
import app.ftp.FtpImageUploadTask;
import app.listeners.BaseActivity;
import app.network.core.ResponseListener;
import app.network.errors.ErrorMessages;
import app.network.volley.NetworkWrapper;
import app.util.AppPaths;
import app.util.CommonUtils;
import app.util.DateUtils;
import in.privevex.ClassRoomAppController;
import in.privevex.activities.FileViewerActivity;
import in.privevex.management.R;
import in.privevex.models.GrievanceModel;

/**
 * The chat of one grievance (the "GrievanceModel" extra, opened from the grievance list): the
 * messages the server holds, and the faculty's replies. A picked file is first put on the FTP
 * server (broadcast tag_upload_grievance_file) and then goes out with the typed text; a reply
 * waiting for a token refresh goes out on tag_insert_grievance_chat. A tap on an attachment opens
 * it in FileViewerActivity.
 */
public class ChatActivity extends BaseActivity implements ResponseListener, CardClickCallback {
    /**
     * Request codes given to NetworkWrapper and passed back to onSuccess and onFailure, which
     * branch on them; in onFailure any code other than GET_CHATS is handled as a failed send.
     */
    public static final int GET_CHATS = 271;
    public static final int INSERT_CHAT = 272;
    /**
     * Matched in onActivityResult to pick out the file chooser's result from any other.
     */
    public static final int PICK_ATTACHMENT = 26;

    public ChatBinding binding;
    public GrievanceModel grievance;
    /**
     * The same list object the adapter is built with, so it is filled in place and never replaced;
     * each change to it must be followed by a notify call on the adapter.
     */
    public final ArrayList<ChatMessage> messages = new ArrayList<>();
    public ChatMessageAdapter adapter;
    /** The uploaded file that goes out with the next message; empty when there is none. */
    public String attachment = "";
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired,
     * because unregistering a receiver that was never registered throws.
     */
    public final BroadcastReceiver uploadReceiver = new GrievanceUploadReceiver(this);

    /** The upload and token-refresh broadcasts send the pending message (the typed text). */
    public static void sendMessageTo(ChatActivity activity, String message) {
        activity.sendMessage(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        // Every later method reads this grievance without a null check, so the launching screen
        // must supply the extra.
        grievance = (GrievanceModel) getIntent().getSerializableExtra("GrievanceModel");
        setSupportActionBar(binding.toolbarBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbarBinding.setTitle(grievance.getSubject());
        binding.toolbarBinding.setSubtitle(grievance.getCategoryName());
        adapter = new ChatMessageAdapter(this, messages, this);
        binding.headerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.headerBinding.recyclerView.setAdapter(adapter);
        // The send button passes an empty message, which makes sendMessage use the typed text.
        binding.messageInput.messageSendButton.setOnClickListener(view -> sendMessage(""));
        binding.messageInput.attachmentButton.setOnClickListener(view -> pickAttachment());
        // Retry on the no-internet view simply repeats the load.
        binding.noInternetBinding.retryButton.setOnClickListener(view -> loadMessages());
        IntentFilter filter = new IntentFilter();
        filter.addAction("tag_insert_grievance_chat");
        filter.addAction("tag_upload_grievance_file");
        registerReceiver(uploadReceiver, filter);
        loadMessages();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(uploadReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The grievance's messages, oldest first. */
    public void loadMessages() {
        new NetworkWrapper(GET_CHATS, this).sendRequest(0, ServiceUrls.MobileEndpoints.grievanceChatsUrl(
                String.valueOf(grievance.getCategoryId()), String.valueOf(grievance.getId())));
    }

    /**
     * Sends message, or the typed text when message is empty, with the pending attachment. Nothing
     * goes out when both are empty; with an expired token the refresh's broadcast sends it.
     */
    public void sendMessage(String message) {
        // Example: the button calls with "" while the field holds "  hi ", so text is "hi"; a
        // broadcast that passes "hello" sends "hello" whatever the field holds.
        String text = message.isEmpty() ? binding.messageInput.messageInput.getText().toString().trim() : message;
        // A picked file alone is enough, so an empty text with a non-empty attachment still posts.
        if (text.isEmpty() && attachment.isEmpty())
            return;
        if (!BindingUtils.isNetworkAvailable()) {
            Toast.makeText(this, BindingUtils.getString(R.string.internet_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        // Nothing is cleared on this path, so the typed text and the attachment stay in place for
        // the send that follows the refresh.
        if (AuthTokenManager.isTokenExpired()) {
            AuthTokenManager.refreshToken("tag_insert_grievance_chat");
            return;
        }
        try {
            JSONObject body = new JSONObject();
            body.put("grievanceId", grievance.getId());
            body.put("categoryId", grievance.getCategoryId());
            // The sender field carries the selected user's auth token from UserDao.
            body.put("sender", new UserDao().getSelectedUser().getAuthToken());
            body.put("message", text);
            body.put("attachment", attachment);
            body.put("date", DateUtils.getCurrentFormatted("yyyy-MM-dd'T'HH:mm:ss"));
            // Disabled before posting so the button cannot post the same reply again while this
            // request is pending; onFailure turns it back on.
            binding.messageInput.messageSendButton.setEnabled(false);
            new NetworkWrapper(INSERT_CHAT, this).sendRequestWithBody(1, ServiceUrls.MobileEndpoints.grievanceChatUrl, body);
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    public void pickAttachment() {
        // Any MIME type, limited to files that can be opened as a stream.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(pick, BindingUtils.getString(R.string.selectfile)), PICK_ATTACHMENT);
    }

    /** The picked file goes to the FTP server under a unique name ("notes_5_6_9<time>.pdf"). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser, or one that returns no data, leaves the current attachment
        // unchanged.
        if (requestCode != PICK_ATTACHMENT || resultCode != Activity.RESULT_OK || data == null)
            return;
        String path = ClassRoomAppController.getPathFromUri(data.getData());
        if (path == null) {
            Toast.makeText(this, BindingUtils.getString(R.string.no_file_not_found_error), Toast.LENGTH_SHORT).show();
            return;
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // The suffix goes before the extension: "notes.pdf", with its dot at index 5, becomes
        // "notes" + suffix + ".pdf". A name with no dot, or with its last dot at index 0 such as
        // ".profile", gets the suffix at the end.
        attachment = dot > 0 ? name.substring(0, dot) + AppPaths.fileNameSuffix + name.substring(dot) : name + AppPaths.fileNameSuffix;
        // The file at path is uploaded under the name now held in attachment, which is also the
        // name the next message posts.
        new FtpImageUploadTask(this, true, "tag_upload_grievance_file").execute(attachment, path);
    }

    @Override
    public void onSuccess(Object responseObject, String message, int requestCode) {
        try {
            if (requestCode == GET_CHATS) {
                // An empty response body counts as no messages: loaded stays null, the list is
                // emptied and the empty view shows.
                ArrayList<ChatMessage> loaded = responseObject.toString().isEmpty() ? null
                        : new Gson().fromJson(responseObject.toString(), new ChatMessageListTypeToken().getType());
                messages.clear();
                if (loaded != null)
                    messages.addAll(loaded);
                adapter.notifyDataSetChanged();
                // The empty view's text is set here because onFailure puts a different text in the
                // same view.
                binding.emptyBinding.txtMessage.setText(BindingUtils.getString(R.string.no_messages));
                // Arguments are no-internet, list and empty: with messages the list shows,
                // otherwise the empty view does.
                showViews(View.GONE, messages.isEmpty() ? View.GONE : View.VISIBLE, messages.isEmpty() ? View.VISIBLE : View.GONE);
                // Scrolls to the last item, which is the newest because the list is oldest first.
                if (!messages.isEmpty())
                    binding.headerBinding.recyclerView.scrollToPosition(messages.size() - 1);
            } else if (requestCode == INSERT_CHAT) {
                // The server's answer is parsed as the stored message and appended, so the list
                // shows what the server saved rather than the local text.
                ChatMessage sent = new Gson().fromJson(responseObject.toString(), new ChatMessageTypeToken().getType());
                messages.add(sent);
                adapter.notifyItemInserted(messages.size() - 1);
                binding.headerBinding.recyclerView.scrollToPosition(messages.size() - 1);
                // The list is shown even if it was hidden as empty before this first message.
                showViews(View.GONE, View.VISIBLE, View.GONE);
                // Clearing the field also fires MessageInput's text watcher; the attachment is
                // emptied so the next message does not carry the same file.
                binding.messageInput.messageInput.setText("");
                attachment = "";
            }
        } catch (Exception e) {
            CrashReporter.report(e, e);
        }
    }

    @Override
    public void onFailure(Object responseObject, String message, int requestCode) {
        if (requestCode == GET_CHATS) {
            // Only a failure whose message equals the no-internet text shows the no-internet view
            // with its retry button; any other failure shows the empty view with a generic error.
            boolean offline = ErrorMessages.noInternetMessage().equals(message);
            binding.emptyBinding.txtMessage.setText(BindingUtils.getString(R.string.something_wrong));
            showViews(offline ? View.VISIBLE : View.GONE, View.GONE, offline ? View.GONE : View.VISIBLE);
        } else {
            // A failed send turns the button back on and keeps the text and attachment, so the
            // user can try again.
            binding.messageInput.messageSendButton.setEnabled(true);
            Toast.makeText(this, BindingUtils.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /** The no-internet view, the list and the empty view. */
    private void showViews(int noInternet, int list, int empty) {
        binding.noInternetBinding.getRoot().setVisibility(noInternet);
        binding.headerBinding.getRoot().setVisibility(list);
        binding.emptyBinding.getRoot().setVisibility(empty);
    }

    /** A tap on a message's attachment opens the file. */
    @Override
    public <T> void onCardClick(T item, int position, int viewId) {
        // Items come from the adapter built on messages, so the cast to ChatMessage holds.
        ChatMessage chatMessage = (ChatMessage) item;
        // Only taps on the attachment-name view open a file, and only when CommonUtils.valueOrNA
        // does not give "NA" for the attachment.
        if (viewId != R.id.txtAttachmentName || CommonUtils.valueOrNA(chatMessage.attachment).equals("NA"))
            return;
        Intent intent = new Intent(this, FileViewerActivity.class);
        intent.putExtra("fileName", chatMessage.attachment);
        // The viewer gets the stored name and, as mainFileName, that name after
        // CommonUtils.removeMarkerSuffix.
        intent.putExtra("mainFileName", CommonUtils.removeMarkerSuffix(chatMessage.attachment));
        startActivity(intent);
        ClassRoomAppController.applyActivityTransition(this);
    }
}
