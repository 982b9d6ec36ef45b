/*
 * Drives an intern's weekly feedback through the screens the InternshipTest helpers reach: each
 * test signs in, opens an intern from My Internship by student name and goes on from that
 * internship's screen. One test reads the weekly feedback screen of a rated intern, one checks
 * that an intern without ratings gets only a message, and one opens week 2 in the log book's week
 * strip and adds the internal mentor's remark from its feedback sheet. Outcomes are checked on
 * screen and, through assertStored, in the server store's weeklyReviews list.
 */
package app.internship;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import java.util.List;

import app.ui.WeekLogFragment;
import app.ui.sheets.WeekFeedbackBottomSheet;
import in.privevex.activities.ActivityLogBook;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.FacultyInternDetailsActivity;
import in.privevex.activities.WeeklyIntershipFeedbackActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: an intern's weekly feedback, and the internal mentor's remark on a rated week. */
public class WeeklyFeedbackTest extends InternshipTest {

    @Test
    public void mentorReadsEachWeeksFeedback() {
        DashBoardActivity dash = signIn();
        FacultyInternDetailsActivity details = openIntern(dash, openInterns(dash), "Rohan Kulkarni");
        waitUntil("the weekly feedback", () -> details.findViewById(R.id.viewPager) != null
                && ((ViewPager) details.findViewById(R.id.viewPager)).getAdapter() != null);
        tap(details.findViewById(R.id.llOpenWeeklyBottomSheet));
        WeeklyIntershipFeedbackActivity weekly = awaitNext(details);
        // Waiting for a week 1 text before collecting all texts keeps containsAll below from
        // running against a screen that has not filled in yet.
        waitUntil("the first week", () -> texts(weekly).contains("Settled in quickly"));
        List<String> shown = texts(weekly);
        // Both week titles, a percentage, a remark and two people's names must all be among the
        // texts; their order is not checked.
        assertTrue(shown.containsAll(List.of("Week 1", "Week 2", "68%", "Good grasp of the brief", "Karan Shah", "Asha Rao")));
        // Week 2 has no internal remark yet.
        assertTrue(shown.contains("No remark"));
        tap(weekly.findViewById(R.id.imgClose));
        // isFinishing is checked straight after the tap, so the close button has to finish the
        // activity within the tap itself.
        assertTrue(weekly.isFinishing());
    }

    @Test
    public void internWithoutRatingsHasNoWeeklyFeedback() {
        DashBoardActivity dash = signIn();
        FacultyInternDetailsActivity details = openIntern(dash, openInterns(dash), "Arjun Nair");
        waitUntil("the weekly feedback", () -> details.findViewById(R.id.viewPager) != null
                && ((ViewPager) details.findViewById(R.id.viewPager)).getAdapter() != null);
        // The parameter charts have nothing to show and say so.
        assertTrue(texts(details).contains("No data found"));
        assertFalse(details.findViewById(R.id.btnPieOrRadar).isShown());
        tap(details.findViewById(R.id.llOpenWeeklyBottomSheet));
        // The opener that starts the weekly screen for Rohan only shows this message for Arjun;
        // the next line checks that no activity was started.
        assertEquals("No weekly data found", message(latestDialog()));
        assertNull(shadowOf(details).peekNextStartedActivity());
    }

    @Test
    public void mentorAddsTheirRemarkToARatedWeek() {
        DashBoardActivity dash = signIn();
        ActivityLogBook logBook = openLogBook(openIntern(dash, openInterns(dash), "Rohan Kulkarni"));
        // Week 2 is the second page of the week strip; its Monday opens that week.
        logBook.binding.viewPager.setCurrentItem(1);
        // Week strip pages count from zero, so item 1 is week 2; the wait needs all seven day
        // views of that page before its first child is taken.
        waitUntil("week 2", () -> {
            WeekLogFragment week = (WeekLogFragment) logBook.weekLogAdapter.getItem(1);
            return week.getView() != null && ((LinearLayout) week.findCachedViewById(R.id.linearLayoutWeeks)).getChildCount() == 7;
        });
        // Child 0 of the seven day views is the week's Monday.
        View monday = ((LinearLayout) ((WeekLogFragment) logBook.weekLogAdapter.getItem(1)).findCachedViewById(R.id.linearLayoutWeeks)).getChildAt(0);
        monday.performClick();
        // Both the weekly review flag and a current week of 2 must hold before the fab is tapped,
        // so that it acts on week 2.
        waitUntil("week 2's review", () -> logBook.getHasWeeklyReview() && logBook.getCurrentWeek() == 2);

        logBook.binding.fab.performClick();
        // The sheet is found by its fragment tag and is used only once its view exists, because
        // its binding is read right after.
        waitUntil("the week's feedback", () -> logBook.getSupportFragmentManager().findFragmentByTag("ViewWeekFeedback") != null
                && logBook.getSupportFragmentManager().findFragmentByTag("ViewWeekFeedback").getView() != null);
        WeekFeedbackBottomSheet sheet = (WeekFeedbackBottomSheet) logBook.getSupportFragmentManager().findFragmentByTag("ViewWeekFeedback");
        assertEquals("Clear demo of the data model", sheet.getBinding().includedTimerBinding.tvCount.getText().toString());
        // The sheet shows the numbers only, without the chart switch.
        assertFalse(sheet.getBinding().includedFacultyBinding.textViewOne.isShown());
        assertEquals(View.VISIBLE, sheet.getBinding().linearList.getVisibility());

        sheet.getBinding().etApprovalMessage.setText("Good progress on the data model");
        sheet.getBinding().imgViewPriorityApproval.performClick();
        Dialog done = latestDialog();
        assertEquals("Review added successfully", message(done));
        // The remark is also checked in the store, on the weeklyReviews row with id 2.
        assertStored("weeklyReviews", 2, "internalMentorReview", "Good progress on the data model");
    }
}
