/*
 * Routes broadcasts for a SubmissionDetailsFragment. The intent's action is compared with the
 * fragment's refresh, delete, download and attach action names, and the matching handler runs. A
 * null context, intent or action throws.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.listeners.RefreshListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubmissionDetailsReceiver extends BroadcastReceiver {
    public final SubmissionDetailsFragment host;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (intent != null) {
            String action = intent.getAction();
            String refreshAction = SubmissionDetailsFragment.getRefreshAction(this.host);
            if (action == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Comparison ignores case, and the first match wins in the order refresh, delete,
            // download, attach; an action matching none is ignored.
            if (StringsKt.equals(refreshAction, action, true)) {
                SubmissionDetailsFragment.refreshSubmission(this.host);
            } else if (StringsKt.equals(SubmissionDetailsFragment.getDeleteAction(this.host), action, true)) {
                SubmissionDetailsFragment.deleteSubmission(this.host);
            } else if (StringsKt.equals(SubmissionDetailsFragment.getDownloadAction(this.host), action, true)) {
                SubmissionDetailsFragment.downloadSubmission(this.host);
            } else if (intent.getBooleanExtra("result", false) && StringsKt.equals(SubmissionDetailsFragment.getAttachAction(this.host), action, true)) {
                RefreshListener refreshListener = SubmissionDetailsFragment.getRefreshListener(this.host);
                if (refreshListener != null) {
                    refreshListener.onFileLoaded(SubmissionDetailsFragment.getAttachedFilePath(this.host), "add_file");
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
    }

    public SubmissionDetailsReceiver(SubmissionDetailsFragment host) {
        this.host = host;
    }
}
