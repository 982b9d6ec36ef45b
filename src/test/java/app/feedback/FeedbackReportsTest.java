/*
 * Covers the faculty feedback screens for a session: its parameter scores, ratings per parameter,
 * remarks, topic understanding and the overall topic view, plus two filter sheets. openFeedback
 * starts the feedback screen with a prepared intent, while openTodaysFeedback reaches it through
 * My Time Table. Both wait until the rating pager's first page has a view, and sessionPage returns
 * that page. Tests open each next screen from a button on the page and read the texts shown. Two
 * tests edit the fake server's store first, so that a later request fails or returns different
 * data.
 */
package app.feedback;

import android.app.DatePickerDialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.FacultyClassRatingFragment;
import app.ui.ParameterWiseOverallSessionFragment;
import app.ui.TimeTableFragment;
import app.ui.DayTimeTableFragment;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.FacultyViewFeedbackActivity;
import in.privevex.activities.FacultyViewFeedbackRatingActivity;
import in.privevex.activities.FacultyViewRemarkActivity;
import in.privevex.activities.FacultyViewTopicFeedbackActivity;
import in.privevex.adapters.FacultyOverallTopicFeedbackActivity;
import in.privevex.management.R;
import in.privevex.view.ExpandableLayout;
import in.privevex.view.FeedbackFilterExpandableListItem;
import app.ui.sheets.FacultyFeedbackFilterSheet;
import app.ui.sheets.OverallTopicFeedbackFilterSheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: the faculty's feedback on a session, its ratings per parameter, remarks and topic understanding. */
public class FeedbackReportsTest extends FeedbackSteps {

