/*
 * Click handler on the log book that shows the week's feedback. For user type "EXM" with no weekly
 * review, it opens the external mentor feedback screen when getAnyExternal is true. With a review,
 * it shows a non-cancelable feedback bottom sheet. Other users see the sheet, with the activity as
 * its presenter, only when a review exists. Every remaining case falls through to an info dialog
 * saying there is no weekly review.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.sheets.WeekFeedbackBottomSheet;
import in.privevex.ClassRoomAppController;
import in.privevex.activities.ActivityLogBook;
import in.privevex.activities.ExternalMentorWeeklyFeedbackInternshipActivity;
import in.privevex.management.R;
import in.privevex.models.InternPojo;
import in.privevex.models.InternshipWeeklyFeedbackPojo;
import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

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
            // A null user type fails the first test and takes the else branch, like any other type
            // that is not "EXM".
            if (this.activity.getUserType() != null && Intrinsics.areEqual((Object) this.activity.getUserType(), (Object) "EXM")) {
                if (!this.activity.getHasWeeklyReview()) {
                    if (this.activity.getAnyExternal()) {
                        // The extras carry the intern data, the week's start and end dates, the
                        // current week, the week count and the summary feedback; the result comes
                        // back with request code 18.
                        Intent intent = new Intent(this.activity, ExternalMentorWeeklyFeedbackInternshipActivity.class);
                        intent.putExtra("internData", this.activity.getInternData());
                        intent.putExtra("weekStartDate", this.activity.getWeekStartDate());
                        intent.putExtra("weekEndDate", this.activity.getWeekEndDate());
                        intent.putExtra("weekNo", this.activity.getCurrentWeek());
                        intent.putExtra("weekCount", this.activity.getWeekCount());
                        intent.putExtra("weeklyInternshipFeedback", this.activity.getSummaryFeedback());
                        this.activity.startActivityForResult(intent, 18);
                        ClassRoomAppController.applyActivityTransition(this.activity);
                        return;
                    }
                    break noReview;
                }
                InternshipWeeklyFeedbackPojo feedback = this.activity.getWeeklyFeedback();
                InternPojo intern;
                // The sheet is built only when both the weekly feedback and the intern data exist;
                // otherwise sheet stays null and throwNpe throws a NullPointerException.
                if (feedback != null && (intern = this.activity.getInternData()) != null) {
                    sheet = WeekFeedbackBottomSheet.newInstance(feedback, String.valueOf(this.activity.getWeekCount()), intern);
                } else {
                    sheet = null;
                }
                if (sheet == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // setCancelable(false) keeps the sheet from closing on back press or an outside
                // touch.
                sheet.setCancelable(false);
                // On the EXM path the sheet is shown without a presenter.
                fragmentActivity = this.activity;
            } else {
                if (!this.activity.getHasWeeklyReview()) {
                    break noReview;
                }
                InternshipWeeklyFeedbackPojo feedback = this.activity.getWeeklyFeedback();
                InternPojo intern;
                if (feedback != null && (intern = this.activity.getInternData()) != null) {
                    sheet = WeekFeedbackBottomSheet.newInstance(feedback, String.valueOf(this.activity.getWeekCount()), intern);
                } else {
                    sheet = null;
                }
                if (sheet == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                sheet.setCancelable(false);
                ActivityLogBook activityLogBook = this.activity;
                // this.activity is final and set only in the constructor, so this check fails only
                // if null was passed there.
                if (activityLogBook == null) {
                    Intrinsics.checkNotNullParameter(null, "onSuccessFinishListener");
                    throw null;
                }
                sheet.setPresenter(activityLogBook);
                fragmentActivity = activityLogBook;
            }
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            // Both sheet paths end here and return, so the no-review message below is skipped.
            sheet.show(fragmentManager, "ViewWeekFeedback");
            return;
        }
        ActivityLogBook activityLogBook = this.activity;
        String message = BindingUtils.getString(R.string.noWeeklyReview);
        Intrinsics.checkExpressionValueIsNotNull(message, "BindingUtils.string(R.string.noWeeklyReview)");
        activityLogBook.showInfoDialog(message, false);
    }
}
