/*
 * Broadcast receiver that lets the student feedback screen resume work after an authentication
 * step, choosing what to do by the intent's action compared ignoring case. A refreshed token with
 * a true result re-sends two requests for the current timetable entry. A post-answers action
 * re-posts the feedback. A get-answers action reloads questions for the entry's faculty. Other
 * actions are ignored, while a null context, intent or action throws.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.StudentGiveFeedBackActivity;
import in.privevex.models.TimeTablePojo;
import kotlin.text.StringsKt;

public final class FeedbackBroadcastReceiver extends BroadcastReceiver {

    public final StudentGiveFeedBackActivity activity;

    public FeedbackBroadcastReceiver(StudentGiveFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                if (StringsKt.equals(action, "auth_token_updated", true)) {
                    // A missing "result" extra counts as false, so nothing is re-sent unless the
                    // token refresh reports success.
                    if (intent.getBooleanExtra("result", false)) {
                        StudentGiveFeedBackActivity boxArg = this.activity;
                        TimeTablePojo it = StudentGiveFeedBackActivity.getTimeTablePojo(boxArg);
                        if (it != null) {
                            // Request 107 carries the entry's topic id as text and 108 is sent
                            // with "0", always in this order.
                            StudentGiveFeedBackActivity.sendRequestFor(boxArg, 107, String.valueOf(it.getTopicId()));
                            StudentGiveFeedBackActivity.sendRequestFor(this.activity, 108, "0");
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                } else if (StringsKt.equals(action, "auth_post_answers", true)) {
                    StudentGiveFeedBackActivity.postFeedbackFor(this.activity);
                } else if (StringsKt.equals(action, "auth_get_answers", true)) {
                    StudentGiveFeedBackActivity boxArg = this.activity;
                    // A null timetable entry ends in a NullPointerException, so the reload is
                    // skipped.
                    TimeTablePojo it = StudentGiveFeedBackActivity.getTimeTablePojo(boxArg);
                    if (it != null) {
                        // Asked for by the faculty card's request (loadQuestions), so that is re-sent.
                        boxArg.loadQuestions(it.getFacultyId());
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
    }
}
