/*
 * Relays two broadcast actions to the ChatActivity it was built with. Each
 * "tag_insert_grievance_chat" broadcast, and each "tag_upload_grievance_file" broadcast whose
 * boolean extra "result" is true, calls ChatActivity.sendMessageTo with that activity and an empty
 * string. A missing "result" extra counts as false, and a null action does nothing.
 */
package app.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.chatutilities.ChatActivity;

public final class GrievanceUploadReceiver extends BroadcastReceiver {
    public final ChatActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
        String s = intent.getAction();
        if (s != null) {
            // The hash only narrows the choice; the equals check in each case decides, so another
            // action that shares a hash falls through to break.
            switch (s.hashCode()) {
                case -744932742:
                    if (s.equals("tag_insert_grievance_chat"))
                        ChatActivity.sendMessageTo(activity, "");
                    break;
                case -743548842:
                    if (s.equals("tag_upload_grievance_file"))
                        if (intent.getBooleanExtra("result", false))
                            ChatActivity.sendMessageTo(activity, "");
                    break;
            }
        }
    }

    public GrievanceUploadReceiver(ChatActivity activity) {
        super();
        this.activity = activity;
    }
}