    /**
     * The faculty opens the feedback of yesterday's session (901). The timetable's day pager holds
     * yesterday only when today is not the month's first day, so these tests start the screen with
     * the intent its "see feedback" builds; facultyOpensTodaysFeedbackFromTheTimetable taps it.
     */
    private FacultyViewFeedbackActivity openFeedback() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FacultyViewFeedbackActivity.class);
        intent.putExtra("timeTablePojo", yesterdaysSession());
        FacultyViewFeedbackActivity screen = open(FacultyViewFeedbackActivity.class, intent);
        // One pager page is expected for the single session, and its view must exist before
        // callers look up its buttons.
        waitUntil("the session's feedback", () -> screen.getRatingPagerAdapter() != null
                && screen.getRatingPagerAdapter().getCount() == 1 && sessionPage(screen).getView() != null);
        return screen;
    }

    private static ParameterWiseOverallSessionFragment sessionPage(FacultyViewFeedbackActivity screen) {
        // getItem(0) is the first page's fragment; the cast fails if the pager holds another
        // fragment type there.
        return (ParameterWiseOverallSessionFragment) screen.getRatingPagerAdapter().getItem(0);
    }

    @Test
    public void facultyOpensTodaysFeedbackFromTheTimetable() {
        FacultyViewFeedbackActivity screen = openTodaysFeedback();
        assertTrue(texts(screen).containsAll(List.of("CPU scheduling", "Operating Systems (41)", "100.0%")));
        waitUntil("the overall scores", () -> texts(screen).containsAll(List.of("3.5", "3.33")));
        List<String> shown = texts(screen);
        // The last four texts on screen are the parameter names, each followed by its overall
        // score.
        assertEquals(List.of("Teaching", "3.5", "Engagement", "3.33"), shown.subList(shown.size() - 4, shown.size()));
        assertTrue(shown.containsAll(List.of("Topic", "Score", "Overall", "Subjects", "Section")));

        // The session's arrows page through its parameters.
        View page = sessionPage(screen).requireView();
        ViewPager parameters = page.findViewById(R.id.feedbackParamterRatingPager);
        // Each arrow is tapped only once it has been laid out with a non-zero height.
        waitUntil("the right arrow", () -> page.findViewById(R.id.ivMoveRatingRight).getHeight() > 0);
        tap(page.findViewById(R.id.ivMoveRatingRight));
        // The right arrow moves the parameter pager from item 0 to 1, and the left one brings it
        // back to 0.
        assertEquals(1, parameters.getCurrentItem());
        waitUntil("the left arrow", () -> page.findViewById(R.id.ivMoveRatingLeft).getHeight() > 0);
        tap(page.findViewById(R.id.ivMoveRatingLeft));
        assertEquals(0, parameters.getCurrentItem());

        // CPU scheduling has no rated topic questions yet: no overall link, no session details.
        tap(sessionPage(screen).requireView().findViewById(R.id.btnViewTopicFeedback));
        FacultyViewTopicFeedbackActivity topic = awaitNext(screen);
        // The topic screen loads after it opens, so its empty text is waited for first; checking
        // the absent labels at once could pass before anything loaded.
        waitUntil("the topic's empty state", () -> texts(topic).contains("No data found"));
        assertFalse(texts(topic).contains("Overall"));
        assertFalse(texts(topic).contains("Session number"));
    }

    /** My Time Table from the drawer, then today's Operating Systems session's "see feedback". */
    private FacultyViewFeedbackActivity openTodaysFeedback() {
        DashBoardActivity dash = signIn();
        openPage(dash, "My Time Table");
        // today returns null until the timetable's pager exists, so the wait needs it non-null,
        // with an adapter and at least one session.
        waitUntil("today's sessions", () -> today(dash) != null && today(dash).adapter != null && today(dash).pojos.size() > 0);
        DayTimeTableFragment day = today(dash);
        RecyclerView list = day.binding.recyclerBinding.recyclerView;
        int row = 0;
        // Scans the day's sessions for id "903"; if the id is absent the scan runs past the list
        // and throws IndexOutOfBoundsException.
        while (!day.pojos.get(row).getSessionId().equals("903")) {
            row++;
        }
        // The lambda below needs an effectively final value, so the found row is copied out of the
        // loop variable.
        int position = row;
        // The row's holder exists only once the list has laid it out.
        waitUntil("the session's row", () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtViewSeeFeedback).performClick();
        FacultyViewFeedbackActivity screen = awaitNext(dash);
        // Unlike openFeedback, this wait does not check the pager's page count.
        waitUntil("the session's feedback", () -> screen.getRatingPagerAdapter() != null && sessionPage(screen).getView() != null);
        return screen;
    }

    /** The day shown in My Time Table. */
    private static DayTimeTableFragment today(DashBoardActivity dash) {
        // The drawer page sits in the dashboard's fragment container; any other page there, or a
        // timetable whose pager adapter is not set, yields null.
        Fragment page = dash.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
        if (!(page instanceof TimeTableFragment) || ((TimeTableFragment) page).pagerAdapter == null)
            return null;
        // The day shown is the pager's current item, used as an index into the adapter's fragments
        // list.
        return (DayTimeTableFragment) ((TimeTableFragment) page).pagerAdapter.fragments.get(((TimeTableFragment) page).binding.viewPager.getCurrentItem());
    }

    @Test
    public void ratingsPerParameter() {
        FacultyViewFeedbackActivity screen = openTodaysFeedback();
        // The student rating button opens the ratings screen, which builds one chart fragment per
        // parameter tab.
        tap(sessionPage(screen).requireView().findViewById(R.id.btnViewStudentRating));
        FacultyViewFeedbackRatingActivity ratings = awaitNext(screen);
        // Two chart fragments, one per parameter, must exist before the tab texts are checked.
        waitUntil("the parameter tabs", () -> ratings.getChartFragments().size() == 2);
        assertTrue(texts(ratings).containsAll(List.of("Teaching", "Engagement")));
        waitUntil("the first parameter's questions", () -> texts(ratings).contains("The objectives of the session were clear"));
        assertFalse(texts(ratings).contains("Try Again"));
        assertTrue(texts(ratings).containsAll(List.of("Strongly agree", "Agree", "Disagree", "Strongly disagree", "Not applicable")));
        // The session card opens its details from its arrow and shuts them from the card.
        ExpandableLayout details = ratings.findViewById(R.id.expandableLayoutRating);
        // The arrow opens the card's details and a tap on the card itself closes them again, as
        // isExpanded shows after each tap.
        tap(ratings.findViewById(R.id.imageViewExpandCollapse));
        assertTrue(details.isExpanded());
        assertTrue(texts(ratings).contains("Section: CSE-A"));
        tap(ratings.findViewById(R.id.cardViewExpandable));
        assertFalse(details.isExpanded());
        // The chart button turns the first parameter to its pie chart, without the question dots.
        FacultyClassRatingFragment first = (FacultyClassRatingFragment) ratings.getChartFragments().get(0);
        tap(ratings.findViewById(R.id.btnPieOrStarReport));
        // getShowPieChart is true on the first chart fragment, and its question dots are no longer
        // shown.
        assertTrue(first.getShowPieChart());
        assertFalse(first.requireView().findViewById(R.id.viewPagerCountDotsEvent).isShown());
    }

    @Test
    public void remarksOfTheSession() {
        FacultyViewFeedbackActivity screen = openFeedback();
        tap(sessionPage(screen).requireView().findViewById(R.id.btnViewRemark));
        FacultyViewRemarkActivity remarks = awaitNext(screen);
        // The remarks load after the screen opens, so the first one is waited for before the
        // second is asserted.
        waitUntil("the remarks", () -> texts(remarks).contains("Clear examples"));
        assertTrue(texts(remarks).contains("Too fast at the end"));
        // The session row opens its details.
        tap(remarks.findViewById(R.id.ll_sectionDetail));
        assertTrue(((ExpandableLayout) remarks.findViewById(R.id.layout_detail)).isExpanded());
    }

    @Test
    public void topicUnderstanding() {
        FacultyViewFeedbackActivity screen = openFeedback();
        tap(sessionPage(screen).requireView().findViewById(R.id.btnViewTopicFeedback));
        FacultyViewTopicFeedbackActivity topic = awaitNext(screen);
        assertFalse(texts(topic).contains("Try Again"));
        waitUntil("the topic's questions", () -> texts(topic).contains("How well did you understand the process states?"));
        assertTrue(texts(topic).contains("Can you trace a process through its states?"));
        assertTrue(texts(topic).containsAll(List.of("Session number", "Present", "Absent", "Overall", "Understood", "Partially understood", "Not understood")));
        // Two of the section's three students gave feedback.
        waitUntil("the topic's attendance", () -> topic.getBinding().tvNoOfStudentsPresent.getText().length() > 0);
        // Two present and one absent add up to the section's three students.
        assertEquals("2", topic.getBinding().tvNoOfStudentsPresent.getText().toString());
        assertEquals("1", topic.getBinding().tvNoOfStudentsAbsent.getText().toString());
        // The session card opens those details.
        tap(topic.getBinding().cardDetail);
        assertTrue(topic.getBinding().expandDetail.isExpanded());
    }

    @Test
    public void filteringByADaysSessionShowsItsScores() {
        FacultyViewFeedbackActivity screen = openFeedback();
        waitUntil("the overall scores", () -> texts(screen).contains("3.5"));
        // The unfiltered screen shows the session's topic and both scores before any filter is
        // applied.
        assertTrue(texts(screen).containsAll(List.of("Process states", "78.13%", "3.33")));
        shadowOf(screen).clickMenuItem(R.id.menu_evaluation_filter);
        waitUntil("the filter", () -> screen.getFilterSheet().getView() != null);
        FacultyFeedbackFilterSheet sheet = screen.getFilterSheet();
        assertTrue(textsOf(sheet.requireView()).contains("Close"));
        Spinner sessions = FacultyFeedbackFilterSheet.getBinding(sheet).spinnerSessionNumber;
        // The spinner offers two entries for the sheet's starting day; entry 1 is the one chosen
        // below.
        waitUntil("the day's sessions", () -> sessions.getAdapter() != null && sessions.getAdapter().getCount() == 2);
        // The day opens the date picker.
        tap(FacultyFeedbackFilterSheet.getBinding(sheet).leftLayout);
        // The date picker must be the latest dialog and showing; it is dismissed without changing
        // the day.
        assertTrue(latestDialog() instanceof DatePickerDialog && latestDialog().isShowing());
        latestDialog().dismiss();
        // setSelection with animate false sets the position, and the listener is then called
        // directly with position 1 and id 1, so the sheet gets the choice without relying on the
        // spinner to notify it.
        sessions.setSelection(1, false);
        sessions.getOnItemSelectedListener().onItemSelected(sessions, new View(screen), 1, 1);
        FacultyFeedbackFilterSheet.getBinding(sheet).btnApplyFilter.performClick();
        // The sheet starts on today: its one session (CPU scheduling), rated 4 on both parameters.
        waitUntil("today's session and its scores", () -> texts(screen).contains("CPU scheduling") && !texts(screen).contains("3.5"));
        List<String> shown = texts(screen);
        // Both parameters now score 4, read from the last four texts on screen.
        assertEquals(List.of("Teaching", "4", "Engagement", "4"), shown.subList(shown.size() - 4, shown.size()));
    }

    @Test
    public void overallUnderstandingOfATopicAndAnotherTopicByFilter() {
        FacultyViewFeedbackActivity screen = openFeedback();
        tap(sessionPage(screen).requireView().findViewById(R.id.btnViewTopicFeedback));
        FacultyViewTopicFeedbackActivity topic = awaitNext(screen);
        waitUntil("the topic's questions", () -> texts(topic).contains("How well did you understand the process states?"));
        topic.getBinding().tvbtnOverAll.performClick();
        FacultyOverallTopicFeedbackActivity overall = awaitNext(topic);
        assertFalse(texts(overall).contains("Try Again"));
        // The second question: one student understood it, one partly.
        waitUntil("the topic's understanding", () -> texts(overall).containsAll(List.of("50%", "0%")));
        // Its numbers toggle turns to the pie icon.
        ImageView toggle = overall.findViewById(R.id.imgViewShowGraph);
        // The drawable before the tap is kept so the assertion can check that the toggle swapped
        // in a different object.
        Drawable numbers = toggle.getDrawable();
        tap(toggle);
        assertNotSame(numbers, toggle.getDrawable());

        shadowOf(overall).clickMenuItem(R.id.menu_evaluation_filter);
        // The filter sheet is expected as the overall screen's first fragment, and its view must
        // be created before it is read.
        waitUntil("the filter", () -> !overall.getSupportFragmentManager().getFragments().isEmpty()
                && overall.getSupportFragmentManager().getFragments().get(0).getView() != null);
        OverallTopicFeedbackFilterSheet sheet = (OverallTopicFeedbackFilterSheet) overall.getSupportFragmentManager().getFragments().get(0);
        assertTrue(textsOf(sheet.requireView()).contains("Close"));
        FeedbackFilterExpandableListItem subjects = sheet.requireView().findViewById(R.id.subject_filter_list);
        // The subject list must hold one subject before it is picked; picking it fills the topic
        // list with two entries.
        waitUntil("the subjects", () -> subjects.filterList != null && subjects.filterList.size() == 1);
        subjects.onItemClicked(0);
        FeedbackFilterExpandableListItem topics = sheet.requireView().findViewById(R.id.topicName_filter_list);
        waitUntil("the subject's topics", () -> topics.filterList != null && topics.filterList.size() == 2);
        // Topic index 1 is picked, so applying the filter switches the screen away from the topic
        // it opened with.
        topics.onItemClicked(1);
        sheet.requireView().findViewById(R.id.button_apply_filter).performClick();
        // CPU scheduling has no rated topic questions yet.
        waitUntil("the other topic", () -> texts(overall).contains("No data found"));
        // The earlier percentage is gone, so the screen replaced the old data instead of adding to
        // it.
        assertFalse(texts(overall).contains("50%"));
    }

    /** The server fails the topic's understanding (a question of it broken): the app says so. */
    @Test
    public void failedTopicUnderstandingIsReported() {
        FacultyViewFeedbackActivity screen = openFeedback();
        tap(sessionPage(screen).requireView().findViewById(R.id.btnViewTopicFeedback));
        FacultyViewTopicFeedbackActivity topic = awaitNext(screen);
        waitUntil("the topic's questions", () -> texts(topic).contains("How well did you understand the process states?"));
        // The store is changed while holding its monitor, after the topic screen has loaded and
        // before the overall view is requested. Only that later request sees question 21 with
        // topicId "withdrawn".
        synchronized (server.store()) {
            for (com.google.gson.JsonElement question : server.store().section("feedback").getAsJsonArray("questions"))
                if (question.getAsJsonObject().get("id").getAsInt() == 21) question.getAsJsonObject().addProperty("topicId", "withdrawn");
        }
        topic.getBinding().tvbtnOverAll.performClick();
        FacultyOverallTopicFeedbackActivity overall = awaitNext(topic);
        // The failure appears as a message with the text "Error", and the overall screen lists no
        // percentage.
        awaitMessage("Error");
        assertFalse(texts(overall).contains("50%"));
    }

    @Test
    public void aDayPickedInAnotherYearListsThatDaysSessions() {
        // Spinners as on a device: the sheet's spinners are refilled after the day is picked.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The system property is set above before the screen opens, so the sheet's spinners are
        // created with it in place.
        FacultyViewFeedbackActivity screen = openFeedback();
        shadowOf(screen).clickMenuItem(R.id.menu_evaluation_filter);
        waitUntil("the filter", () -> screen.getFilterSheet().getView() != null);
        FacultyFeedbackFilterSheet sheet = screen.getFilterSheet();
        Spinner sessions = FacultyFeedbackFilterSheet.getBinding(sheet).spinnerSessionNumber;
        waitUntil("the day's sessions", () -> sessions.getAdapter() != null && sessions.getAdapter().getCount() == 2);
        // The current adapter is kept so the wait can tell when the sheet installs a new one for
        // the picked day.
        android.widget.SpinnerAdapter today = sessions.getAdapter();
        // The day of yesterday's rated session, a year earlier: no session was rated then.
        java.time.LocalDate day = server.store().today().minusDays(1).minusYears(1);
        tap(FacultyFeedbackFilterSheet.getBinding(sheet).leftLayout);
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        // updateDate takes a zero-based month, hence getMonthValue minus 1.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Once a new adapter is in place, it must hold a single entry for that day.
        waitUntil("that day's sessions", () -> sessions.getAdapter() != today);
        assertEquals(1, sessions.getAdapter().getCount());
    }
}
