/*
 * A mentor signs in, opens the interns list and checks the rows, the mentor-specific labels, a
 * row's expandable details, and a search that matches no one and is then cleared. The test then
 * opens one intern's internship and checks the weekly feedback entries and the two chart tabs.
 * names reads the adapter's filteredList, so it reflects whatever search filter is active and is
 * what the waits poll.
 */
package app.internship;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import app.adapters.RecreatingTabPagerAdapter;
import app.ui.FacultyInternFragment;
import app.ui.InternshipFragment;
import app.ui.OverallParameterFragment;
import app.ui.WeeklyParameterPerformanceFragment;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.FacultyInternDetailsActivity;
import in.privevex.management.R;
import in.privevex.models.InternPojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job: a mentor's interns and one intern's internship, with its weekly and overall charts. */
public class InternsTest extends InternshipTest {

    @Test
    public void internalMentorOpensAnInternsInternship() {
        DashBoardActivity dash = signIn();
        FacultyInternFragment interns = openInterns(dash);
        // The expected order is the order of filteredList, not an alphabetical one.
        assertEquals(List.of("Rohan Kulkarni", "Arjun Nair"), names(interns));
        assertEquals("Attendance Analytics Dashboard", interns.getAdapter().filteredList.get(0).getProjectName());
        // An internal mentor sees the internal mentor's part of a row, not the external one's.
        assertTrue(texts(dash).containsAll(List.of("Asha Rao", "Internal mentor", "View log book")));
        assertFalse(texts(dash).contains("External mentor"));
        // The row's details open from its "Details".
        View row = row(interns.getFacultyInternListBinding().includeNoInternet.recyclerView, 0);
        // The project objective exists in the row but stays off screen until "Details"
        // (llViewMore) is tapped.
        assertFalse(onScreen(row.findViewById(R.id.tvProjectObjective)));
        tap(row.findViewById(R.id.llViewMore));
        waitUntil("the intern's details", () -> onScreen(row.findViewById(R.id.tvProjectObjective)));
        // Nothing failed: no retry shows; a search that finds no one says so.
        assertFalse(texts(dash).contains("Try Again"));
        assertFalse(texts(dash).contains("No data found"));
        // "zz" matches neither intern, so the filtered list empties and the empty-state text
        // appears.
        interns.getFacultyInternListBinding().editText.setText("zz");
        waitUntil("no match", () -> texts(dash).contains("No data found"));
        // Tapping the search bar's image view brings back both interns and removes the empty-state
        // text, as the wait checks.
        tap(interns.getFacultyInternListBinding().imageView);
        waitUntil("all interns", () -> names(interns).size() == 2 && !texts(dash).contains("No data found"));

        FacultyInternDetailsActivity details = openIntern(dash, interns, "Rohan Kulkarni");
        InternshipFragment internship = (InternshipFragment) details.getSupportFragmentManager().findFragmentById(R.id.frameLayoutContainer);
        // One entry per week from the project's first Monday to this week; weeks 1 and 2 are rated.
        LocalDate firstMonday = LocalDate.now().minusDays(23).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        // Integer division counts whole weeks and the +1 adds the current one: in the Wednesday
        // case, 23 / 7 = 3 and 3 + 1 = 4 entries. Since firstMonday is always at least 23 days
        // back, there are always at least 4 entries, so get(2) exists.
        int weeks = (int) (ChronoUnit.DAYS.between(firstMonday, LocalDate.now()) / 7) + 1;
        waitUntil("the weekly feedback", () -> internship.getWeeklyFeedbackList().size() == weeks);
        // Week 1 rated 3+4+3+4+3 = 17 of 25; week 2's confidence totals 3+4 over two weeks.
        assertEquals("68%", internship.getWeeklyFeedbackList().get(0).weeklyPerfomance);
        // 3 + 4 = 7 out of a maximum of 10 across two weeks gives 70.
        assertEquals("70", internship.getWeeklyFeedbackList().get(1).listParameters.get(0).paramOverallScore);
        // Week 3 was not rated, so its parameter list is empty rather than filled with zero
        // scores.
        assertTrue(internship.getWeeklyFeedbackList().get(2).listParameters.isEmpty());

        // The tab pager's adapter is cast in order to reach its fragments list, which is then
        // checked by position.
        RecreatingTabPagerAdapter tabs = (RecreatingTabPagerAdapter) internship.getView().<androidx.viewpager.widget.ViewPager>findViewById(R.id.viewPager).getAdapter();
        List<Fragment> pages = tabs.fragments;
        assertTrue(pages.get(0) instanceof WeeklyParameterPerformanceFragment);
        assertTrue(pages.get(1) instanceof OverallParameterFragment);
        assertTrue(texts(details).containsAll(List.of("Weekly parameter wise performance", "Overall parameter wise performance")));
        assertFalse(texts(details).contains("No data found"));
    }

    static List<String> names(FacultyInternFragment interns) {
        List<String> names = new ArrayList<>();
        for (InternPojo intern : interns.getAdapter().filteredList)
            names.add(intern.getStudentName());
        return names;
    }
}
