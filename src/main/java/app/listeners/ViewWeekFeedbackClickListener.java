package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.BindingUtils;
import app.ui.sheets.WeekFeedbackBottomSheet;
import in.privevex.ClassRoomAppController;
import in.privevex.activities.ActivityLogBook;
import in.privevex.activities.ExternalMentorWeeklyFeedbackInternshipActivity;
import in.privevex.management.R;
import in.privevex.models.InternPojo;
import in.privevex.models.InternshipWeeklyFeedbackPojo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler on the log book. It opens the weekly feedback form, shows submitted feedback in a
 * bottom sheet, or reports that there is no weekly review.
 */
public final class ViewWeekFeedbackClickListener implements View.OnClickListener {
    public final ActivityLogBook activity;

    public ViewWeekFeedbackClickListener(ActivityLogBook activityLogBook) {
        this.activity = activityLogBook;
    }

    @Override
    public final void onClick(View view) {
        // Leaving this block without returning shows the "no weekly review" message
        noReview:
        {
            WeekFeedbackBottomSheet sheet;
            FragmentActivity fragmentActivity;
            // Only user type "EXM" can write feedback. A null user type takes the viewer branch
            // below.
            if (ActivityLogBook.getUserType(this.activity) != null && Intrinsics.areEqual((Object) ActivityLogBook.getUserType(this.activity), (Object) "EXM")) {
                // For EXM users with nothing submitted yet, the form opens only while feedback is
                // allowed. Otherwise the no-review message is shown.
                if (!ActivityLogBook.isFeedbackSubmitted(this.activity)) {
                    if (ActivityLogBook.isFeedbackAllowed(this.activity)) {
                        Intent intent = new Intent(this.activity, ExternalMentorWeeklyFeedbackInternshipActivity.class);
                        intent.putExtra("internData", ActivityLogBook.getInternData(this.activity));
                        intent.putExtra("weekStartDate", ActivityLogBook.getWeekStartDate(this.activity));
                        intent.putExtra("weekEndDate", ActivityLogBook.getWeekEndDate(this.activity));
                        intent.putExtra("weekNo", ActivityLogBook.getWeekNo(this.activity));
                        intent.putExtra("weekCount", ActivityLogBook.getWeekCount(this.activity));
                        intent.putExtra("weeklyInternshipFeedback", ActivityLogBook.getWeeklyInternshipFeedback(this.activity));
                        // Results from the form come back to the log book under request code 18.
                        this.activity.startActivityForResult(intent, 18);
                        ClassRoomAppController.applyActivityTransition(this.activity);
                        return;
                    }
                    break noReview;
                }
                // Feedback already submitted is shown read-only. Feedback and intern data must
                // both be non-null, or the sheet stays null and the click ends in an exception.
                InternshipWeeklyFeedbackPojo feedback = ActivityLogBook.getWeeklyFeedback(this.activity);
                InternPojo intern;
                if (feedback != null && (intern = ActivityLogBook.getInternData(this.activity)) != null) {
                    sheet = WeekFeedbackBottomSheet.newInstance(feedback, String.valueOf(ActivityLogBook.getWeekCount(this.activity)), intern);
                } else {
                    sheet = null;
                }
                if (sheet == null) {
                    Intrinsics.c();
                    throw null;
                }
                sheet.i(false);
                fragmentActivity = this.activity;
            } else {
                // Other users can only view feedback, and only after it has been submitted.
                if (!ActivityLogBook.isFeedbackSubmitted(this.activity)) {
                    break noReview;
                }
                InternshipWeeklyFeedbackPojo feedback = ActivityLogBook.getWeeklyFeedback(this.activity);
                InternPojo intern;
                if (feedback != null && (intern = ActivityLogBook.getInternData(this.activity)) != null) {
                    sheet = WeekFeedbackBottomSheet.newInstance(feedback, String.valueOf(ActivityLogBook.getWeekCount(this.activity)), intern);
                } else {
                    sheet = null;
                }
                if (sheet == null) {
                    Intrinsics.c();
                    throw null;
                }
                sheet.i(false);
                ActivityLogBook activityLogBook = this.activity;
                if (activityLogBook == null) {
                    Intrinsics.a("onSuccessFinishListener");
                    throw null;
                }
                // Only this branch sets the log book as the sheet's presenter. The EXM branch
                // leaves it unset.
                sheet.presenter = activityLogBook;
                fragmentActivity = activityLogBook;
            }
            FragmentManager fragmentManager = fragmentActivity.k();
            sheet.ga = false;
            sheet.ha = true;
            FragmentTransaction transaction = fragmentManager.a();
            transaction.a(0, sheet, "ViewWeekFeedback", 1);
            transaction.a();
            return;
        }
        // Reached only by breaking out of the block above.
        ActivityLogBook activityLogBook = this.activity;
        String message = BindingUtils.string(R.string.noWeeklyReview);
        Intrinsics.a(message, "BindingUtils.string(R.string.noWeeklyReview)");
        ActivityLogBook.showMessage(activityLogBook, message, false);
    }
}
