package app.dashboard;

import org.junit.Test;

import java.util.List;

import androidx.viewpager.widget.ViewPager;

import app.AppTest;
import app.ui.FacultyHomeFragment;
import in.privevex.activities.DashBoardActivity;

import static app.dashboard.DrawerMenuTest.dashboard;
import static app.dashboard.DrawerMenuTest.page;
import static org.junit.Assert.assertTrue;

/** The faculty's home page: today's sessions, the figures, deviations, lesson plans and events. */
public class HomeTest extends AppTest {

    @Test
    public void homeShowsTheDaysSessionsFiguresDeviationsAndEvents() {
        DashBoardActivity dashboard = dashboard(this);
        waitUntil("the home page", () -> page(dashboard) instanceof FacultyHomeFragment);
        FacultyHomeFragment home = (FacultyHomeFragment) page(dashboard);
        // Each part loads by itself: today's sessions, then attendance (30 + 2 late of 36 sessions),
        // LP results, CP score; pending and upcoming lesson plans, the evaluation deviations per
        // subject; the latest events.
        List<String> expected = List.of("LH-102", "88.9 %", "12.0 %", "7.4",
                "3", "5", "Data Structures (CS201)", "12.5%", "Faculty development programme");
        waitUntil("the home page's parts", () -> texts(dashboard).containsAll(expected));
        // The pager opens at the first session not yet over (LH-102 runs now); the day's last
        // (Lab-2 at 14:00, or LH-102 late in the day) is on the last pages at any time of day.
        ViewPager sessions = home.binding.includeStatus.timeTablePager;
        sessions.setCurrentItem(sessions.getAdapter().getCount() - 1, false);
        waitUntil("the day's last session", () -> texts(dashboard).contains("Lab-2"));

        home.binding.includeList.secondDeviationTab.performClick();
        waitUntil("the submission deviations", () -> texts(dashboard).contains("20.0%"));
        assertTrue(!texts(dashboard).contains("12.5%"));
    }
}
