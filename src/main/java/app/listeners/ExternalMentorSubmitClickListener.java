package app.listeners;

import android.view.View;

import app.adapters.SectionsPagerAdapter;
import app.databinding2.FormBinding;
import c.a.a.a.a_2;
import in.privevex.activities.ExternalMentorWeeklyFeedbackInternshipActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for submitting the weekly feedback.
 */
public final class ExternalMentorSubmitClickListener implements View.OnClickListener {
    public final ExternalMentorWeeklyFeedbackInternshipActivity activity;

    @Override
    public final void onClick(View v) {
        // Only the last page's feedback flag is checked, relying on
        // ExternalMentorPageChangeListener to block moving past an unanswered page. Parameters
        // must be non-empty, or the index becomes -1.
        SectionsPagerAdapter pagerAdapter = ExternalMentorWeeklyFeedbackInternshipActivity.getPagerAdapter(activity);
        if (pagerAdapter == null) Intrinsics.throwNpe();

        // Validation Logic
        boolean isLastPageValid = pagerAdapter.getPage(ExternalMentorWeeklyFeedbackInternshipActivity.getParameters(activity).size() - 1).feedbackGiven;
        if (isLastPageValid) {
            FormBinding binding = ExternalMentorWeeklyFeedbackInternshipActivity.getBinding(activity);
            if (binding == null) Intrinsics.throwNpe();

            String remark = a_2.a(binding.edtTextRemark, "externalMentorWeeklyFeed…ipBinding!!.edtTextRemark");
            // Only a zero-length remark is rejected; whitespace-only text counts as a remark and
            // is submitted.
            boolean isRemarkEmpty = remark.length() == 0;
            if (!isRemarkEmpty) {
                ExternalMentorWeeklyFeedbackInternshipActivity.submitFeedbackFor(activity, remark);
            } else {
                ExternalMentorWeeklyFeedbackInternshipActivity.showMessageDialogFor(activity, "Please enter remark");
            }
        } else {
            ExternalMentorWeeklyFeedbackInternshipActivity.showMessageDialogFor(activity, "Please Give Feedback");
        }
    }

    public ExternalMentorSubmitClickListener(ExternalMentorWeeklyFeedbackInternshipActivity activity) {
        this.activity = activity;
    }
}
