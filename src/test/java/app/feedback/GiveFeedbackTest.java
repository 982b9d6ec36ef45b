package app.feedback;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import app.database.AppPreferences;
import app.ui.FeedbackQuestionFragment;
import app.ui.sheets.StudentFeedbackFilterSheet;
import in.privevex.view.FeedbackFilterExpandableListItem;
import in.privevex.activities.StudentGiveFeedBackActivity;
import in.privevex.management.R;
import in.privevex.view.CustomStepView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: a student (through the parent's sign-in) rates yesterday's session and leaves a remark. */
public class GiveFeedbackTest extends FeedbackSteps {

    /**
     * The timetable's give-feedback link (DayTimeTableFragment.onFeedbackClick) shows on a session the
     * student attended until a day after it ends: for yesterday's 9-10 AM session that depends on
     * the clock, and the student missed today's. So the screen is started with the intent that link
     * builds. With tokenExpired the screen's requests first wait for a new token.
     */
    private StudentGiveFeedBackActivity openSession(boolean tokenExpired) {
        signInParent();
        if (tokenExpired) {
            AppPreferences.putStringPreference("AUTH_TOKEN_EXPIRY", "1");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentGiveFeedBackActivity.class);
        intent.putExtra("timeTablePojo", yesterdaysSession());
        intent.putExtra("position", 2);
        return open(StudentGiveFeedBackActivity.class, intent);
    }

    /** Answers the page shown with the given button, then moves on. */
    private static void answer(CustomStepView steps, int button) {
        FeedbackQuestionFragment page = (FeedbackQuestionFragment) steps.adapter.getItem(steps.viewPager.getCurrentItem());
        waitUntil("the question laid out", () -> page.getView() != null && !page.requireView().isLayoutRequested());
        tap(page.requireView().findViewById(button));
        tap(steps.nextButton);
    }

    @Test
    public void studentRatesTheSessionAndLeavesARemark() {
        // The token runs out as the form opens: after the refresh each question shows once and the
        // faculty card loads.
        StudentGiveFeedBackActivity screen = openSession(true);
        assertFalse(texts(screen).contains("Try Again"));
        CustomStepView steps = screen.findViewById(R.id.feedback_questions_pager);
        waitUntil("the topic and general questions", () -> steps.adapter != null && steps.adapter.getCount() == 5);
        waitUntil("the faculty card", () -> texts(screen).contains("M.Tech"));
        // The card's dots open its details; tapping the details shuts them.
        View summary = screen.findViewById(R.id.clCollapsed);
        View details = screen.findViewById(R.id.clExpanded);
        assertFalse(details.isShown());
        tap(screen.findViewById(R.id.imageViewDots));
        waitUntil("the card's details", () -> details.isShown() && !summary.isShown());
        tap(details);
        waitUntil("the card's summary", () -> summary.isShown() && !details.isShown());

        // Topic questions come first.
        answer(steps, R.id.btnUnderstood);
        answer(steps, R.id.btnPartiallyUnderstood);
        answer(steps, R.id.btnAgree);
        answer(steps, R.id.btnStronglyAgree);
        answer(steps, R.id.btnDisAgree);
        tap(steps.nextButton);
        Dialog remark = latestDialog();
        ((EditText) remark.findViewById(R.id.edtExemption)).setText("  More examples please ");
        remark.findViewById(R.id.tvOk).performClick();
        awaitMessage("Feedback submitted successfully").findViewById(R.id.tvOk).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("position", 0));
        List<JsonObject> mine = stored("ratings").stream().filter(r -> r.get("studentId").getAsString().equals("203")
                && r.get("sessionId").getAsString().equals("901")).collect(Collectors.toList());
        assertEquals(5, mine.size());
        assertEquals(List.of("21:4", "22:3", "11:3", "12:4", "13:2"),
                mine.stream().map(r -> r.get("questionId").getAsString() + ":" + r.get("ratingValue").getAsInt()).collect(Collectors.toList()));
        assertTrue(mine.stream().allMatch(r -> r.get("remark").getAsString().equals("More examples please")));
    }

    @Test
    public void theFilterPicksAnotherSessionOfTheFaculty() {
        StudentGiveFeedBackActivity screen = openSession(false);
        CustomStepView steps = screen.findViewById(R.id.feedback_questions_pager);
        waitUntil("the questions", () -> steps.adapter != null && steps.adapter.getCount() == 5);
        waitUntil("the faculty card", () -> texts(screen).contains("M.Tech"));
        shadowOf(screen).clickMenuItem(R.id.menu_evaluation_filter);
        waitUntil("the filter", () -> screen.getSupportFragmentManager().findFragmentByTag("SGFBA") != null
                && StudentFeedbackFilterSheet.getBinding((StudentFeedbackFilterSheet) screen.getSupportFragmentManager().findFragmentByTag("SGFBA")) != null);
        StudentFeedbackFilterSheet sheet = (StudentFeedbackFilterSheet) screen.getSupportFragmentManager().findFragmentByTag("SGFBA");
        assertTrue(textsOf(StudentFeedbackFilterSheet.getBinding(sheet).getRoot()).contains("Close"));
        FeedbackFilterExpandableListItem subjects = StudentFeedbackFilterSheet.getBinding(sheet).subjectFilterList;
        waitUntil("the student's subjects", () -> subjects.filterList != null && !subjects.filterList.isEmpty());
        subjects.onItemClicked(0);
        FeedbackFilterExpandableListItem faculty = StudentFeedbackFilterSheet.getBinding(sheet).facultyFilterList;
        waitUntil("the subject's faculty", () -> faculty.filterList != null && !faculty.filterList.isEmpty());
        faculty.onItemClicked(0);
        // Today the faculty has one Operating Systems session: CPU scheduling.
        waitUntil("today's session", () -> StudentFeedbackFilterSheet.getTimeTableList(sheet).size() == 1);
        // The day opens the date picker.
        tap(StudentFeedbackFilterSheet.getBinding(sheet).llDateContainer);
        assertTrue(latestDialog() instanceof DatePickerDialog && latestDialog().isShowing());
        latestDialog().dismiss();
        StudentFeedbackFilterSheet.getBinding(sheet).btnApply.performClick();
        // Its topic's only question is a draft, so the general questions remain.
        waitUntil("the other session's questions", () -> steps.adapter.getCount() == 3);
        assertEquals(302, StudentGiveFeedBackActivity.getTimeTablePojo(screen).getTopicId());
    }
}
