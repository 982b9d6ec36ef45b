package app.internship;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;

import app.databinding2.ViewLogbookCollapsingHeaderBinding;
import app.ui.WeekLogFragment;
import app.ui.sheets.TaskDetailBottomSheet;
import in.privevex.activities.ActivityLogBook;
import in.privevex.activities.DashBoardActivity;
import in.privevex.management.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job: the internal mentor's log book of an intern: the day's objectives, tasks and learnings, the
 * review of a task, and sending the week's log book on.
 */
public class LogBookTest extends InternshipTest {

    ActivityLogBook openRohansLogBook() {
        DashBoardActivity dash = signIn();
        return openLogBook(openIntern(dash, openInterns(dash), "Rohan Kulkarni"));
    }

    /** Opens the task's details from its row of the day's tasks. */
    static TaskDetailBottomSheet openTask(ActivityLogBook logBook, int position) {
        View row = row(logBook.binding.cardTwo.recyclerView, position);
        assertEquals("See details", ((TextView) row.findViewById(R.id.txtViewDetails)).getText().toString());
        row.findViewById(R.id.txtViewDetails).performClick();
        waitUntil("the task's details", () -> logBook.getSupportFragmentManager().findFragmentByTag("filter") != null
                && logBook.getSupportFragmentManager().findFragmentByTag("filter").getView() != null);
        return (TaskDetailBottomSheet) logBook.getSupportFragmentManager().findFragmentByTag("filter");
    }

    @Test
    public void mentorReviewsATaskOfTheDay() {
        ActivityLogBook logBook = openRohansLogBook();
        // The internal mentor's own part of the header does not show to them.
        assertFalse(((ViewLogbookCollapsingHeaderBinding) logBook.binding.headerLayout).internalMentorNameView.isShown());
        assertEquals("Design the attendance summary API",
                ((TextView) row(logBook.binding.cardOne.recyclerView, 0).findViewById(R.id.txtViewObjectiveShow)).getText().toString());
        assertEquals("Draft the REST endpoints for section summaries",
                ((TextView) row(logBook.binding.cardTwo.recyclerView, 0).findViewById(R.id.txtViewObjectiveShow)).getText().toString());

        TaskDetailBottomSheet sheet = openTask(logBook, 0);
        assertEquals(2, sheet.getLearningAdapter().getItemCount());
        assertEquals(View.VISIBLE, sheet.binding.layoutFirst.getVisibility());
        sheet.binding.etInput.setText("Split the summaries by month");
        sheet.binding.imageViewPrimary.performClick();

        Dialog done = latestDialog();
        assertEquals("Review added successfully", message(done));
        assertStored("tasks", 1, "internalMentorReview", "Split the summaries by month");
        assertStored("tasks", 1, "taskStatus", "IR");
        confirm(done);
        waitUntil("the sheet to close", () -> logBook.getSupportFragmentManager().findFragmentByTag("filter") == null);
    }

    @Test
    public void refusedReviewShowsTheError() {
        ActivityLogBook logBook = openRohansLogBook();
        TaskDetailBottomSheet sheet = openTask(logBook, 0);
        // The stand-in refuses an empty review.
        sheet.binding.imageViewPrimary.performClick();
        assertEquals("Error", message(latestDialog()));
        assertStored("tasks", 1, "taskStatus", "SS");
        assertStored("tasks", 1, "internalMentorReview", "");
    }

    /**
     * Sending the week: a day ahead, chosen in the week strip, is refused whatever the day. For
     * today the app reads the weekday from the device clock (java.util.Calendar), which a test
     * cannot set: publishing is offered on Saturday and Sunday (this week) and Monday (last week)
     * only, so the outcome checked for today follows the day the test runs.
     */
    @Test
    public void mentorSendsTheWeeksLogBook() {
        ActivityLogBook logBook = openRohansLogBook();
        int thisWeek = logBook.getCurrentWeek();
        DayOfWeek today = LocalDate.now().getDayOfWeek();
        shadowOf(logBook).clickMenuItem(R.id.menuInternalSendWeeklyLogBook);
        Dialog dialog = latestDialog();
        if (today == DayOfWeek.SATURDAY || today == DayOfWeek.SUNDAY) {
            assertEquals("Do you want to send the logbook for week " + thisWeek + "?", message(dialog));
            confirm(dialog);
            waitUntil("the week to be sent", () -> "Weekly logbook sent successfully".equals(message(latestDialog())));
            assertStored("tasks", 1, "taskStatus", "IS");
        } else if (today == DayOfWeek.MONDAY) {
            // Nothing was written last week.
            assertEquals("No tasks in week " + (thisWeek - 1), message(dialog));
        } else {
            assertEquals("Please complete the weekly logbook", message(dialog));
        }
        if (today != DayOfWeek.SATURDAY && today != DayOfWeek.SUNDAY)
            assertStored("tasks", 1, "taskStatus", "SS");
        confirm(latestDialog());

        // Next week is the following page of the week strip; its Monday is ahead of today.
        logBook.binding.viewPager.setCurrentItem(thisWeek);
        waitUntil("next week", () -> {
            WeekLogFragment week = (WeekLogFragment) logBook.weekLogAdapter.getItem(thisWeek);
            return week.getView() != null && ((LinearLayout) week.findCachedViewById(R.id.linearLayoutWeeks)).getChildCount() == 7;
        });
        ((LinearLayout) ((WeekLogFragment) logBook.weekLogAdapter.getItem(thisWeek)).findCachedViewById(R.id.linearLayoutWeeks)).getChildAt(0).performClick();
        waitUntil("next week's Monday", () -> logBook.getCurrentWeek() == thisWeek + 1);
        shadowOf(logBook).clickMenuItem(R.id.menuInternalSendWeeklyLogBook);
        assertEquals("A logbook cannot be published for a future date", message(latestDialog()));
    }
}
