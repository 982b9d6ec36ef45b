/*
 * Submit handler for the weekly feedback. It requires feedback on the last page and a non-empty
 * remark before calling submitFeedback; otherwise it shows a message dialog that names what is
 * missing.
 */
package app.listeners;

import android.view.View;

import app.adapters.SectionsPagerAdapter;
import app.databinding2.FormBinding;
import in.privevex.activities.ExternalMentorWeeklyFeedbackInternshipActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for submitting the weekly feedback.
 */
public final class ExternalMentorSubmitClickListener implements View.OnClickListener {
    public final ExternalMentorWeeklyFeedbackInternshipActivity activity;

    @Override
    public final void onClick(View v) {
        SectionsPagerAdapter pagerAdapter = activity.getPagerAdapter();
        if (pagerAdapter == null) Intrinsics.throwNpe();

        // Validation Logic
        boolean isLastPageValid = pagerAdapter.getItem(activity.getParameters().size() - 1).feedbackGiven;
        // Only the last page, at index parameters size minus one, is checked here;
        // ExternalMentorPageChangeListener sends the pager back from any page whose previous page
        // has no feedback.
        if (isLastPageValid) {
            FormBinding binding = activity.getBinding();
            if (binding == null) Intrinsics.throwNpe();

            String remark = binding.inputField.getText().toString();
            // Only an empty remark is refused; a remark made of spaces counts as entered.
            boolean isRemarkEmpty = remark.length() == 0;
            if (!isRemarkEmpty) {
                activity.submitFeedback(remark);
            } else {
                activity.showMessageDialog("Please enter remark");
            }
        } else {
            activity.showMessageDialog("Please Give Feedback");
        }
    }

    public ExternalMentorSubmitClickListener(ExternalMentorWeeklyFeedbackInternshipActivity activity) {
        this.activity = activity;
    }
}
