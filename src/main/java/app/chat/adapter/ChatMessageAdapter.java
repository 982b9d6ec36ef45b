/*
 * Shows a list of ChatMessage objects in a RecyclerView using two card layouts, one for sent
 * messages and one for received ones. getItemViewType picks the type for a row by comparing the
 * message sender with the selected user's auth token. onCreateViewHolder inflates the matching
 * layout into a holder that owns its view binding. onBindViewHolder fills in the time, the body
 * and an optional underlined attachment name. A tap on that name goes through
 * SentAttachmentClickListener or ReceivedAttachmentClickListener to the adapter's
 * cardClickCallback. Each step switches on the same two constants, 1 for sent and 2 for received.
 */
package app.chat.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.chat.model.ChatMessage;
import app.databinding2.CardMessageReceivedBinding;
import app.databinding2.CardMessageSentBinding;
import app.database2.UserDao;
import app.core.listeners.CardClickCallback;
import app.util.CommonUtils;
import app.util.DateUtils;

import app.crash.CrashReporter;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;

import java.util.ArrayList;

public final class ChatMessageAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at 2 by the constructor; getItemViewType returns it, and onCreateViewHolder and
     * onBindViewHolder compare against it to choose the received layout and holder.
     */
    public final int viewTypeReceived;
    public final int viewTypeSent;
    public ChatMessageAdapter.OnItemClickListener itemClickListener;
    /**
     * The constructor stores the caller's list itself rather than a copy, so each position and
     * getItemCount read that shared list directly.
     */
    public ArrayList<ChatMessage> messages;
    /**
     * Receives every attachment tap; the click listeners read it through the holder's owning
     * adapter when the tap happens, not when the row is bound.
     */
    public CardClickCallback cardClickCallback;

    /**
     * RecyclerView calls this per position before creating or reusing a holder, so it runs a
     * UserDao lookup for every row shown.
     */
    @Override
    public int getItemViewType(int position) {
        ChatMessage msgModel = messages.get(position);

        // A message counts as sent only when the sender's string form equals the stored user's
        // auth token; a null sender becomes "null" and shows as received. A new UserDao is built
        // on every call.
        if (String.valueOf(msgModel.sender).equals(new UserDao().getSelectedUser().getAuthToken()))
            return viewTypeSent;
        else
            return viewTypeReceived;
    }

    /**
     * Fills a holder created by onCreateViewHolder for the message at position i, with one branch
     * per view type. Any other type binds nothing. The time text and model are set after the try
     * block, so they are applied even when formatting or filling the body fails.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String timeStamp;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }

        Object data = messages.get(i);
        Intrinsics.checkExpressionValueIsNotNull(data, "chatMessageList[position]");
        // Safe only because the list is typed as ChatMessage; the holder is cast next by its view
        // type, which must match the class onCreateViewHolder built.
        ChatMessage msgModel = (ChatMessage) data;

        if (holder.getItemViewType() == viewTypeSent) {
            SentMessageViewHolder sentHolder = (SentMessageViewHolder) holder;
            // Default label: when the message date is empty or shorter than 19 characters, the row
            // shows the current time rather than the message's own time.
            timeStamp = DateUtils.getCurrentTime12h();
            try {
                // A null date becomes an empty string here, so it takes the current-time default
                // instead of throwing.
                CharSequence date = msgModel.date != null ? msgModel.date : "";
                if (date != null) {
                    if (date.length() > 0 ? true : false) {
                        String fullDate = msgModel.date;
                        if (fullDate == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Nineteen characters is the length of yyyy-MM-dd'T'HH:mm:ss: 10 for the
                        // date part, 1 for the T and 8 for the time. A value such as
                        // yyyy-MM-ddTHH:mm:ss.SSSZ (24 characters) is therefore cut to its first
                        // 19, so any fraction or zone suffix is dropped before parsing.
                        if (fullDate.length() >= 19) {
                            Object obj = msgModel.date;
                            if (obj == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            String substring = ((String) obj).substring(0, 19);
                            Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");

                            // Parses the trimmed value with the ISO-like pattern and formats it as
                            // hour without padding, minutes and an AM/PM marker. Any exception
                            // from this call goes to the catch below, and the default time is
                            // kept.
                            timeStamp = DateUtils.reformatDate(substring, "yyyy-MM-dd'T'HH:mm:ss", "h:mma");
                        }
                    }

                    // An attachment counts as present only when CommonUtils.valueOrNA does not
                    // return the literal "NA". Because views are recycled, the else branch must
                    // hide the name again for rows without an attachment.
                    if (!CommonUtils.valueOrNA(msgModel.attachment).equals("NA")) {
                        if (sentHolder.binding != null) {

                            sentHolder.binding.txtAttachmentName.setVisibility(View.VISIBLE);
                            // The shown name is the attachment with CommonUtils.removeMarkerSuffix
                            // applied. The UnderlineSpan covers the whole string, from 0 to its
                            // length, so the name looks like a link.
                            SpannableString content = new SpannableString(CommonUtils.removeMarkerSuffix(msgModel.attachment));
                            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

                            if (sentHolder.binding != null) {
                                sentHolder.binding.txtAttachmentName
                                        .setText(content);
                                if (sentHolder.binding != null) {
                                    sentHolder.binding.textMessageBody.setText(msgModel.message);
                                    if (sentHolder.binding != null) {
                                        // A fresh listener is set on each bind, capturing this
                                        // holder and this message. The one left on a recycled view
                                        // is replaced, so a tap reports the message now shown.
                                        sentHolder.binding.txtAttachmentName.setOnClickListener(new SentAttachmentClickListener(sentHolder, msgModel));
                                        if (sentHolder.binding != null) {
                                            sentHolder.binding.textMessageBody.setText(msgModel.message);
                                        } else {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else if (sentHolder.binding != null) {
                        sentHolder.binding.txtAttachmentName.setVisibility(View.GONE);

                        if (sentHolder.binding != null) {
                            sentHolder.binding.textMessageBody.setText(msgModel.message);
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    // A null date is read as empty above, so this branch is not reached for it.
                    Intrinsics.throwNpe();
                    throw null;
                }
            } catch (Exception e) {
                CrashReporter.report(e, e);
            }
            // Set outside the try so every sent row gets a time label, either the parsed one or
            // the current-time default.
            if (sentHolder.binding != null) {
                sentHolder.binding.textMessageTime.setText(timeStamp);

                if (sentHolder.binding != null) {
                    // Hands the whole message to the layout's data binding; whatever the layout
                    // binds from the model is refreshed here.
                    sentHolder.binding.setModel(msgModel);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else if (holder.getItemViewType() == viewTypeReceived) {
            ReceivedMessageViewHolder receivedHolder = (ReceivedMessageViewHolder) holder;
            timeStamp = DateUtils.getCurrentTime12h();
            try {
                CharSequence date = msgModel.date != null ? msgModel.date : "";
                if (date != null) {
                    if (date.length() > 0 ? true : false) {
                        CharSequence fullDate = msgModel.date;
                        if (fullDate == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if ((fullDate.length() >= 19 ? 1 : 0) != 0) {
                            if (msgModel.date == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String substring = msgModel.date.substring(0, 19);
                            Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                            timeStamp = DateUtils.reformatDate(substring, "yyyy-MM-dd'T'HH:mm:ss", "h:mma");
                        }
                    }

                    if (!CommonUtils.valueOrNA
                            (msgModel.attachment).equals("NA")) {
                        if (receivedHolder.binding != null) {
                            receivedHolder.binding.txtAttachmentName.setVisibility(View.VISIBLE);

                            SpannableString content = new SpannableString(CommonUtils.removeMarkerSuffix(msgModel.attachment));
                            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

                            if (receivedHolder.binding != null) {
                                receivedHolder.binding.txtAttachmentName
                                        .setText(content);

                                if (receivedHolder.binding != null) {
                                    receivedHolder.binding.textMessageBody.setText(msgModel.message);

                                    if (receivedHolder.binding != null) {
                                        receivedHolder.binding.txtAttachmentName.setOnClickListener(new ReceivedAttachmentClickListener(receivedHolder, msgModel));
                                    } else {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else if (receivedHolder.binding != null) {
                        receivedHolder.binding.txtAttachmentName.setVisibility(View.GONE);
                        if (receivedHolder.binding != null) {
                            receivedHolder.binding.textMessageBody.setText(msgModel.message);
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } catch (Exception e) {
                CrashReporter.report(e, e);
            }
            // As in the sent branch, the time and model are applied even when the try block failed
            // partway.
            if (receivedHolder.binding != null) {
                receivedHolder.binding.textMessageTime.setText(timeStamp);

                if (receivedHolder.binding != null) {
                    receivedHolder.binding.setModel(msgModel);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * Inflates the card for the given view type and wraps it in the matching holder, whose
     * constructor binds the view once so onBindViewHolder can reuse that binding.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == viewTypeSent) {

            // The parent is passed only for layout params; attachToRoot is false because
            // RecyclerView adds the row itself, and attaching here would give the view a parent
            // twice.
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_message_sent
                            , parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…sage_sent, parent, false)");
            holder = new SentMessageViewHolder(view);
        } else if (viewType == viewTypeReceived) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_message_received, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…_received, parent, false)");
            holder = new ReceivedMessageViewHolder(view);
        } else {
            // Any view type other than 1 or 2 throws a NullPointerException; getItemViewType
            // returns only those two values.
            Intrinsics.throwNpe();
            throw null;
        }

        return holder;
    }

    /**
     * Reads the live size of the shared list, so changes made by the caller show up once
     * RecyclerView is notified of them.
     */
    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static interface OnItemClickListener {

        void onItemClick(int position);
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to the adapter that created it;
     * the attachment click listeners reach cardClickCallback through getOwnerAdapter.
     */
    public class BaseMessageViewHolder extends RecyclerView.ViewHolder {

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
            // RecyclerView.ViewHolder rejects a null itemView with an IllegalArgumentException
            // inside super(), so this later check adds no extra cover.
            if (itemView == null) {
                Intrinsics.checkNotNullParameter(null, "itemView");
                throw null;
            }
        }

        // Lets the attachment click listeners reach the adapter that owns this holder.
        public ChatMessageAdapter getOwnerAdapter() {
            return ChatMessageAdapter.this;
        }
    }

    public final class ReceivedMessageViewHolder extends ChatMessageAdapter.BaseMessageViewHolder {
        public CardMessageReceivedBinding binding;

        public ReceivedMessageViewHolder(View itemReceived) {
            super(itemReceived);
            if (itemReceived == null) {
                Intrinsics.checkNotNullParameter(null, "itemReceived");
                throw null;
            }
            // The binding is made once per holder here and reused on every rebind, so
            // onBindViewHolder never has to look views up again.
            binding = CardMessageReceivedBinding.bind(itemReceived);
        }
    }

    public final class SentMessageViewHolder extends BaseMessageViewHolder {
        public CardMessageSentBinding binding;

        public SentMessageViewHolder(View itemSent) {
            super(itemSent);

            if (itemSent == null) {
                Intrinsics.checkNotNullParameter(null, "itemSent");
                throw null;
            }

            binding = CardMessageSentBinding.bind(itemSent);
        }
    }

    /**
     * All three arguments must be non-null, or a NullPointerException naming the parameter is
     * thrown. mContext is only checked and is not stored.
     */
    public ChatMessageAdapter(Context mContext, ArrayList<ChatMessage> chatMessageList, CardClickCallback cardClickCallback) {
        super();
        if (mContext == null) {
            Intrinsics.checkNotNullParameter(null, "mContext");
            throw null;
        }
        if (chatMessageList == null) {
            Intrinsics.checkNotNullParameter(null, "chatMessageList");
            throw null;
        }
        if (cardClickCallback == null) {
            Intrinsics.checkNotNullParameter(null, "cardClickCallback");
            throw null;
        }

        messages = chatMessageList;
        this.cardClickCallback = cardClickCallback;
        // These constants must differ. getItemViewType, onCreateViewHolder and onBindViewHolder
        // all branch on them, so swapping or merging them would mismatch the layouts and holder
        // casts.
        viewTypeSent = 1;
        viewTypeReceived = 2;
    }
}
